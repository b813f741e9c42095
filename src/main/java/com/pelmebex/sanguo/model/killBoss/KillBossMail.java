/*
 * Final settlement record of a boss-kill activity as sent in a mail: Gson fills season, total
 * damage, rank and that rank's reward from the short keys declared above each field, and the
 * getters return them as stored.
 */
package com.pelmebex.sanguo.model.killBoss;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 活动最终结算结构
 *
 * @see KillBossMail#MY_DAMAGE    我的总伤害
 * @see KillBossMail#MY_RANK     我的排名
 * @see KillBossMail#MY_REWARD     我的奖励
 * @see KillBossMail#SEASON     第几阶段击杀boss活动;
 */
public class KillBossMail extends ModelDataSimple {

    /**
     * 我的排名
     */
    public static final String MY_RANK = "mrk";

    /**
     * 我的总伤害
     */
    public static final String MY_DAMAGE = "md";

    /**
     * 我的奖励
     */
    public static final String MY_REWARD = "mrw";

    /**
     * 第几阶段击杀boss活动;
     */
    public static final String SEASON = "ss";

    /*第几阶段击杀boss活动*/
    @SerializedName(SEASON)
    byte season;

    /*我的总伤害*/
    @SerializedName(MY_DAMAGE)
    int myDamage;

    /*我的排名*/
    @SerializedName(MY_RANK)
    int myRank;

    /*我的名次对应的奖励*/
    @SerializedName(MY_REWARD)
    int[][] myReward;

    /**
     * Season is stored as a byte, so it only holds values from -128 to 127.
     */
    public byte getSeason() {
        return season;
    }

    /**
     * Each inner int[] is one reward row; the outer array is returned itself, not copied.
     */
    public int[][] getMyReward() {
        return myReward;
    }

    public int getMyDamage() {
        return myDamage;
    }

    public int getMyRank() {
        return myRank;
    }


}
