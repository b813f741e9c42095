package com.pelmebex.sanguo.model.passGateKillGeneral;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * One player entry inside a strategy record, filled by Gson.
 */
public class PassGateKillGeneralStrategyPlayerInfoModelData extends ModelDataSimple{
    @SerializedName("player_id")
    int playerId; 					//玩家id
    @SerializedName("nm")
    String name;			//名字
    @SerializedName("l")
    int level;				//等级
    /**
     * A byte, so the JSON number must lie in -128..127 or Gson fails to parse it.
     */
    @SerializedName("kid")
    byte kindomId;			//国家id
    @SerializedName("rt")
    long recordTime; 			//记录时间

    public static final String PLAYER_ID = "player_id";//玩家id
    public static final String NAME = "nm";//名字
    public static final String LEVEL = "l";//等级
    public static final String KINDOM_ID = "kid";//国家id
    public static final String RECORD_TIME = "rt";//记录时间

     /**
     * 玩家id
     * @return* PLAYER_ID
     */
    public int getPlayerId(){
        return playerId;
    }

    /**
     * 名字
     * @return* NAME
     */
    public String getName(){
        return name;
    }

    /**
     * 等级
     * @return* LEVEL
     */
    public int getLevel(){
        return level;
    }

    /**
     * 国家id
     * @return* KINDOM_ID
     */
    public byte getKindomId(){
        return kindomId;
    }

    /**
     * 记录时间
     * @return* RECORD_TIME
     */
    public long getRecordTime(){
        return recordTime;
    }

}
