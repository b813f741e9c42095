/*
 * Holds a season's name, its number and a report URL string, each bound by Gson to the key in its
 * constant.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetTeamStaticModelData extends ModelDataSimple{
    public static final String SEASON_NAME="sn" ;
    /**
     * The season number here comes from key snb, whereas BattleNetTeamFixtureListModelData reads
     * its season number from key season; both store it as int.
     */
    public static final String SEASON_NUMBER="snb" ;
    public static final String BATTLE_NET_REPORT_URL="bnr_url" ;
    
    @SerializedName(SEASON_NAME)
    String seasonName;
    
    @SerializedName(SEASON_NUMBER)
    int seasonNumber;
    
    @SerializedName(BATTLE_NET_REPORT_URL)
    String battleNetReportUrl;

    public String getSeasonName() {
        return seasonName;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getBattleNetReportUrl() {
        return battleNetReportUrl;
    }
    
}
