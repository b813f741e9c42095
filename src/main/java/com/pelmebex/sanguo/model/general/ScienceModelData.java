/*
 * Holds science levels, a cooldown finish time and a cooldown lock flag, read by Gson under the
 * short keys given by its constants. It also supplies a fixed display order of science ids and
 * looks up ScienceRaw records by id.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.rawdata.ScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ScienceRaw;

public class ScienceModelData extends ModelDataSimple {

    /** 科技等级列表 */
    public static final String SCIENCE_LEVEL_LIST = "scl";

    /** 科技CD时间 */
    public static final String CD_FINISH_TIME = "cf";

    /** 科技CD是否锁定 */
    public static final String IS_CD_LOCKED = "cl";

    @SerializedName(SCIENCE_LEVEL_LIST)
    private short[] scienceLevelList = new short[32];

    public final short[] getScienceLevelList() {
        return scienceLevelList;
    }

    private short[] scienceShowOrderList;

    /** 科技的显示顺序 */
    public final short[] getScienceList() {
        // The order array is built on the first call and the same instance is returned afterwards.
        // A caller that changes it therefore changes the order seen by every later caller.
        if (scienceShowOrderList == null) {
            scienceShowOrderList = new short[] {
                    4, 7, 0, 6, 9, 11, 2, 13, 22, 23, 24, 25, 26, 27, 16, 17, 18, 19, 20, 21,
                    1, 3, 5, 8, 10, 12, 14, 15, 32, 33, 34, 35, 31
            };
        }
        return scienceShowOrderList;
    }

    @SerializedName(CD_FINISH_TIME)
    private long cdFinishTime;

    public final long getCdFinishTime() {
        return cdFinishTime;
    }

    @SerializedName(IS_CD_LOCKED)
    private boolean isCdLocked;

    public final boolean isCdLocked() {
        return isCdLocked;
    }

    /**
     * Queries ScienceRawDataMgr on every call; nothing is cached here.
     */
    public final ScienceRaw getScienceRaw(short id) {
        return ScienceRawDataMgr.getInstance().getData(id);
    }
}
