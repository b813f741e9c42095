/*
 * Per-player purchase record for the shop activity, filled by Gson from the two keys above: a buy
 * count list and a last-buy time list, which the getters return as the same arrays.
 */
package com.pelmebex.sanguo.model.hungryShopActivity;

import com.google.gson.annotations.SerializedName;

public class HungryShopActivityPlayerInfoModelData {
    //玩家购买数量
    public final static String BUY_NUMBER_LIST      = "bnl";
    //玩家上次购买时间
    public final static String LAST_BUY_TIME_LIST   = "lbtl";

    //玩家购买数量
    @SerializedName(BUY_NUMBER_LIST)
    int[] buyNumberList;
    //玩家上次购买时间
    @SerializedName(LAST_BUY_TIME_LIST)
    long[] lastBuyTimeList;

    public long[] getLastBuyTimeList() {
        return lastBuyTimeList;
    }

    public int[] getBuyNumberList() {
        return buyNumberList;
    }
}
