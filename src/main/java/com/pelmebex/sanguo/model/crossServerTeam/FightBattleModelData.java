/*
 * Describes one side of a team fight as decoded from JSON. It covers identity (id, team and server
 * name, area), the current score and money along with separate added amounts, several roster
 * arrays, a two-level formation array, fight result and order arrays, and report strings. Gson
 * fills the fields from the short keys in the constants, and the class only reads them back.
 * FightBattleResultModelData nests two of these, under the keys atk and def.
 */
package com.pelmebex.sanguo.model.crossServerTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FightBattleModelData extends ModelDataSimple {

    public static final String ID = "id";
    public static final String SCORE = "sc";
    public static final String MONEY = "mm";
    public static final String TEAM_NAME = "tn";
    public static final String MEMBER_LIST = "ml";
    public static final String NAME_LIST = "nl";
    public static final String HEAD_LIST = "hl";
    public static final String GAME_STEP_LIST = "gsl";
    public static final String ARENA_RANK_LIST = "arl";
    public static final String LATEST_BATTLE_REPORT_LIST = "lbrl";
    public static final String FORMATION_LIST = "fl";
    public static final String FIGHT_RESULT = "fr";
    public static final String ORDER_LIST = "ol";
    /**
     * SCORE_ADD and MONEY_ADD are separate keys from SCORE and MONEY, so the totals and the
     * increments are read independently. Nothing here checks that one follows from the other.
     */
    public static final String SCORE_ADD = "sca";
    public static final String MONEY_ADD = "mna";
    public static final String SERVER_NAME = "sn";
    public static final String AREA = "ar";

    @SerializedName(ID)
    int id;
    @SerializedName(SCORE)
    int score;
    @SerializedName(MONEY)
    int money;
    @SerializedName(TEAM_NAME)
    String teamName;
    /**
     * Read from key ml. memberList, nameList, headList, gameStepList and arenaRankList are
     * separate arrays with no length check between them.
     */
    @SerializedName(MEMBER_LIST)
    int[] memberList;
    @SerializedName(NAME_LIST)
    String[] nameList;
    @SerializedName(HEAD_LIST)
    int[] headList;
    @SerializedName(GAME_STEP_LIST)
    int[] gameStepList;
    @SerializedName(ARENA_RANK_LIST)
    int[] arenaRankList;
    /**
     * A JSON value such as [[1,2],[3]] decodes into rows of different lengths, because Java arrays
     * of arrays need not be rectangular. A null inside the JSON yields a null row.
     */
    @SerializedName(FORMATION_LIST)
        int[][] formationList;
    /**
     * An int array read from key fr. It is empty or null when the JSON gives [] or omits the key.
     */
    @SerializedName(FIGHT_RESULT)
    int[] fightResult;
    @SerializedName(ORDER_LIST)
    int[] orderList;
    @SerializedName(LATEST_BATTLE_REPORT_LIST)
    String[] latestBattleReportList;
    @SerializedName(SCORE_ADD)
    int scoreAdd;
    @SerializedName(MONEY_ADD)
    int moneyAdd;
    @SerializedName(SERVER_NAME)
    String serverName;
    @SerializedName(AREA)
    int area;

    public FightBattleModelData() {
    }


    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public int getScoreAdd() {
        return scoreAdd;
    }

    public int getMoney() {
        return money;
    }


    public int getMoneyAdd() {
        return moneyAdd;
    }


    public String getTeamName() {
        return teamName;
    }


    public String getServerName() {
        return serverName;
    }


    public int getArea() {
        return area;
    }

    public int[] getMemberList() {
        return memberList;
    }

    public String[] getNameList() {
        return nameList;
    }

    public int[] getHeadList() {
        return headList;
    }

    public int[] getGameStepList() {
        return gameStepList;
    }

    public int[] getArenaRankList() {
        return arenaRankList;
    }

    /**
     * Returns the outer array as stored, and its inner rows are the same instances too.
     */
    public int[][] getFormationList() {
        return formationList;
    }

    public int[] getFightResult() {
        return fightResult;
    }

    public int[] getOrderList() {
        return orderList;
    }

    public String[] getLatestBattleReportList() {
        return latestBattleReportList;
    }
}
