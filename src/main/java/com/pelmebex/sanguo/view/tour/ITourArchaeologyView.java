/*
 * View contract for the tour archaeology screen. TourArchaeologyViewController calls
 * setRewardIndex and then startAnim on success, setCloseBtnEnable(true) on code -1, and
 * showCostGoodsView when a reply carries "ap".
 */
package com.pelmebex.sanguo.view.tour;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITourArchaeologyView extends IGameViewBase {

	// 显示宝箱上的图片
	void showGoods(int index);

	public void setRewardIndex(int rewardIndex);

	public void startAnim();

	void setCloseBtnEnable(boolean state);

	public void setArchaeologyGoodsNum(int goodsNum);

	public void showCostGoodsView(int tourGoodsNum);

	public void setArchaeologyGoodsArray(int[][][] serverArray);

	public void setOtherPlayerRewardInfoArray();

	public void setTimeStampVersion(int timeStampVersion);
}
