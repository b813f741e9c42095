/*
 * Holds the count of past seasons and a two-dimensional string array of per-season promotion data,
 * both set by Gson from their keyed fields.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;

public class HistoryCompetitionInfoModelData {
    public final static String NUMBER_OF_SEASON = "nos";
    public final static String HISTORY_SEASON_PROMOTION_INFO_ARRAY = "hspia";
    @SerializedName(NUMBER_OF_SEASON)
    int numberOfSeason;
    /**
     * Nothing here ties the number of rows to numberOfSeason, so the two can differ.
     */
    @SerializedName(HISTORY_SEASON_PROMOTION_INFO_ARRAY)
    String [][] historySeasonPromotionInfoArray;
    
    public int getNumberOfSeason() {
        return numberOfSeason;
    }
    public String[][] getHistorySeasonPromotionInfoArray() {
        return historySeasonPromotionInfoArray;
    }
    
    
}
