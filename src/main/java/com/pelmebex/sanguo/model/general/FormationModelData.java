/*
 * Holds a default formation id and a list of formations as int rows. The id is a byte, and this
 * class never checks it against the list.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FormationModelData extends ModelDataSimple {
	@SerializedName("df")
	byte defaultFormationId;
	@SerializedName("fl")
	int[][] formationList;

	public byte getDefaultFormationId() {
		return defaultFormationId;
	}

	public int[][] getFormationList() {
		return formationList;
	}
}
