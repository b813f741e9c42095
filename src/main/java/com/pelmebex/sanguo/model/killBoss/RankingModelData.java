/*
 * One row of the boss-kill damage ranking, holding a nickname and a total damage, filled by Gson;
 * KillBossModelData holds the array of these rows.
 */
package com.pelmebex.sanguo.model.killBoss;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 排名信息
 *
 * @see RankingModelData#NICKNAME
 * @see RankingModelData#PLAYER_TOTAL_DAMAGE
 */
public class RankingModelData extends ModelDataSimple {

    /**
     * 玩家昵称
     */
    public final static String NICKNAME = "nn";

    /**
     * 伤害
     */
    public static final String PLAYER_TOTAL_DAMAGE = "ptd";

    /*角色昵称*/
    @SerializedName(NICKNAME)
    String nickName;

    /*累计伤害*/
    @SerializedName(PLAYER_TOTAL_DAMAGE)
    int playerTotalDamage;

    public String getNickName() {
        return nickName;
    }

    /**
     * The total damage is an int, so it cannot exceed Integer.MAX_VALUE.
     */
    public int getPlayerTotalDamage() {
        return playerTotalDamage;
    }
}
