/*
 * Describes one team in a listing, decoded from JSON. It holds the team id and name, a confirmed
 * flag, arena rank id, score, area, an arena condition value, a member count, an int under the key
 * pwd, and two arrays of names and head values. Gson sets each field from the key in its
 * annotation, and the class exposes the fields through getters only.
 */
package com.pelmebex.sanguo.model.crossServerTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FormTeamMemberModelData extends ModelDataSimple {

    public static final String TEAM_ID = "ti";
    public static final String TEAM_NAME = "tn";
    public static final String IS_CONFIRMED = "ic";
    public static final String ARENA_RANK_ID = "ari";
    public static final String SCORE = "sc";
    public static final String PASSWORD = "pwd";
    public static final String AREA = "ar";
    public static final String ARENA_CONDITION = "ac";
    public static final String MEMBER_COUNT = "mc";
    public static final String NAME_LIST = "nl";
    public static final String HEAD_LIST = "hl";


    @SerializedName(TEAM_ID)
    int teamId;
    @SerializedName(TEAM_NAME)
    String teamName;
    /**
     * A missing ic key leaves this false, the same as an explicit false, so the two cases can't be
     * told apart here.
     */
    @SerializedName(IS_CONFIRMED)
    boolean isConfirmed;
    @SerializedName(ARENA_RANK_ID)
    int arenaRankId;
    @SerializedName(SCORE)
    int score;
    @SerializedName(AREA)
    int area;
    @SerializedName(ARENA_CONDITION)
    int arenaCondition;
    /**
     * memberCount comes from its own key and is not derived from nameList or headList. The values
     * can disagree, for example mc 3 alongside a two-name list.
     */
    @SerializedName(MEMBER_COUNT)
    int memberCount;
    /**
     * Stored as an int, so whatever arrives under pwd must convert to an int. Gson reports an
     * error for a value it can't fit.
     */
    @SerializedName(PASSWORD)
    int password;
    @SerializedName(NAME_LIST)
    String[] nameList;
    @SerializedName(HEAD_LIST)
    int[] headList;



    public FormTeamMemberModelData() {
    }


    public int getArenaRankId() {
        return arenaRankId;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }

    public int[] getHeadList() {
        return headList;
    }

    public String[] getNameList() {
        return nameList;
    }

    public int getArea() {
        return area;
    }

    public int getScore() {
        return score;
    }

    public int getArenaCondition() {
        return arenaCondition;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getPassword() {
        return password;
    }
}
