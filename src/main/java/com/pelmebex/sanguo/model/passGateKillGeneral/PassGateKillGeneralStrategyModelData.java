/*
 * Holds, for one NPC, the player who first defeated it and an array of the latest players who
 * defeated it, each as a PassGateKillGeneralStrategyPlayerInfoModelData. lastWinnerStartIndex is
 * stored beside that array as a start index; how the array is read from that index is up to
 * callers.
 */
package com.pelmebex.sanguo.model.passGateKillGeneral;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class PassGateKillGeneralStrategyModelData extends ModelDataSimple{
    @SerializedName("npc_id")
    int npcId;	//npc id
    @SerializedName("lwsi")
    int lastWinnerStartIndex; //最新胜利数据的开始下标
    @SerializedName("lwa")
    PassGateKillGeneralStrategyPlayerInfoModelData[] lastDefeatedPlayerInfoModelDatas;//最新击败该npc的玩家信息
    @SerializedName("fwp")
    PassGateKillGeneralStrategyPlayerInfoModelData firstDefeatedPlayerInfoModelData;//最开始击败npc的玩家信息

    public static final String NPC_ID = "npc_id";//npc id
    public static final String LAST_WINNER_START_INDEX = "lwsi";//最新胜利数据的开始下标
    /**
     * The constant names here (LAST_WINNER_ARRAY, FIRST_WIN_PLAYER) differ from the field names,
     * but their values match the keys "lwa" and "fwp".
     */
    public static final String LAST_WINNER_ARRAY = "lwa";//最新击败该npc的玩家的信息
    public static final String FIRST_WIN_PLAYER = "fwp";//最开始击败npc的玩家的信息


    public int getNpcId(){
        return npcId;
    }
    /**
     * 最新击败该npc的玩家的信息
     * @return* LAST_WINNER_ARRAY
     */
    public PassGateKillGeneralStrategyPlayerInfoModelData[] getLastDefeatedPlayerInfoModelDatas(){
        return lastDefeatedPlayerInfoModelDatas;
    }

    /**
     * 最新胜利数据的开始下标
     * @return* LAST_WINNER_START_INDEX
     */
    public int getLastWinnerStartIndex(){
        return lastWinnerStartIndex;
    }

    /**
     * 最开始击败NPC的玩家的信息
     * @return* FIRST_WIN_PLAYER
     */
    public PassGateKillGeneralStrategyPlayerInfoModelData getFirstDefeatedPlayerInfoModelData(){
        return firstDefeatedPlayerInfoModelData;
    }

}
