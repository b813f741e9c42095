/*
 * Describes where the team battle process stands: a stage number, the next update time, and the
 * current and maximum game counts of the round.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetTeamProcessStatusModelData extends ModelDataSimple{
    public final static String STAGE="stage";
    public final static String NEXT_UPDATE_TIME_STM="nut_stm";
    public final static String CUR_ROUND_MAX_GAMES="crmg";
    public final static String CUR_ROUND_CUR_GAME="crcg";

    @SerializedName(STAGE)
    int stage;
    
    @SerializedName(NEXT_UPDATE_TIME_STM)
    int nextUpdateTimeStm;
    
    /**
     * These explicit zeros match Java's default, so a missing key reads as zero games either way.
     */
    @SerializedName(CUR_ROUND_MAX_GAMES)
    int curRoundMaxGames=0;
    @SerializedName(CUR_ROUND_CUR_GAME)
    int curRoundCurGame=0;
    

    public int getStage() {
        return stage;
    }
    
    /**
     * Widens the stored int to long on return, but the value still can't go beyond the int range;
     * for example, a key value of 1700000000 comes back as 1700000000L.
     */
    public long getNextUpdateTimeStm() {
        return nextUpdateTimeStm;
    }

    public int getCurRoundMaxGames() {
        return curRoundMaxGames;
    }
    
    public int getCurRoundCurGame() {
        return curRoundCurGame;
    }

    
    
}
