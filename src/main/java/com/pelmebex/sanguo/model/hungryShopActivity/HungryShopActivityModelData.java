/*
 * Holds the configuration of a limited-stock shop activity as read from JSON: Gson fills each
 * package-private field from the short key named in its matching constant, and the getters hand
 * the values back unchanged. The long fields carry the overall open, close and last-edit times,
 * while the int pair carries a daily window; the arrays describe the gift packages on sale, their
 * prices, price types and allowed counts. Nothing is computed or checked here, so any range or
 * length rule lives with the code that fills or reads these values.
 */
package com.pelmebex.sanguo.model.hungryShopActivity;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class HungryShopActivityModelData extends ModelDataSimple {
    //活动开始时间
    public final static String ACTIVITY_OPEN_TIME        = "aot";
    //活动关闭时间
    public final static String ACTIVITY_CLOSE_TIME       = "act";
    //活动每日开启时间
    public final static String ACTIVITY_DAY_OPEN_TIME    = "adot";
    //活动每日关闭时间
    public final static String ACTIVITY_DAY_CLOSE_TIME   = "adct";
    //活动上一次修改时间
    public final static String ACTIVITY_EDIT_TIME        = "aet";
    //每种物品的点卖数量
    public final static String ALLOW_NUMBER              = "an";
    //礼品包名称
    public final static String GIFT_NAME                 = "gn";
    //礼品包内容列表
    public final static String ACTIVITY_REWARD_LIST      = "arl";
    //礼品包价格
    public final static String ACTIVITY_PRICE_LIST       = "apl";
    //礼品包价格类型
    public final static String ACTIVITY_PRICE_TYPE_LIST  = "aptl";
    //玩家允许购买数量
    public final static String PLAYER_ALLOW_BUY_NUMBER   = "pabn";

    //活动开始时间
    @SerializedName(ACTIVITY_OPEN_TIME)
    long activityOpenTime;
    //活动关闭时间
    @SerializedName(ACTIVITY_CLOSE_TIME)
    long activityCloseTime;
    //活动每日开始时间
    @SerializedName(ACTIVITY_DAY_OPEN_TIME)
    int activityDayOpenTime;
    //活动每日关闭时间
    @SerializedName(ACTIVITY_DAY_CLOSE_TIME)
    int activityDayCloseTime;
    //活动上一次修改时间
    @SerializedName(ACTIVITY_EDIT_TIME)
    long activityEditTime;
    //每种物品的点卖数量
    @SerializedName(ALLOW_NUMBER)
    int[] allowNumber;
    //礼品包名称
    @SerializedName(GIFT_NAME)
    String[] giftNames;
    //礼品包的具体内容
    @SerializedName(ACTIVITY_REWARD_LIST)
    int[][][] activityRewardList;
    //礼品包的价格
    @SerializedName(ACTIVITY_PRICE_LIST)
    int[] activityPriceList;
    //礼品包的价格类型
    @SerializedName(ACTIVITY_PRICE_TYPE_LIST)
    int[] activityPriceTypeList;
    //玩家允许购买数量
    @SerializedName(PLAYER_ALLOW_BUY_NUMBER)
    int[] playerAllowBuyNumber;

    public long getActivityCloseTime() {
        return activityCloseTime;
    }

    public int getActivityDayCloseTime() {
        return activityDayCloseTime;
    }

    /**
     * The daily open time is an int, separate from the long activity-wide window returned by
     * getActivityOpenTime, so the two should not be mixed without knowing each one's unit.
     */
    public int getActivityDayOpenTime() {
        return activityDayOpenTime;
    }

    public long getActivityOpenTime() {
        return activityOpenTime;
    }

    public long getActivityEditTime() {
        return activityEditTime;
    }

    /**
     * Returns the array field itself rather than a copy, so a caller that writes into it changes
     * this object's data.
     */
    public int[] getAllowNumber() {
        return allowNumber;
    }

    public String[] getGiftNames() {
        return giftNames;
    }

    /**
     * Three levels deep: per the field's own comment each outer entry is one gift package's
     * contents, and each innermost int[] is one row of it; the nested arrays are returned as
     * stored.
     */
    public int[][][] getActivityRewardList() {
        return activityRewardList;
    }

    public int[] getActivityPriceList() {
        return activityPriceList;
    }

    public int[] getActivityPriceTypeList() {
        return activityPriceTypeList;
    }

    /**
     * Like the other array getters, this returns null when the JSON had no "pabn" key, since the
     * field has no starting value.
     */
    public int[] getPlayerAllowBuyNumber() {
        return playerAllowBuyNumber;
    }
}
