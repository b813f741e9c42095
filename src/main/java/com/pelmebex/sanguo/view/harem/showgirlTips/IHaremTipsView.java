/*
 * Declares no members; serves as HaremTipsView's GameViewBase type parameter.
 */
package com.pelmebex.sanguo.view.harem.showgirlTips;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IHaremTipsView extends IGameViewBase {

}
