/*
 * Holds the state of one resource grid as read from JSON: its start time, continue flag, output
 * type, occupying player and occupation finish time, reclaim output type, protection time, country
 * type and rush-harvest flag. Most values come only from JSON. The setters let callers assign the
 * grid id and update the occupier, the finish time and the rush flag locally.
 */
package com.pelmebex.sanguo.model.resource;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.model.playerInfo.SimplePlayerInfo;

public class ResGridInfo extends ModelDataSimple {

    public final static String STARTS_TIME = "bt";
    public final static String CONTINUES = "co";
    public final static String OUT_RESOULT_TYPE = "ot";
    public final static String OCCUPY_PLAYER_INFO = "pi";
    public final static String PROTECT_TIME = "pt";// 保护时间；
    public final static String TECLAIM__OUT_RESOULT_TYPE = "rt";
    public final static String FARM_COUNTRY_TYPE = "ki";
    public final static String IS_RUSH_HARVEST = "ir";
    public final static String OCCUPY_FINISH_TIME = "ft";

    /**
     * Has no SerializedName, so Gson matches the JSON key "id"; callers may also assign it through
     * setId.
     */
    int id;
    @SerializedName(STARTS_TIME)
    long StartsTime;
    @SerializedName(CONTINUES)
    boolean continues;
    @SerializedName(OUT_RESOULT_TYPE)
    int outResoultType;
    @SerializedName(OCCUPY_PLAYER_INFO)
    SimplePlayerInfo occupyPlayerInfo;
    @SerializedName(OCCUPY_FINISH_TIME)
    long occupyFinishTime;

    @SerializedName(TECLAIM__OUT_RESOULT_TYPE)
    int teclaimOutResoultType;

    @SerializedName(PROTECT_TIME)
    long protectTime;

    /**
     * -1 is the value kept when the JSON has no "ki" key, which sets it apart from a real type
     * such as 0.
     */
    @SerializedName(FARM_COUNTRY_TYPE)
    int farmCountryType = -1;

    @SerializedName(IS_RUSH_HARVEST)
    boolean isRushHarvest;

    public boolean getContinues() {
        return continues;
    }

    public long getStartsTime() {
        return StartsTime;
    }

    public int getFarmCountryType() {
        return farmCountryType;
    }

    public long getProtectTime() {
        return protectTime;
    }

    public int getOutResoultType() {
        return outResoultType;
    }

    public int getTeclaimOutResoultType() {
        return teclaimOutResoultType;
    }

    public int getId() {
        return id;
    }

    /**
     * Null when the JSON had no "pi" key; setOccupyPlayerInfo replaces it.
     */
    public SimplePlayerInfo getOccupyPlayerInfo() {
        return occupyPlayerInfo;
    }

    public long getOccupyFinishTime() {
        return occupyFinishTime;
    }

    /**
     * The getter drops the field's "is" prefix pattern and is named isRushHarvest, matching the
     * boolean field name.
     */
    public boolean isRushHarvest() {
        return isRushHarvest;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOccupyPlayerInfo(SimplePlayerInfo occupyPlayerInfo) {
        this.occupyPlayerInfo = occupyPlayerInfo;
    }

    public void setOccupyFinishTime(long occupyFinishTime) {
        this.occupyFinishTime = occupyFinishTime;
    }

    public void setRushHarvest(boolean isRushHarvest) {
        this.isRushHarvest = isRushHarvest;
    }

}
