/*
 * View contract the shop controller calls with a point total and an int array.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICorpsShopView extends IGameViewBase
{
	public void shopUpdate(int points,int[] buyItemTimesList);
}
