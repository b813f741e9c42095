/*
 * Holds the cooldown list and finds the n-th cooldown of a given type by walking the list in
 * order.
 */
package com.pelmebex.sanguo.model.cd;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CdModelData extends ModelDataSimple {
	@SerializedName("cl")
	CdInfoList showCdList = new CdInfoList();

	public CdInfoList getShowCdList() {
		return showCdList;
	}

	/**
	 * The index-th cooldown of this type in list order, or null when there are fewer.
	 */
	public CdInfo getCdInfo(byte type, int index) {
		for (CdInfo info : showCdList) {
			// index is decremented only when the type matches, because && skips index-- otherwise.
			// For types [1,2,1], getCdInfo(1,1) passes the first 1 (index goes from 1 to 0) and
			// returns the third entry. A negative index never reaches 0, so the call returns null.
			if (info.getType() == type && index-- == 0) {
				return info;
			}
		}
		return null;
	}
}
