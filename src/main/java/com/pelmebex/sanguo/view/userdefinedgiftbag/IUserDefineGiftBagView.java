/*
 * Declares the view contract for a user-defined gift bag popup: filling it from model data,
 * refreshing claim counters from a server message, reporting a successful claim, and checking
 * whether a claim is allowed.
 */
package com.pelmebex.sanguo.view.userdefinedgiftbag;

import com.pelmebex.sanguo.model.usrDefineGiftBag.UserDefineGiftBagModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IUserDefineGiftBagView extends IGameViewBase {
	/**
	 * 通过后台初始化数据
	 * @param userDefineGiftBagModelData
	 */
	void updateViewWithModel(UserDefineGiftBagModelData userDefineGiftBagModelData);


	/**
	 * 从消息刷新数据
	 *
	 */
	void updateViewWithMessage(int playId,int gotRewardNum,long lastTimeGetReward,int mostLongUnloginTime);

	/**
	 * 领取成功后设置数据
	 */
	void getRewardSucess();

	/**
	 * 获得礼包是否跨天跨季
	 * @return
	 */
	boolean canGetReward();

	/**
	 * 判断所有礼包是否都领取了
	 * @return
	 */
	boolean hasGetAllReward();
}
