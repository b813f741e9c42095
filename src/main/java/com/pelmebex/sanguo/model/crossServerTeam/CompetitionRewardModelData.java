/*
 * Carries a player's competition reward totals as decoded from JSON: a status array and five int
 * counters under short keys. Five of its six fields have setters, so code can update the totals
 * after parsing. rankGoldAccumulated has only a getter, so it changes only through deserialization
 * or through direct access from code in the same package, since the field is package-private.
 */
package com.pelmebex.sanguo.model.crossServerTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CompetitionRewardModelData extends ModelDataSimple {

    public static final String SCORE_REWARD_STATUS_LIST = "srsl";
    public static final String RANK_GOLD_ACCUMULATED = "rga";
    public static final String BATTLE_MONEY_ACCUMULATED = "bma";
    public static final String RANK_MONEY_ACCUMULATED = "rma";
    public static final String SCORE = "sc";
    public static final String MONEY = "mm";

    /**
     * Holds one int per entry, read from key srsl. It is null if the key is absent and empty if
     * the JSON holds [].
     */
    @SerializedName(SCORE_REWARD_STATUS_LIST)
    int[] scoreRewardStatusList;



    @SerializedName(RANK_GOLD_ACCUMULATED)
    int rankGoldAccumulated;


    @SerializedName(MONEY)
    int money;
    @SerializedName(SCORE)
    int score;


    @SerializedName(RANK_MONEY_ACCUMULATED)
    int rankMoneyAccumulated;

    @SerializedName(BATTLE_MONEY_ACCUMULATED)
    int battleMoneyAccumulated;


    /**
     * Fields that the JSON does not mention keep their defaults, 0 for the counters and null for
     * the array, until a setter changes them.
     */
    public CompetitionRewardModelData() {
    }


    public int getRankGoldAccumulated() {
        return rankGoldAccumulated;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRankMoneyAccumulated() {
        return rankMoneyAccumulated;
    }

    public void setRankMoneyAccumulated(int rankMoneyAccumulated) {
        this.rankMoneyAccumulated = rankMoneyAccumulated;
    }

    public int getBattleMoneyAccumulated() {
        return battleMoneyAccumulated;
    }

    public void setBattleMoneyAccumulated(int battleMoneyAccumulated) {
        this.battleMoneyAccumulated = battleMoneyAccumulated;
    }

    public int[] getScoreRewardStatusList() {
        return scoreRewardStatusList;
    }

    /**
     * Stores the given reference as is, so the caller and this object share the same array
     * afterwards.
     */
    public void setScoreRewardStatusList(int[] scoreRewardStatusList) {
        this.scoreRewardStatusList = scoreRewardStatusList;
    }
}
