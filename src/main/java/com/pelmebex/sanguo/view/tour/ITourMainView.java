/*
 * View contract for the tour main screen. It takes integral counts, activity start and end times
 * with main goods, goods counts, reward goods arrays and a timestamp version. It is the only one
 * of these interfaces that also hands data back.
 */
package com.pelmebex.sanguo.view.tour;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITourMainView extends IGameViewBase {

	// 更新战功
	public void updateIntegralArray(int[] intergalNum);

	/**
	 * Start and end times are passed as longs, next to the array of main goods.
	 */
	public void updateActivityInfo(long startTime, long endTime, int[] mainGoods);

	public void updateTourGoodsNum(int ap);

	public void setArchaeologyRewardGoodArray(int[][][] serverArray);

	/**
	 * 获取其它玩家的信息
	 */
	public String[][] getOtherPlayerRewardArray();

	public void updateArchaeologyGoodsNum(int ap);

	public void setTourRewardGoodsArray(int[][][] serverArray);

	public void setTimeStampVersion(int timeStampVersion);

}
