/*
 * One player's reward line read from JSON: nickname, total damage and reward rows, returned as
 * stored. Its damage key is "td", unlike RankingModelData's "ptd", so the two classes do not read
 * each other's damage values.
 */
package com.pelmebex.sanguo.model.killBoss;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 奖励信息
 *
 * @see RewardInfo#NICK_NAME
 * @see RewardInfo#TOTAL_DAMAGE
 * @see RewardInfo#REWARD
 */
public class RewardInfo extends ModelDataSimple {

    /*角色昵称*/
    public static final String NICK_NAME = "nn";

    /*累计伤害*/
    public static final String TOTAL_DAMAGE = "td";

    /*奖励内容*/
    public static final String REWARD = "rw";

    /*角色昵称*/
    @SerializedName(NICK_NAME)
    String nickName;

    /*累计伤害*/
    @SerializedName(TOTAL_DAMAGE)
    int totalDamage;

    /*奖励内容*/
    @SerializedName(REWARD)
    int[][] reward;

    public String getNickName() {
        return nickName;
    }

    /**
     * Each inner int[] is one reward row; the array is returned itself, not copied.
     */
    public int[][] getReward() {
        return reward;
    }

    public int getTotalDamage() {
        return totalDamage;
    }
}
