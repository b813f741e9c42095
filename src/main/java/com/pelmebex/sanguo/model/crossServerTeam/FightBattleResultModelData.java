/*
 * Wraps one fight outcome from JSON: the battle count, day and season id, plus two nested
 * FightBattleModelData objects, one per side. Gson decodes both sides recursively under the keys
 * atk and def.
 */
package com.pelmebex.sanguo.model.crossServerTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FightBattleResultModelData extends ModelDataSimple {

    public static final String BATTLE_COUNT = "bc";
    public static final String CURRENT_DAY = "cd";
    public static final String CURRENT_SEASON_ID = "csi";
    public static final String ATTACKER = "atk";
    public static final String DEFENSER = "def";

    @SerializedName(BATTLE_COUNT)
    int battleCount;
    @SerializedName(CURRENT_DAY)
    int currentDay;
    @SerializedName(CURRENT_SEASON_ID)
    int currentSeasonId;
    @SerializedName(ATTACKER)
    FightBattleModelData attacker;
    /**
     * Key def maps to the field defender, which getDefenser returns. A missing def leaves it null,
     * so callers of getDefenser need a null check.
     */
    @SerializedName(DEFENSER)
    FightBattleModelData defender;

    public FightBattleResultModelData() {
    }

    public int getBattleCount() {
        return battleCount;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public int getCurrentSeasonId() {
        return currentSeasonId;
    }

    public FightBattleModelData getAttacker() {
        return attacker;
    }

    public FightBattleModelData getDefenser() {
        return defender;
    }
}
