/*
 * Holds a recharge-gift activity as read from JSON under short SerializedName keys: open,
 * charge-stop, close and edit times as longs, the number of instalments, and two int arrays of
 * cumulative charge targets and rewards. The class only exposes these values through getters and
 * has no setters.
 */
package com.pelmebex.sanguo.model.rechargePresent;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class RechargePresentModelData extends ModelDataSimple {


    /**
     * Short JSON keys; "aot", "act" and "aet" are the same strings RechargeIntegralModelData uses
     * for its times.
     */
    public final static String ACTIVITY_OPEN_TIME = "aot";
    public final static String ACTIVITY_CHARGE_STOP_TIME = "acst";
    public final static String ACTIVITY_CLOSE_TIME = "act";
    public final static String ACTIVITY_EDIT_TIME = "aet";
    public final static String ACTIVITY_INSTALMENT_NUMBER = "ain";
    public final static String ACTIVITY_CHARGE_NUMBER_LIST = "acnl";
    public final static String ACTIVITY_INSTALMENT_REWARD_LIST ="airl";

    /**
     * 活动开始时间
     */
    @SerializedName(ACTIVITY_OPEN_TIME)
    long actitityOpenTime = 0;

    /**
     * 活动结束时间
     */
    @SerializedName(ACTIVITY_CHARGE_STOP_TIME)
    long activityChargeStopTime = 0;

    /**
     * 活动关闭时间
     */
    @SerializedName(ACTIVITY_CLOSE_TIME)
    long activityCloseTime = 0;

    /**
     * 活动编辑时间
     */
    @SerializedName(ACTIVITY_EDIT_TIME)
    long activityEditTime = 0;

    /**
     * 活动总期数
     */
    @SerializedName(ACTIVITY_INSTALMENT_NUMBER)
    int activityInstalmentNumber = 0;

    /**
     * 累计充值列表
     */
    @SerializedName(ACTIVITY_CHARGE_NUMBER_LIST)
    int[] activityChargeNumberList;

    /**
     * 累计充值奖励
     */
    @SerializedName(ACTIVITY_INSTALMENT_REWARD_LIST)
    int[] activityInstalmentRewardList;


    /**
     * The getter keeps the field's spelling, so callers must use this exact name.
     */
    public long getActitityOpenTime() {
        return actitityOpenTime;
    }

    public long getActivityChargeStopTime() {
        return activityChargeStopTime;
    }

    public long getActivityCloseTime() {
        return activityCloseTime;
    }

    public long getActivityEditTime() {
        return activityEditTime;
    }

    /**
     * Stays 0 when the JSON has no "ain" key.
     */
    public int getActivityInstalmentNumber() {
        return activityInstalmentNumber;
    }

    /**
     * Returns the array itself, not a copy, and null when the JSON had no "acnl" key.
     */
    public int[] getActivityChargeNumberList() {
        return activityChargeNumberList;
    }

    public int[] getActivityInstalmentRewardList() {
        return activityInstalmentRewardList;
    }
}
