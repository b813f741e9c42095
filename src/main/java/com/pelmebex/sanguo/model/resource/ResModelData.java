/*
 * Holds a player's resource page as read from JSON: city type, silver-mine page, give-up and storm
 * counts, the reclaim bonus rate and the list of grid states. Callers read the values through
 * getters, and the grid list is returned as a live ArrayList.
 */
package com.pelmebex.sanguo.model.resource;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.ArrayList;

public class ResModelData extends ModelDataSimple {

    public final static String FARM_TYPE = "ct";
    public final static String FARM_SILVER_PAGE_ID = "cp";
    public final static String FARM_GIVEUP_NUM = "gn";
    public final static String FARM_GRID_INFO_LIST = "fgl";
    public final static String FARM_INC_RATE = "fi";
    public final static String FARM_STORM_NUM = "fat";

    /**
     * Read only from the "fat" key; 0 when absent.
     */
    @SerializedName(FARM_STORM_NUM)
    int farm_storm_num;
    public int getFarm_storm_num() {
        return farm_storm_num;
    }

    public int getFarm_giveup_num() {
        return farm_giveup_num;
    }

    /**
     * 玩家放弃资源次数
     */
    @SerializedName(FARM_GIVEUP_NUM)
    int farm_giveup_num;

    /**
     * 开拓加成
     */
    @SerializedName(FARM_INC_RATE)
    int farmlandIncreaseRate;

    /**
     * 城池类型
     */
    @SerializedName(FARM_TYPE)
    int farmType = 0;

    /**
     * 银矿所在的页ID
     */
    @SerializedName(FARM_SILVER_PAGE_ID)
    byte currentFarmMinePageId = 0;

    /**
     * Starts as an empty list so the getter never returns null when the JSON has no "fgl" key.
     */
    @SerializedName(FARM_GRID_INFO_LIST)
    ResGridInfoList farmlandGridInfoList = new ResGridInfoList();

    public final int getFarmlandIncreaseRate() {
        return farmlandIncreaseRate;
    }

    public int getFarmType() {
        return farmType;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this model.
     */
    public final ArrayList<ResGridInfo> getFarmlandGridInfoList() {
        return farmlandGridInfoList;
    }

    /**
     * Stored as a byte, so page ids above 127 read back as negative values.
     */
    public final byte getCurrentFarmMinePageId() {
        return currentFarmMinePageId;
    }

}
