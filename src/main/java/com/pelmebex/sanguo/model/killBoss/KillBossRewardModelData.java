/*
 * Reward summary of a boss-kill activity read from JSON: the player's rank and kill rank, the
 * overall and own damage totals, the kill count, and three reward tables for damage, the top ten
 * and rank. Gson maps each field by the constant named in its annotation. The key constants sit
 * after the getters, which is legal because annotation values may name constants declared later in
 * the class.
 */
package com.pelmebex.sanguo.model.killBoss;

import com.google.gson.annotations.SerializedName;

/**
 * 击杀boss活动奖励信息
 *
 * @see #RANK         排名
 * @see #ALL_TOTAL_DAMAGE         累计总伤害
 * @see #MY_TOTAL_DAMAGE         自己造成的累计总伤害
 * @see #DAMAGE_REWARD         伤害奖励
 * @see #TAIL_REWARD         十大战神奖励
 * @see #KILL_RANK         击杀boss排名
 */
public class KillBossRewardModelData {

    /*排名*/
    @SerializedName(RANK)
    int rank;
    /*累计总伤害*/
    @SerializedName(ALL_TOTAL_DAMAGE)
    int allTotalDamage;
    /*自己造成的累计总伤害*/
    @SerializedName(MY_TOTAL_DAMAGE)
    int myTotalDamage;
    /*伤害奖励*/
    @SerializedName(DAMAGE_REWARD)
    int[][] damageReward;
    /*十大战神奖励*/
    @SerializedName(TAIL_REWARD)
    int[][] tailReward;
    /*排名奖励*/
    @SerializedName(RANK_REWARD)
    int[][] rankReward;
    /*玩家击杀boss总数*/
    @SerializedName(TOTAL_HONOUR)
    int totalHonour;
    /*击杀boss排名*/
    @SerializedName(KILL_RANK)
    int killRank;

    public int getTotalHonour() {
        return totalHonour;
    }

    /**
     * The kill rank is separate from getRank; the two are read from keys "kr" and "rk".
     */
    public int getKillRank() {
        return killRank;
    }

    public int getMyTotalDamage() {
        return myTotalDamage;
    }

    public int getAllTotalDamage() {
        return allTotalDamage;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Each int[] row is one reward entry; the three reward getters return their arrays as stored,
     * and each is null where its key was absent.
     */
    public int[][] getDamageReward() {
        return damageReward;
    }

    public int[][] getTailReward() {
        return tailReward;
    }

    public int[][] getRankReward() {
        return rankReward;
    }

    /**
     * 排名奖励
     */
    public static final String RANK_REWARD = "rkrw";

    /**
     * 玩家击杀boss总数
     */
    public static final String TOTAL_HONOUR = "thn";

    /**
     * 击杀boss排名
     */
    public static final String KILL_RANK = "kr";

    /**
     * 自己的排名
     */
    public static final String RANK = "rk";

    /**
     * 伤害奖励
     */
    public static final String DAMAGE_REWARD = "drw";

    /**
     * 十大战神奖励
     */
    public static final String TAIL_REWARD = "trw";

    /**
     * 累计总伤害
     */
    public static final String ALL_TOTAL_DAMAGE = "atd";

    /**
     * 自己造成的累计总伤害
     */
    public static final String MY_TOTAL_DAMAGE = "mtd";
}
