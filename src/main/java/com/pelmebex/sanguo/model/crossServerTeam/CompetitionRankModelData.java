/*
 * Holds one entry of a ranked team list as decoded from JSON. Gson maps each short key in the
 * constants onto the field annotated with it, and the getters only hand back what was read. The
 * entry has an id, a score, a team name and a server name, plus five arrays.
 */
package com.pelmebex.sanguo.model.crossServerTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CompetitionRankModelData extends ModelDataSimple {

    /**
     * These are the JSON keys, and Gson matches these exact strings. Renaming a constant's value
     * changes which key is read, while the Java field names can change freely.
     */
    public static final String ID = "id";
    public static final String SCORE = "sc";
    public static final String TEAM_NAME = "tn";
    public static final String SERVER_NAME = "sn";
    public static final String NAME_LIST = "nl";
    public static final String HEAD_LIST = "hl";
    public static final String ARENA_RANK_LIST = "arl";
    public static final String GAME_STEP_LIST = "gsl";
    public static final String LATEST_BATTLE_REPORT_LIST = "lbrl";


    @SerializedName(ID)
    int id;
    @SerializedName(SCORE)
    int score;
    @SerializedName(TEAM_NAME)
    String teamName;
    @SerializedName(SERVER_NAME)
    String serverName;
    @SerializedName(NAME_LIST)
    String[] nameList;
    @SerializedName(HEAD_LIST)
    int[] headList;
    @SerializedName(GAME_STEP_LIST)
    int[] gameStepList;
    @SerializedName(ARENA_RANK_LIST)
    int[] arenaRankList;
    @SerializedName(LATEST_BATTLE_REPORT_LIST)
    String[] latestBattleReportList;

    /**
     * Gson builds the object through this no-arg constructor, so any key missing from the JSON
     * leaves its field at 0 or null.
     */
    public CompetitionRankModelData() {
    }


    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * Returns the array instance itself, not a copy. Nothing here ties its length to the other
     * arrays, because each is filled from its own key.
     */
    public String[] getNameList() {
        return nameList;
    }

    public int[] getHeadList() {
        return headList;
    }

    public int[] getArenaRankList() {
        return arenaRankList;
    }

    public int[] getGameStepList() {
        return gameStepList;
    }

    public String[] getLatestBattleReportList() {
        return latestBattleReportList;
    }

}
