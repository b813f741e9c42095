/*
 * Carries one map's state in the pass-gate mode as Gson deserializes it. This covers a player's
 * progress on the map (defeated NPCs, whether a reward can be claimed, auto-kill rewards) and who
 * currently occupies it, with that occupier's name, head id and win count. Each field is bound to
 * a short JSON key by @SerializedName, and the public string constants repeat those keys so other
 * code can refer to fields by name. Changing a key means changing both the annotation and its
 * constant. Getters return the stored values, and for arrays the same instances, so callers share
 * them.
 */
package com.pelmebex.sanguo.model.passGateKillGeneral;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class PassGateKillGeneralMapInfoModelData extends ModelDataSimple{
    @SerializedName("player_id")
    int playerId; 	//玩家id
    @SerializedName("ffmt")
    int firstFinishMapTime; //第一个攻下该关卡的时间
    /**
     * Gson leaves this array, the reward array and the name null when their keys are absent, while
     * the primitive fields keep 0 or false.
     */
    @SerializedName("cdnl")
    int[] curDefeatedNpcList; //当前已被击败的npc列表
    @SerializedName("cgr")
    boolean canGetReward;		//能够领取奖励
    @SerializedName("aknra")
    int[][] autoKillNpcRewardArray;	//自动击杀,可以领取奖励的奖励
    @SerializedName("map_id")
    int mapId; 		//地图id
    /**
     * Unlike firstFinishMapTime, this time is a long, so the two can't be compared or assigned
     * without widening or a cast.
     */
    @SerializedName("mslut")
    long mapSysLastUpdateTime;	//地图信息的最后更新时间
    @SerializedName("mpid")
    int masterPlayerId;	//占领者id
    @SerializedName("mpn")
    String masterPlayerName;	//占领者名字
    @SerializedName("mphid")
    int masterPlayerHeadId;		//占领者的头像id
    @SerializedName("mwt")
    int masterWinTime; 		//胜场

    public static final String PLAYER_ID = "player_id";//玩家id
    public static final String FIRST_FINISH_MAP_TIME = "ffmt";//第一个攻下该关卡的时间
    public static final String CUR_DEFEATED_NPC_LIST = "cdnl";//当前已被击败的npc列表
    public static final String CAN_GET_REWARD = "cgr";//能够领取奖励
    public static final String AUTO_KILL_NPC_REWARD_ARRAY = "aknra";//自动击杀可以领取奖励的奖励
    public static final String MAP_ID = "map_id";//地图id
    public static final String MAP_SYS_LAST_UPDATE_TIME = "mslut";//地图信息的最后更新时间
    public static final String MASTER_PLAYER_ID = "mpid";//占领者id
    public static final String MASTER_PLAYER_NAME = "mpn";//占领者名字
    public static final String MASTER_PLAYER_HEAD_ID = "mphid";//占领者的头像id
    public static final String MASTER_WIN_TIME = "mwt";//胜场

     /**
     * 玩家id
     * @return* PLAYER_ID
     */
    public int getPlayerId(){
        return playerId;
    }

    /**
     * 第一个攻下该关卡的时间
     * @return* FIRST_FINISH_MAP_TIME
     */
    public int getFirstFinishMapTime(){
        return firstFinishMapTime;
    }

    /**
     * 当前已被击败的npc列表
     * @return* CUR_DEFEATED_NPC_LIST
     */
    public int[] getCurDefeatedNpcList(){
        return curDefeatedNpcList;
    }

    /**
     * 能够领取奖励
     * @return* CAN_GET_REWARD
     */
    public boolean isCanGetReward(){
        return canGetReward;
    }

    /**
     * 自动击杀可以领取奖励的奖励
     * @return* AUTO_KILL_NPC_REWARD_ARRAY
     */
    public int[][] getAutoKillNpcRewardArray(){
        return autoKillNpcRewardArray;
    }

    /**
     * 地图id
     * @return* MAP_ID
     */
    public int getMapId(){
        return mapId;
    }

    /**
     * 地图信息的最后更新时间
     * @return* MAP_SYS_LAST_UPDATE_TIME
     */
    public long getMapSysLastUpdateTime(){
        return mapSysLastUpdateTime;
    }

    /**
     * 占领者id
     * @return* MASTER_PLAYER_ID
     */
    public int getMasterPlayerId(){
        return masterPlayerId;
    }

    /**
     * 占领者名字
     * @return* MASTER_PLAYER_NAME
     */
    public String getMasterPlayerName(){
        return masterPlayerName;
    }

    /**
     * 占领者的头像id
     * @return* MASTER_PLAYER_HEAD_ID
     */
    public int getMasterPlayerHeadId(){
        return masterPlayerHeadId;
    }

    /**
     * 胜场
     * @return* MASTER_WIN_TIME
     */
    public int getMasterWinTime(){
        return masterWinTime;
    }

}
