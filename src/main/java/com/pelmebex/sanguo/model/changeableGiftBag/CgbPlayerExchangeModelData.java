/*
 * Holds one player's exchange state and material counts as two int arrays filled by Gson, each
 * empty when its key is absent.
 */
package com.pelmebex.sanguo.model.changeableGiftBag;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 个人兑换信息数据
 *
 */
public class CgbPlayerExchangeModelData extends ModelDataSimple {

	public static final String PLAYER_ID = "player_id";
	public static final String EXCHANGE_STATE_LIST = "esl";
	public static final String MATRIAL_NUMBER_LIST = "mnl";

	@SerializedName(PLAYER_ID)
	int playerId;
	
	@SerializedName(EXCHANGE_STATE_LIST)
	int[] playerExchangeStateList = new int[0];

	@SerializedName(MATRIAL_NUMBER_LIST)
	int[] playerMatrialNumberList = new int[0];
	
	public int getPlayerId() {
		return playerId;
	}
	
	/**
	 * Returns the array read from the EXCHANGE_STATE_LIST key.
	 */
	public int[] getPlayerGotRewardNumList() {
		return playerExchangeStateList;
	}
	
	public int[] getPlayerMatrialNumberList() {
		return playerMatrialNumberList;
	}
	

}
