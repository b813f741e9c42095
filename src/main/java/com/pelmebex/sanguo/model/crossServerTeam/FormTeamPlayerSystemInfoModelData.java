/*
 * Holds the current player's team standing as decoded from JSON: team id, a default team name,
 * arena rank id, player id, and two arrays under bktl and bkcl. Gson fills the fields by these
 * keys, and the getters return them unchanged.
 */
package com.pelmebex.sanguo.model.crossServerTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FormTeamPlayerSystemInfoModelData extends ModelDataSimple {

    public static final String TEAM_ID = "ti";
    public static final String DEFAULT_TEAM_NAME = "dtn";
    public static final String ARENA_RANK_ID = "ari";
    public static final String PLAYER_ID = "pi";

    public static final String BE_KICKED_TEAM_LIST = "bktl";
    public static final String BE_KICKED_CD_LIST = "bkcl";

    /**
     * This is 0 when the key ti is absent, because Gson leaves the field's default in place.
     */
    @SerializedName(TEAM_ID)
    int teamId;
    @SerializedName(DEFAULT_TEAM_NAME)
    String defaultTeamName;
    @SerializedName(ARENA_RANK_ID)
    int arenaRankId;
    @SerializedName(PLAYER_ID)
    int playerId;
    /**
     * beKickedTeamList and beKickedCdList come from separate keys with no length check between
     * them. The second is a long array, so its values can exceed the int range.
     */
    @SerializedName(BE_KICKED_TEAM_LIST)
    int[] beKickedTeamList;
    @SerializedName(BE_KICKED_CD_LIST)
    long[] beKickedCdList;



    public FormTeamPlayerSystemInfoModelData() {
    }


    public int getTeamId() {
        return teamId;
    }

    public String getDefaultTeamName() {
        return defaultTeamName;
    }

    public int getArenaRankId() {
        return arenaRankId;
    }

    public int[] getBeKickedTeamList() {
        return beKickedTeamList;
    }

    public long[] getBeKickedCdList() {
        return beKickedCdList;
    }

    public int getPlayerId() {
        return playerId;
    }
}
