/*
 * Carries the current tournament status as Gson-mapped data: its name, state code, the time that
 * state finishes, preliminary round progress and session number. Each is bound to a short key kept
 * in a public constant and read through getters.
 */
package com.pelmebex.sanguo.model.battleNet;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetStateModelData extends ModelDataSimple {
	public static final String BATTLE_NET_NAME = "bna";// 锦标赛名称
	public static final String BATTLE_NET_STATE_FINISH_TIME = "ft";// 锦标赛当前状态结束时间
	public static final String BATTLE_NET_STATE = "bs";// 锦标赛当前状态
	public static final String BATTLE_NET_PRELIMINARY_CURRENT_ROUND = "pcr";// 锦标赛-预赛-当前轮次
	public static final String BATTLE_NET_PRELIMINARY_MAX_ROUND = "pmr";// 锦标赛-预赛-最大轮次
	public static final String BATTLE_NET_SESSION = "se";//锦标赛届
	@SerializedName(BATTLE_NET_NAME)
	String battleNetName;

	@SerializedName(BATTLE_NET_STATE_FINISH_TIME)
	long battleNetStateFinishTime;

	/**
	 * The state and both round counters are bytes, so they hold only values from -128 to 127.
	 */
	@SerializedName(BATTLE_NET_STATE)
	byte battleNetState;

	@SerializedName(BATTLE_NET_PRELIMINARY_CURRENT_ROUND)
	byte battleNetPreliminaryCurrentRound;

	@SerializedName(BATTLE_NET_PRELIMINARY_MAX_ROUND)
	byte battleNetPreliminaryMaxRound;

	/**
	 * Any of these fields stays at its default of 0 or null when the JSON lacks its key.
	 */
	@SerializedName(BATTLE_NET_SESSION)
	int battleNetSession;
	
	public String getBattleNetName() {
		return battleNetName;
	}

	public byte getBattleNetState() {
		return battleNetState;
	}

	public long getBattleNetStateFinishTime() {
		return battleNetStateFinishTime;
	}

	public byte getBattleNetPreliminaryCurrentRound() {
		return battleNetPreliminaryCurrentRound;
	}
	public byte getBattleNetPreliminaryMaxRound() {
		return battleNetPreliminaryMaxRound;
	}
	public int getBattleNetSession(){
		return battleNetSession;
	}
}
