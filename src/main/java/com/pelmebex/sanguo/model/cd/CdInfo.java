/*
 * One cooldown entry. CdInfoList addresses it by id, and CdModelData.getCdInfo picks entries by
 * type. finishTime and locked are exposed exactly as decoded.
 */
package com.pelmebex.sanguo.model.cd;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CdInfo extends ModelDataSimple {
	@SerializedName("id")
	int id;
	@SerializedName("t")
	byte type;
	@SerializedName("ft")
	long finishTime;
	@SerializedName("lk")
	boolean locked;

	public int getId() {
		return id;
	}

	public byte getType() {
		return type;
	}

	public long getFinishTime() {
		return finishTime;
	}

	public boolean isLocked() {
		return locked;
	}
}
