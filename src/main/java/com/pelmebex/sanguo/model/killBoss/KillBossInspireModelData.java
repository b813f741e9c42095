/*
 * Snapshot of the boss-fight inspire state as read from JSON by Gson: stacked layers granted by
 * the nation, the king and the player, the names behind the nation layers, and an accumulated
 * cooldown with a lock flag. The getters only return the stored values, and nothing here adds the
 * layers together or checks them.
 */
package com.pelmebex.sanguo.model.killBoss;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KillBossInspireModelData extends ModelDataSimple {

    //国家祝福层数
    public final static String NATIONWIDE_LAYER = "ni";
    //国家祝福人名
    public final static String NATIONWIDE_INSPIRE_NAME = "nin";
    //国王祝福层数
    public final static String KING_INSPIRE = "ki";
    //自己祝福层数
    public final static String SELF_INSPIRE = "si";
    //冷却时间累计
    public final static String INSPIRE_CD_CUMULATE = "icdc";
    //冷却时间是否是锁死状态
    public final static String IS_CD_LOCK = "icdl";


    //国家祝福层数
    @SerializedName(NATIONWIDE_LAYER)
    int nationwideInspireLayer;
    //国家祝福人名
    @SerializedName(NATIONWIDE_INSPIRE_NAME)
    String[] nationwideInspireNames;
    //国王祝福层数
    @SerializedName(KING_INSPIRE)
    int kingInspireLayer;
    //自己祝福层数
    @SerializedName(SELF_INSPIRE)
    int selfInspireLayer;
    //冷却时间累计
    @SerializedName(INSPIRE_CD_CUMULATE)
    long inspireCdCumulate;
    //冷却时间是否是锁死状态
    @SerializedName(IS_CD_LOCK)
    boolean isCdLock;

    public int getKingInspireLayer() {
        return kingInspireLayer;

    }

    public int getNationwideInspireLayer() {
        return nationwideInspireLayer;
    }

    public int getSelfInspireLayer() {
        return selfInspireLayer;
    }

    public boolean isCdLock() {
        return isCdLock;
    }

    /**
     * The accumulated cooldown is a long; read it together with isCdLock, which tells whether that
     * cooldown is in its locked state.
     */
    public long getInspireCdCumulate() {
        return inspireCdCumulate;
    }

    /**
     * Returns the array itself, which is null when the JSON had no "nin" key, because the field
     * has no starting value.
     */
    public String[] getNationwideInspireNames() {
        return nationwideInspireNames;
    }
}
