/*
 * Holds one recharge-points activity as read from JSON through Gson's SerializedName keys: its
 * edit, open and close times, plus parallel per-gift arrays for rewards, names, prices, allowed
 * counts and picture ids. After the arrays are filled, initIndex sorts the gift positions into two
 * lists by allowed count. getLimiIndex and getUnlimitIndex then turn a position within one of
 * those groups back into the gift's index in the arrays. Until initIndex has run, both lists are
 * empty and either lookup throws.
 */
package com.pelmebex.sanguo.model.rechargeIntegral;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two index lists are filled only by initIndex and are not serialized; toString leaves them
 * out.
 */
public class RechargeIntegralModelData extends ModelDataSimple {

    /**
     * Short JSON keys that the SerializedName annotations below map onto the readable field names.
     */
    public final static String ACTIVITY_EDIT_TIME = "aet";
    public final static String ACTIVITY_OPEN_TIME = "aot";
    public final static String ACTIVITY_CLOSE_TIME = "act";
    public final static String ACTIVITY_REWARD_LIST = "arl";
    public final static String ACTIVITY_NAME_LIST = "anl";
    public final static String ACTIVITY_PRICE_LIST = "apl";
    public final static String ALLOW_NUMBER = "an";
    public final static String PICTURE_ID = "pid";

    /**
     * 活动编辑时间
     */
    @SerializedName(ACTIVITY_EDIT_TIME)
    int activityEditTime;

    /**
     * 活动开始时间
     */
    @SerializedName(ACTIVITY_OPEN_TIME)
    int activityOpenTime;

    /**
     * 活动关闭时间
     */
    @SerializedName(ACTIVITY_CLOSE_TIME)
    int activityCloseTime;

    /**
     * 活动奖励列表
     */
    @SerializedName(ACTIVITY_REWARD_LIST)
    int[][][] activityRewardList;

    /**
     * 礼包名字列表
     */
    @SerializedName(ACTIVITY_NAME_LIST)
    String[] activityNameList;

    /**
     * 礼包价格列表
     */
    @SerializedName(ACTIVITY_PRICE_LIST)
    int[] activityPriceList;

    /**
     * 礼包数量
     */
    @SerializedName(ALLOW_NUMBER)
    int[] allowNumber;

    /**
     * 图片ID
     */
    @SerializedName(PICTURE_ID)
    int[] pictureId;

    /**
     * 限制礼包索引列表
     */
    private List<Integer> limitIndex=new ArrayList<Integer>();
    /**
     * Gift indices whose allowed count is above 10, in ascending order; this is the complement of
     * limitIndex.
     */
    private List<Integer> unlimitIndex=new ArrayList<Integer>();
    public int getActivityEditTime() {
        return activityEditTime;
    }

    public int getActivityOpenTime() {
        return activityOpenTime;
    }

    public int getActivityCloseTime() {
        return activityCloseTime;
    }

    public int[][][] getActivityRewardList() {
        return activityRewardList;
    }

    public String[] getActivityNameList() {
        return activityNameList;
    }

    public int[] getActivityPriceList() {
        return activityPriceList;
    }
    public int[] getAllowNumber() {
        return allowNumber;
    }

    public int[] getPictureId() {
        return pictureId;
    }

    /**
     * Clears and rebuilds both lists on each call, so calling it twice gives the same result. For
     * example, allowNumber [5, 99, 10] gives limitIndex [0, 2] and unlimitIndex [1].
     */
    public void initIndex(){
        limitIndex.clear();
        unlimitIndex.clear();
        int lim=0;
        int un=0;
        // The loop length comes from the name list, so allowNumber must have at least that many
        // entries or an ArrayIndexOutOfBoundsException is thrown.
        for(int i=0;i<getActivityNameList().length;i++){
            if(getAllowNumber()[i]<=10){
                //此礼包数量有限制，在限制列表中
                limitIndex.add(lim, i);
                lim++;
            }
        }
        for(int i=0;i<getActivityNameList().length;i++){
            if(getAllowNumber()[i]>10){
                unlimitIndex.add(un, i);
                un++;
            }
        }

        Log.i("RechargeIntegralModelData","限制礼包索引："+ limitIndex.toString()+"   无限制礼包："+ unlimitIndex.toString());
    }

    /**
     * 根据index获取礼包索引（0开始），限制的礼包列表及无限制的礼包通不知道所属下标
     * @param index
     */
    public int getLimiIndex(int index){
        // Throws IndexOutOfBoundsException when index is not below the number of limited gifts,
        // including when initIndex has not run.
        return limitIndex.get(index);
    }

    /**
     * 根据index获取礼包索引（0开始），限制的礼包列表及无限制的礼包通不知道所属下标
     * @param index
     */
    public int getUnlimitIndex(int index){

        // For unlimitIndex [1], index 0 returns gift 1.
        return unlimitIndex.get(index);
    }

    @Override
    public String toString() {
        // Arrays.toString on the three-level reward array prints each inner int[][] as object
        // text, not its numbers.
        return "RechargeIntegralModelData [activityEditTime=" + activityEditTime + ", activityOpenTime=" + activityOpenTime + ", activityCloseTime="
                    + activityCloseTime + ", activityRewardList=" + Arrays.toString(activityRewardList) + ", activityNameList="
                    + Arrays.toString(activityNameList) + ", activityPriceList=" + Arrays.toString(activityPriceList) + ", allowNumber="
                    + Arrays.toString(allowNumber) + ", pictureId=" + Arrays.toString(pictureId) + "]";
    }

}
