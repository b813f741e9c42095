/*
 * Holds a season's score list as a two-dimensional string array, together with the season name and
 * number, all parsed from JSON by Gson. Unlike most classes here it does not extend
 * ModelDataSimple, and it keeps even the season number as a String.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;

public class BattleNetTeamScoreListModelData {
    @SerializedName("sn")
    private String seasonName;
    
    @SerializedName("season")
    private String seasonNumber;
    
    @SerializedName("rifl")
    private String [][] scoreListArray;

    public String getSeasonName() {
        return seasonName;
    }
    
    public String getSeasonNumber() {
        return seasonNumber;
    }
    
    public String[][] getScoreListArray() {
        return scoreListArray;
    }
    
}
