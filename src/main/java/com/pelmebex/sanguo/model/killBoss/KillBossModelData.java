/*
 * Main state of a boss-kill activity as read from JSON: season and boss id, the player's
 * cooldowns, damage totals and rank, plus three arrays of nested records that Gson builds from the
 * same payload (TotalSituationModelData for the season's reports, RankingModelData for the
 * ranking, MySituationModelData for the player's own reports). Several fields start with set
 * values, -1 for the player's damage and rank and 0 for the damage state and cooldown clear time;
 * these remain when Gson builds the object through a no-arg constructor and the key is missing.
 */
package com.pelmebex.sanguo.model.killBoss;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KillBossModelData extends ModelDataSimple {

    /**
     * 右上角模型的宝箱状态
     */
    public static final String STATE_PLAYER = "stp";

    /**
     * 排名
     */
    public static final String RANK = "rk";

    /**
     * 下一个攻打的Boss的层数
     */
    public static final String TOTAL_LAYER = "tly";

    /**
     * 本期的战报列表
     */
    public static final String REPORT_LIST = "rls";

    /**
     * 自己的排名
     */
    public static final String MY_RANK = "mrk";

    /**
     * 自己的战报
     */
    public static final String MY_REPORT = "mr";

    /**
     * 落败CD清除的时间
     */
    public static final String CLEAR_CD_TIME = "cct";

    /**
     * 发动攻击到台下冷却数
     */
    public static final String ATTACK_CD = "acd";

    /**
     * 可以一次最大战胜数
     */
    public static final String MAX_SOLDIER_NUMBER = "msn";

    /**
     * boss下台所需要扣除的伤害属性
     */
    public static final String DAMAGE_STATE = "ds";

    /**
     * 第几期击杀boss活动
     */
    public static final String SEASON = "ss";

    /**
     * bossId
     */
    public static final String BOSSID = "bid";

    /**
     * 累计总伤害
     */
    public static final String ALL_TOTAL_DAMAGE = "atd";

    /**
     * 自己造成的总伤害
     */
    public static final String MY_TOTAL_DAMAGE = "mtd";

    /**
     * 第几期击杀boss活动
     */
    @SerializedName(SEASON)
    int season;

    /**
     * bossId
     */
    @SerializedName(BOSSID)
    int bossId;

    /**
     * 右上角模型的宝箱状态
     */
    @SerializedName(STATE_PLAYER)
    String statePlayer;

    /**
     * 发动攻击到台下冷却数
     */
    @SerializedName(ATTACK_CD)
    long attackCd;

    /*累计总伤害*/
    @SerializedName(ALL_TOTAL_DAMAGE)
    int allTotalDamage;
    /**
     * boss下台所需要扣除的伤害属性
     */
    @SerializedName(DAMAGE_STATE)
    int damageState = 0;

    //下一个攻打的Boss的层数
    @SerializedName(TOTAL_LAYER)
    String totalLayer;

    /**
     * 自己造成的累计总伤害
     */
    @SerializedName(MY_TOTAL_DAMAGE)
    int myTotalDamage = -1;

    /**
     * 自己排名，-1表示未上榜
     */
    @SerializedName(MY_RANK)
    int myRank = -1;

    /**
     * 落败CD清除的时间
     */
    @SerializedName(CLEAR_CD_TIME)
    int clearCdTime = 0;

    /**
     * 可以一次最大战胜数
     */
    @SerializedName(MAX_SOLDIER_NUMBER)
    int maxSoldierNumber;

    /**
     * 本期的战报列表
     */
    @SerializedName(REPORT_LIST)
    TotalSituationModelData[] totalSituationModelDatas;

    /**
     * 排名
     */
    @SerializedName(RANK)
    RankingModelData[] rankingListModelDatas;

    /**
     * 自己的战报
     */
    @SerializedName(MY_REPORT)
    MySituationModelData[] mySituationModelDatas;

    /**
     * The field starts at -1 rather than 0, so -1 here marks that no total was set, while 0 can
     * still be a real total that was sent.
     */
    public int getMyTotalDamage() {
        return myTotalDamage;
    }

    /**
     * Check for -1 before showing this value as a position on the list.
     */
    public int getMyRank() {
        return myRank;
    }

    public int getAllTotalDamage() {
        return allTotalDamage;
    }

    public int getMaxSoldierNumber() {
        return maxSoldierNumber;
    }

    public int getDamageState() {
        return damageState;
    }

    /**
     * The attack cooldown is a long, unlike the int from getClearCdTime, so keep the types apart
     * when comparing the two.
     */
    public long getAttackCd() {
        return attackCd;
    }

    public String getStatePlayer() {
        return statePlayer;
    }

    public int getSeason() {
        return season;
    }

    public int getBossId() {
        return bossId;
    }

    public int getClearCdTime() {
        return clearCdTime;
    }

    /**
     * The next boss layer comes as a String rather than a number, so callers must parse it
     * themselves if they need arithmetic.
     */
    public String getTotalLayer() {
        return totalLayer;
    }

    /**
     * Ranking rows are built from key "rk"; the array is returned as is and is null if the key was
     * absent.
     */
    public RankingModelData[] getRankingListModelDatas() {
        return rankingListModelDatas;
    }

    public TotalSituationModelData[] getTotalSituationModelDatas() {
        return totalSituationModelDatas;
    }

    /**
     * The player's own reports use key "mr", separate from the season-wide list under "rls".
     */
    public MySituationModelData[] getMySituationModelDatas() {
        return mySituationModelDatas;
    }
}
