/*
 * Holds one season's fixture list as parsed from JSON. Gson fills each field from the short key
 * named by the matching constant, and the getters hand the values back unchanged. No field has an
 * initializer, so a key missing from the input leaves its field at zero or null. There is no
 * shared state beyond these fields and no call order to keep.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetTeamFixtureListModelData extends ModelDataSimple {
    /**
     * The key constants are public so other code can use the same strings; SEASON_NAME's key sn is
     * also used by BattleNetTeamStaticModelData and BattleNetTeamScoreListModelData.
     */
    public final static String SEASON_NAME="sn";
    public final static String SEASON_NUMBER="season";
    public final static String WIN_SERVER_ID="wsid";
    public final static String WIN_SERVER_NAME="wsn";
    public final static String WIN_HEAD_ID="whid";
    public final static String SERVER_ID_LIST="sida";//服务器ID数组 
    public final static String MATCH_TEAM_NAME_ARRAY="mtna";//服玩家名（队伍服名）数组
    public final static String MATCH_TEAM_LEADER_NAME_ARRAY="mtlna";//队长名称数组 
    public final static String MATCH_TEAM_NAME_ARRIVE_STAGE_ARRAY="mtnasa";//服玩家名到达当前阶段状态数组 
    @SerializedName(SEASON_NUMBER)
    int seasonNumber;
    @SerializedName(SEASON_NAME)
    String seasonName; 
    /**
     * The four arrays are separate fields, and nothing here checks that their lengths agree.
     */
    @SerializedName(SERVER_ID_LIST)
    int[] serverIdList;
    @SerializedName(WIN_HEAD_ID)
    int winHeadId;
    @SerializedName(WIN_SERVER_ID)
    int winServerId;
    @SerializedName(WIN_SERVER_NAME)
    String winServerName;
    @SerializedName(MATCH_TEAM_NAME_ARRAY)
    String[] serverNameList;
    @SerializedName(MATCH_TEAM_LEADER_NAME_ARRAY)
    String[] captainNameList;
    @SerializedName(MATCH_TEAM_NAME_ARRIVE_STAGE_ARRAY)
    int[] resultStatusList; 
   

    
    
    
    
    public int getWinServerId() {
        return winServerId;
    }
    public String getWinServerName() {
        return winServerName;
    }
    public int getWinHeadId() {
        return winHeadId;
    }
    public int getSeasonNumber() {
        return seasonNumber;
    }
    public String getSeasonName() {
        return seasonName;
    }
    /**
     * Returns the parsed array itself rather than a copy, so a caller that writes into it changes
     * this object; the same holds for the other array getters below.
     */
    public int[] getServerIdList() {
        return serverIdList;
    }
    public String[] getServerNameList() {
        return serverNameList;
    }
    public String[] getCaptainNameList() {
        return captainNameList;
    }
    public int[] getResultStatusList() {
        return resultStatusList;
    }
 

    
}
