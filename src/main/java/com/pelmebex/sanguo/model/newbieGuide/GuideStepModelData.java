/*
 * Holds the novice guide task array read from the JSON key ngt, and exposes the same key as a
 * constant.
 */
package com.pelmebex.sanguo.model.newbieGuide;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class GuideStepModelData extends ModelDataSimple{
    @SerializedName("ngt")
    int[] noviceGuideTask;

    public static final String NOVICE_GUIDE_TASK = "ngt";


    public int[] getNoviceGuideTask() {
        return noviceGuideTask;
    }
}
