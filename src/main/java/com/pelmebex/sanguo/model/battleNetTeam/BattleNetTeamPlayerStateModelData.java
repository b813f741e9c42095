/*
 * Reports a player's team state: a formation id, whether the player is in a team, and an allowed
 * sync count, each parsed by Gson from its keyed JSON field.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetTeamPlayerStateModelData  extends ModelDataSimple {
    public final static String DEFUAL_FORMATION="df";
    public final static String ISINTEAM="isInTeam";
    public final static String ALLOW_SYNC_FORMATION_NUMBER="asfn";
    
    @SerializedName(DEFUAL_FORMATION)
    int formationId;
    
    /**
     * Its key is the full word isInTeam rather than a short code, and a missing key leaves the
     * flag false.
     */
    @SerializedName(ISINTEAM)
    boolean isInTeam;
    
    @SerializedName(ALLOW_SYNC_FORMATION_NUMBER)
    int allowSyncFormationNumber;



    public int getFormationId() {
        return formationId;
    }

    public boolean isInTeam() {
        return isInTeam;
    }

    public int getAllowSyncFormationNumber() {
        return allowSyncFormationNumber;
    }
    
    
    
}
