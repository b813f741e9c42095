/*
 * Carries the state of one legion fight at a castle: six battle member lists, plus the positions
 * and ids of the first members, all read through short JSON keys. An isLeft flag is set from code
 * through setLeft. LegionCastleInfoModelData reads that flag to decide which compete slot belongs
 * to the player's own legion and which to the enemy.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

/**
 * 军团战斗信息
 *
 */
public class LegionFightingInfo extends ModelDataSimple {
	
	public static final String  CASTLE_ID = "castle_id";
	public static final String BATTLE_MEMBER_INFO_LIST = "bm_i_l";
	public static final String BATTLE_MEMBER_FIRST_POSITION_LIST = "bmf_p_l";
	public static final String BATTLE_MEMBER_FIRST_ID_LIST = "bmf_id_l";

	//与此对战信息相关的城池ID
	@SerializedName(CASTLE_ID)
	int castleId;
	//共6个战斗成员列表
	@SerializedName(BATTLE_MEMBER_INFO_LIST)
	BattleMemberInfoList[] battleMemberInfoList = new BattleMemberInfoList[6];
	//首发战斗队员的位置列表
	@SerializedName(BATTLE_MEMBER_FIRST_POSITION_LIST)
	int[] battleMemberFirstPositionList;
	//首发战斗队员的ID列表
	@SerializedName(BATTLE_MEMBER_FIRST_ID_LIST)
	int[] battleMemberFirstIdList;
	
	/**
	 * Defaults to true, so until setLeft is called, getMyLegionVSInfo and getEnemyLegionVSInfo
	 * treat the player's legion as slot 0.
	 */
	private boolean isLeft = true;
	
	public int getCastleId() {
		return castleId;
	}
	public void setCastleId(int castleId) {
		this.castleId = castleId;
	}
	
	public BattleMemberInfoList[] getBattleMemberInfoList() {
		return battleMemberInfoList;
	}
	
	public int[] getBattleMemberFirstPositionList() {
		return battleMemberFirstPositionList;
	}
	
	public int[] getBattleMemberFirstIdList() {
		return battleMemberFirstIdList;
	}
	
	public boolean isLeft() {
		return isLeft;
	}
	public void setLeft(boolean isLeft) {
		this.isLeft = isLeft;
	}
	@Override
	public String toString() {
		return "LegionFightingInfo [castleId=" + castleId
				+ ", battleMemberInfoList="
				+ Arrays.toString(battleMemberInfoList)
				+ ", battleMemberFirstPositionList="
				+ Arrays.toString(battleMemberFirstPositionList)
				+ ", battleMemberFirstIdList="
				+ Arrays.toString(battleMemberFirstIdList) + ", isLeft="
				+ isLeft + "]";
	}
	
}
