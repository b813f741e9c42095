/*
 * Holds the current main target id and its state, and tells whether the target chain is exhausted
 * by checking an id against MainTargetDataMgr's table.
 */
package com.pelmebex.sanguo.model.mainTarget;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.rawdata.MainTargetDataMgr;

public class MainTargetModelData extends ModelDataSimple {
	@SerializedName("id")
	int id;
	@SerializedName("ts")
	int targetState;

	public int getId() {
		return id;
	}

	public int getTargetState() {
		return targetState;
	}

	/**
	 * Every main target is finished once the current target id has no entry in the target table.
	 */
	public boolean isFinishAll(MainTargetModelData data) {
		// Only the argument's id is consulted; this instance's own id and targetState play no part
		// in the result.
		return MainTargetDataMgr.getInstance().getData(data.getId()) == null;
	}
}
