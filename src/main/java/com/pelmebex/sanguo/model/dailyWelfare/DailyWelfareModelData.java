package com.pelmebex.sanguo.model.dailyWelfare;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * Daily welfare state for one player, filled from JSON through the serialized-name keys below.
 */
public class DailyWelfareModelData extends ModelDataSimple {
	public static final String PLAYER_ID = "player_id";
	public static final String LAST_LOGIN_RECORD_TIME_UPDATE_TIME = "llrtut";
	public static final String LOGIN_RECORD_NUM = "plrn";
	public static final String NEW_PLAYER_REWARD_GOT_INFO_LIST = "nprgil";
	public static final String CYC_REWARD_GOT_LIST = "crgil";
	public static final String IS_OLD_SYS_GIFT_GOT = "io7dligag";

	// 玩家id
	@SerializedName(PLAYER_ID)
	int playerid;

	// 更新时间
	@SerializedName(LAST_LOGIN_RECORD_TIME_UPDATE_TIME)
	long lastUpdateTime;
	// 总登录次数
	@SerializedName(LOGIN_RECORD_NUM)
	int loginRecordNum;
	// 新手奖励领取情况
	@SerializedName(NEW_PLAYER_REWARD_GOT_INFO_LIST)
	int[][][] gotNewPlayerRewardList = new int[][][] {};
	// 循环奖励领取情况
	@SerializedName(CYC_REWARD_GOT_LIST)
	int[][][] gotCycleRewardList = new int[][][] {};
	
	@SerializedName(IS_OLD_SYS_GIFT_GOT)
	boolean ifOld7DayGiftGot;
	
	public int getPlayerid() {
		return playerid;
	}
	public int getLoginRecordNum(){
		return loginRecordNum;
	}
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}
	public boolean getIsIfOldGiftGot(){
		return ifOld7DayGiftGot;
	}
	public int[][][] getGotNewPlayerRewardList(){
		return gotNewPlayerRewardList;
	}
	public int[][][] getGotCycleRewardList(){
		return gotCycleRewardList;
	}
	
	/**
	 * Returns false once the old 7-day gift is taken or slot [6][0] of the new-player list has any
	 * entry. A list with fewer than seven rows, such as the empty default, counts as not taken.
	 */
	public boolean isNewPlayerReward(){
		boolean isReward = true;
		if(ifOld7DayGiftGot){
			isReward = false;
		}else {
			if(gotNewPlayerRewardList.length > 6 && gotNewPlayerRewardList[6].length > 0
					&& gotNewPlayerRewardList[6][0].length > 0)
				isReward = false;
		}
		return isReward;
	}
}
