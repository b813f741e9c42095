/*
 * Describes the player's own team as decoded from JSON. It holds the id, name, confirmed flag,
 * score, money, report count, area, arena rank id and member count, plus six arrays for members,
 * votes, names, heads, game steps and arena ranks. Gson creates the object with the no-arg
 * constructor and sets each field from the short key in its annotation. The getters hand back the
 * values without changing or copying them.
 */
package com.pelmebex.sanguo.model.crossServerTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FormTeamSelfInfoModelData extends ModelDataSimple {

    /**
     * Most of these key strings are the same ones other classes in this package use for fields of
     * the same name. Changing one here alone makes this class read a different key from the
     * others.
     */
    public static final String TEAM_ID = "ti";
    public static final String TEAM_NAME = "tn";
    public static final String IS_CONFIRMED = "ic";
    public static final String SCORE = "sc";
    public static final String MONEY = "mm";
    public static final String BATTLE_REPORT_COUNT = "brc";
    public static final String ARENA_RANK_ID = "ari";
    public static final String AREA = "ar";
    public static final String MEMBER_COUNT = "mc";
    public static final String NAME_LIST = "nl";
    public static final String HEAD_LIST = "hl";
    public static final String GAME_STEP_LIST = "gsl";
    public static final String ARENA_RANK_LIST = "arl";
    public static final String MEMBER_LIST = "ml";
    public static final String VOTE_LIST = "vl";


    @SerializedName(TEAM_ID)
    int teamId;
    @SerializedName(TEAM_NAME)
    String teamName;
    @SerializedName(IS_CONFIRMED)
    boolean isConfirmed;
    @SerializedName(SCORE)
    int score;
    @SerializedName(MONEY)
    int money;
    @SerializedName(BATTLE_REPORT_COUNT)
    int battleReportCount;
    @SerializedName(AREA)
    int area;
    @SerializedName(ARENA_RANK_ID)
    int arenaRankId;
    /**
     * Read independently from key mc, and nothing compares it to memberList.length. With mc 4 and
     * a three-entry ml, both values are kept as sent.
     */
    @SerializedName(MEMBER_COUNT)
    int memberCount;
    @SerializedName(MEMBER_LIST)
    int[] memberList;
    /**
     * Vote values from key vl, which are null if the key is absent. The length of this array is
     * not tied to memberList.
     */
    @SerializedName(VOTE_LIST)
    int[] voteList;
    @SerializedName(NAME_LIST)
    String[] nameList;
    @SerializedName(HEAD_LIST)
    int[] headList;
    @SerializedName(GAME_STEP_LIST)
    int[] gameStepList;
    @SerializedName(ARENA_RANK_LIST)
    int[] arenaRankList;


    public FormTeamSelfInfoModelData() {
    }


    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getScore() {
        return score;
    }

    public int getMoney() {
        return money;
    }

    public int getBattleReportCount() {
        return battleReportCount;
    }

    public int getArea() {
        return area;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }

    public int getArenaRankId() {
        return arenaRankId;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's state.
     */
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

    public int[] getVoteList() {
        return voteList;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
