/*
 * Wraps the friend-application list that Gson reads from the "aal" key, and prints it through
 * Arrays.toString.
 */
package com.pelmebex.sanguo.model.friends;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class ApplyListData extends ModelDataSimple{
	public static final String APPLY_LIST = "aal";
	@SerializedName(APPLY_LIST)
	SimpleApplyInfo[] simpleApplyInfos;

	public SimpleApplyInfo[] getSimpleApplyInfos() {
		return simpleApplyInfos;
	}
	
	@Override
	public String toString() {
		// Arrays.toString gives "null" for a null array, and each element prints through
		// SimpleApplyInfo.toString, as in "[(Ann), (Bo)]".
		return Arrays.toString(simpleApplyInfos);
	}
}
