/*
 * Shared shop-activity state read from JSON: remaining stock per item in curItemSellNum, and the
 * time that stock was last updated in sellNumLastUpdateTime.
 */
package com.pelmebex.sanguo.model.hungryShopActivity;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class HungryShopActivitySystemInfoModelData extends ModelDataSimple {
    //当前剩余物品数量
    public final static String CUR_ITEM_SELL_NUM            = "cisn";
    //物品剩余数量上次更新时间
    public final static String SELL_NUM_LAST_UPDATE_TIME    = "snlut";

    //当前物品剩余数量
    @SerializedName(CUR_ITEM_SELL_NUM)
    int[] curItemSellNum;
    //物品剩余数量上次更新时间
    @SerializedName(SELL_NUM_LAST_UPDATE_TIME)
    long sellNumLastUpdateTime;

    public long getSellNumLastUpdateTime() {
        return sellNumLastUpdateTime;
    }

    /**
     * Returns the array field itself, so writes through it change this object's stock values.
     */
    public int[] getCurItemSellNum() {
        return curItemSellNum;
    }
}
