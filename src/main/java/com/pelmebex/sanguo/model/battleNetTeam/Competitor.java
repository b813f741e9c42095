/*
 * Describes one team in a battle-net match: server id and name, leader id and name, team inspire
 * rate and member names, plus two flags. BattleNetTeamPromotionInfoModelData holds an array of
 * these and treats the first two as attacker and defender.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;

public class Competitor {
    public final static String SERVER_ID="server_id";
    public final static String SERVER_NAME="sn";
    public static final String LEADER_ID = "lid";
    public static final String LEADER_NAME = "ln";
    public static final String TEAM_INSPIRE_RATE = "tir";//挑战者鼓舞
    public static final String TEAM_MEMBER_NAME_LIST = "tmnl";
    public static final String IIM = "iim";//是否挑战者或者被挑战者
    public static final String T = "t";//是否挑战者
    
    /**
     * These two fields have no getters, so code outside this package can't read them.
     */
    @SerializedName(T)
    int t;
    @SerializedName(IIM)
    boolean iim;
    @SerializedName(SERVER_ID)
    int serverId;
    /**
     * Defaults to the empty string, so getServerName returns an empty string rather than null when
     * the key is absent; leaderName has no default and stays null in that case.
     */
    @SerializedName(SERVER_NAME)
    String serverName="";
    @SerializedName(LEADER_ID)
    int leaderId;
    @SerializedName(LEADER_NAME)
    String leaderName;
    
    @SerializedName(TEAM_INSPIRE_RATE)
    int teamInspireRate;
    
    @SerializedName(TEAM_MEMBER_NAME_LIST)
    String[] teamMemberNameList;
    public int getServerId() {
        return serverId;
    }
    public String getServerName() {
        return serverName;
    }
    public int getLeaderId() {
        return leaderId;
    }
    public String getLeaderName() {
        return leaderName;
    }
    public String[] getTeamMemberNameList() {
        return teamMemberNameList;
    }
    public int getTeamInspireRate() {
        return teamInspireRate;
    }
    
   
}
