/*
 * View contract for the tour lottery screen. It shares the reward-index, animation, close-button
 * and cost-goods calls of the archaeology view, and adds setters for archaeology state and reward
 * goods arrays. It also adds a batch-result hook that takes raw JSON.
 */
package com.pelmebex.sanguo.view.tour;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface ITourLotteryView extends IGameViewBase {

	// 显示宝箱上的图片
	void showGoods(int index);

	public void setRewardIndex(int rewardIndex);

	public void startAnim();

	void setCloseBtnEnable(boolean state);

	public void setTourGoodsNum(int goodsNum);

	public void showCostGoodsView(int tourGoodsNum);

	public void setIsGetArchaeology(boolean isGetArchaeology);

	public void setOriginalTourRewardGoodsArray(int[][][] tourArray);

	public void setGetArchaeologyGoodNum(int receiveArchColor);

	public void setOtherPlayerRewardInfoArray();

	public void setTimeStampVersion(int timeStampVersion);

	/**
	 * Takes the reply data as an unparsed JSONArray, so the implementation does its own parsing.
	 */
	public void showBatchView(JSONArray rptData);

}
