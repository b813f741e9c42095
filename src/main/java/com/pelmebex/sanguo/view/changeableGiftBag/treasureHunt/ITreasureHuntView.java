/*
 * Callbacks a treasure-hunt screen exposes on top of IGameViewBase, for showing activity and hunt
 * data, refreshing the NPC list and handling rewards.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITreasureHuntView extends IGameViewBase{
	/**
	 * 显示活动信息
	 */
	public void showActivityInfoWithData();
	/**
	 * 显示玩家的寻宝信息
	 */
	public void showPlayerHuntInfoWithData();
	/**
	 * 刷新武将列表
	 */
	public void freshGenList();
	/**
	 * 显示获取奖励的弹出框
	 */
	public void showRewardMsg(int flag,int attrId,int serverIndex,int winRate);
	
	public void setListViewClickable(boolean clickable);
	
	public void dealGetRewardSuccess(int flag,  int rewardType, int rewardId, int rewardNum);

}
