/*
 * Holds a sorted-type code, a two-dimensional list of name strings and a leader id, parsed by Gson
 * and exposed through getters.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;

public class NameListModelData {
    public final static String TYPE="t";
    public final static String NAMELIST="l";
    public final static String LEADER_ID="lid";
    /**
     * The field is named sortedType but is bound to key t, which Competitor and
     * BattleNetTeamInspireModelData also use for their own fields.
     */
    @SerializedName(TYPE)
    int sortedType;
    @SerializedName(NAMELIST)
    String[][] nameList;
    @SerializedName(LEADER_ID)
    int leaderId;
    public int getSortedType() {
        return sortedType;
    }
    public String[][] getNameList() {
        return nameList;
    }
    public int getLeaderId() {
        return leaderId;
    }
    
}
