/*
 * Describes one science entry for the brilliant house, filled from JSON by Gson. The field names
 * come from the string constants below. The class is read-only: it has getters and no setters, and
 * it adds no logic to ModelDataSimple.
 */
package com.pelmebex.sanguo.model.brilliantHouse;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BrilliantHouseLocalScienceModelData extends ModelDataSimple {

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String COMEOUTLEVEL = "comeOutLevel";
    public static final String MAXLEVEL = "maxLevel";
    public static final String EFFECT_TYPE = "effect_type";
    public static final String UPGRADE_POINT_COST_ARRAY = "upgrade_point_cost_array";
    public static final String LEVEL_MATCH_EFFECT_RATE_ARRAY = "level_match_effect_rate_array";

    @SerializedName(ID)
    int id;
    @SerializedName(NAME)
    String name;
    @SerializedName(DESCRIPTION)
    String description;
    @SerializedName(COMEOUTLEVEL)
    int comeOutLevel;
    @SerializedName(MAXLEVEL)
    int maxLevel;
    @SerializedName(EFFECT_TYPE)
    int effectType;
    @SerializedName(UPGRADE_POINT_COST_ARRAY)
    int[] upgradePointCostArray;
    @SerializedName(LEVEL_MATCH_EFFECT_RATE_ARRAY)
    int[] levelMatchEffectRateArray;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getComeOutLevel() {
        return comeOutLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getEffectType() {
        return effectType;
    }

    /**
     * The getter returns the stored array itself and not a copy, so writes by a caller change this
     * object.
     */
    public int[] getUpgradePointCostArray() {
        return upgradePointCostArray;
    }

    public int[] getLevelMatchEffectRateArray() {
        return levelMatchEffectRateArray;
    }

}
