/*
 * The second-page controller pushes welfare and treasure-bowl icon state through these calls and
 * reads back whether either icon is flickering.
 */
package com.pelmebex.sanguo.view.playerInfo.secondPageView;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ISecondPageView extends IGameViewBase{
	public void updateView(boolean flickerWelfareIcon);
	public boolean getIfFlickerWelfareIcon();
	public void setTreasureInfo(int state, int remainTimes);
	public void cancelTreasureBowlAnim();
	public boolean getIfFlickerTreasureBowlIcon();
}
