/*
 * Holds one friend applicant's nickname as read from JSON key "nn". It prints as the name in
 * parentheses.
 */
package com.pelmebex.sanguo.model.friends;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class SimpleApplyInfo extends ModelDataSimple {

	public static final String NICK_NAME = "nn";

	@SerializedName(NICK_NAME)
	public String nickName = "Player";



	public String getNickName() {

		return nickName;
	}

	@Override
	public String toString() {
		// With nickName "Ann" this builds "(Ann)". A null name gives "(null)".
		String str = "";
		str += "(";
		str += nickName;
		str += ")";

		return str;
	}
}
