/*
 * Groups three ranking arrays and one score that arrive in a single reply. Each array is null when
 * its key is missing, and myFirstScore is then 0.
 */
package com.pelmebex.sanguo.model.exam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** The exam rankings (tmd, reply 14302). */
public class TopModelData extends ModelDataSimple {
	@SerializedName("eft")
	TopItem[] firstTop; //会试排行

	@SerializedName("efl")
	TopItem[] finalTop; //殿试排行

	@SerializedName("mfs")
	int myFirstScore; //我的会试分数

	@SerializedName("tk")
	TopItem[] kindomTop; //国家排名，第一到第三

	public TopItem[] getFirstTop() {
		return firstTop;
	}

	public TopItem[] getFinalTop() {
		return finalTop;
	}

	public int getMyFirstScore() {
		return myFirstScore;
	}

	public TopItem[] getKindomTop() {
		return kindomTop;
	}
}
