/*
 * One entry of the player's own battle reports, read from JSON by Gson: damage dealt, an outcome
 * code and a report link. KillBossModelData holds an array of these.
 */
package com.pelmebex.sanguo.model.killBoss;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 我的战报
 *
 * @see MySituationModelData#DAMAGE
 * @see MySituationModelData#DAMAGE_STATE
 * @see MySituationModelData#REPORT_LINK
 */
public class MySituationModelData extends ModelDataSimple {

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

    /*造成的伤害值*/
    @SerializedName(DAMAGE)
    int damage;

    /*出征结果*/
    @SerializedName(DAMAGE_STATE)
    int damageState;

    /*战报连接*/
    @SerializedName(REPORT_LINK)
    String reportLink;

    public int getDamage() {
        return damage;
    }

    /**
     * The outcome is an int code, and its values are not defined in this class.
     */
    public int getDamageState() {
        return damageState;
    }

    public String getReportLink() {
        return reportLink;
    }
}
