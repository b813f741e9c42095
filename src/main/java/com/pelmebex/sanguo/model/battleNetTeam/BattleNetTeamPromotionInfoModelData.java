/*
 * Wraps the array of competing teams for a promotion match and offers its first two entries as
 * attacker and defender.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetTeamPromotionInfoModelData extends ModelDataSimple {
   public final static String BATTLE_TEAMS_INFO = "btif";
   @SerializedName(BATTLE_TEAMS_INFO)
   Competitor[] teamsArray = new Competitor[0];
   public Competitor[] getTeamsArray() {
       return teamsArray;
   }
   /**
    * Reads index 0 without a check, so with the default empty array this throws
    * ArrayIndexOutOfBoundsException; getDefender needs at least two entries.
    */
   public Competitor getAtker(){
       return teamsArray[0];
   }
   public Competitor getDefender(){
       return teamsArray[1];
   }
}
