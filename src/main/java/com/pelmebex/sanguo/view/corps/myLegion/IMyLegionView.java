/*
 * View contract for the legion screen with two no-argument callbacks.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMyLegionView extends IGameViewBase {
	public void getInitData();
	public void changeDeclaration() ;
}
