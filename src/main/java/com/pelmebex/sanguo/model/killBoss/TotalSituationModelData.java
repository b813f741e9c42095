/*
 * One entry of the season-wide battle report list held by KillBossModelData: who attacked, the
 * damage dealt, an outcome code and a report link. It uses the same keys "d", "ds" and "rl" as
 * MySituationModelData, plus the attacker's name under "atn", so Gson can fill either class from
 * the same report JSON and skip the key that one of them lacks.
 */
package com.pelmebex.sanguo.model.killBoss;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 本期的战报信息
 *
 * @see TotalSituationModelData#ATTACK_NAME
 * @see TotalSituationModelData#DAMAGE
 * @see TotalSituationModelData#DAMAGE_STATE
 * @see TotalSituationModelData#REPORT_LINK
 */
public class TotalSituationModelData extends ModelDataSimple {

    /**
     * 角色昵称
     */
    public static final String ATTACK_NAME = "atn";

    /**
     * 造成的伤害值
     */
    public final static String DAMAGE = "d";

    /**
     * 出征结果
     */
    public static final String DAMAGE_STATE = "ds";

    /**
     * 战报连接
     */
    public static final String REPORT_LINK = "rl";

    /*角色昵称*/
    @SerializedName(ATTACK_NAME)
    String attackName;

    /*造成的伤害值*/
    @SerializedName(DAMAGE)
    int damage;

    /*出征结果*/
    @SerializedName(DAMAGE_STATE)
    int damageState;

    /*战报连接*/
    @SerializedName(REPORT_LINK)
    String reportLink;

    public String getAttackName() {
        return attackName;
    }

    public int getDamage() {
        return damage;
    }

    /**
     * The outcome is an int code read from key "ds", the same key KillBossModelData uses for its
     * own damage state.
     */
    public int getDamageState() {
        return damageState;
    }

    /**
     * The link is returned as the stored String and is null when the key is absent.
     */
    public String getReportLink() {
        return reportLink;
    }
}
