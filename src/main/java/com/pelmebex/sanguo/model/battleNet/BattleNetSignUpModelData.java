/*
 * Holds two counters decoded from "sd" and "sn". Both are primitive ints, so each stays 0 when its
 * key is absent.
 */
package com.pelmebex.sanguo.model.battleNet;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetSignUpModelData extends ModelDataSimple {
	@SerializedName("sd")
	int signed;
	@SerializedName("sn")
	int syncNum;

	public int getSigned() {
		return signed;
	}

	public int getSyncNum() {
		return syncNum;
	}
}
