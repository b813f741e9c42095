/*
 * Holds the fight system's status as decoded from JSON: season id, state code, day, battle count,
 * the time of the next state change and a battle report address string. Gson fills the fields by
 * the short keys, and the getters only read them.
 */
package com.pelmebex.sanguo.model.crossServerTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FightSystemInfoModelData extends ModelDataSimple {

    public static final String CURRENT_SEASON_ID = "csi";
    public static final String CURRENT_STATE = "cs";
    public static final String CURRENT_DAY = "cd";
    public static final String BATTLE_COUNT = "bc";
    public static final String NEXT_CHANGE_STATE_TIME = "ncst";
    public static final String BATTLE_REPORT_IP = "brip";

    @SerializedName(CURRENT_SEASON_ID)
    int currentSeasonId;
    @SerializedName(CURRENT_STATE)
    int currentState;
    @SerializedName(CURRENT_DAY)
    int currentDay;
    @SerializedName(BATTLE_COUNT)
    int battleCount;
    /**
     * Stored as a long, so values beyond the int range decode without overflow. The class does no
     * conversion of the value.
     */
    @SerializedName(NEXT_CHANGE_STATE_TIME)
    long nextChangeStateTime;
    /**
     * A plain string from key brip. It is null when the key is absent, and no parsing or checking
     * happens here.
     */
    @SerializedName(BATTLE_REPORT_IP)
    String battleReportIp;


    public FightSystemInfoModelData() {
    }


    public int getCurrentSeasonId() {
        return currentSeasonId;
    }

    public int getCurrentState() {
        return currentState;
    }


    public int getCurrentDay() {
        return currentDay;
    }

    public int getBattleCount() {
        return battleCount;
    }

    public long getNextChangeStateTime() {
        return nextChangeStateTime;
    }

    public String getBattleReportIp() {
        return battleReportIp;
    }
}
