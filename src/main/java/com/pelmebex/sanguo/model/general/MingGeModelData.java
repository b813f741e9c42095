/*
 * Holds a two-dimensional fate level array that Gson reads from the key fla, the same text as
 * FATE_LEVEL_ARRAY.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class MingGeModelData extends ModelDataSimple {
    /** 命格等级数组 */
    public static final String FATE_LEVEL_ARRAY = "fla";
    
    @SerializedName("fla")
    private int [][] fateLevelArray;

    public int[][] getFateLevelArray() {
        return fateLevelArray;
    }

    
}
