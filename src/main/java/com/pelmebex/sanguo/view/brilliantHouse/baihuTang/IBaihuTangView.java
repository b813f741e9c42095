/*
 * Callbacks the 白虎堂 controller calls after successful responses: initDatas reloads every board,
 * and the others report accept, reward and donation results.
 */
package com.pelmebex.sanguo.view.brilliantHouse.baihuTang;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 白虎堂的view接口
 *
 */
public interface IBaihuTangView extends IGameViewBase{

	/**
	 * 兆令告示接受成功
	 */
	public void acceptSuccess();
	
	/**
	 * 初始化所有诏令告示牌数据
	 */
	public void initDatas();
	public void getRewardSuceess();
	
	/**
	 * 步练师捐献路费成功
	 * @param missionId
	 */
	public void donateSuccess(int missionId);
	
	public void donateFailed();
	
}
