/*
 * Holds one friend's head id and nickname, read from JSON keys "hi" and "nn". It prints both
 * inside parentheses.
 */
package com.pelmebex.sanguo.model.friends;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class SimpleFriendInfo extends ModelDataSimple {

	public static final String NICK_NAME = "nn";

	/**
	 * HEAD_ID is declared further down, which is legal because it is a compile-time constant.
	 */
	@SerializedName(HEAD_ID)
	private int head_id = 0;

	@SerializedName(NICK_NAME)
	public String nickName = "Player";

	public static final String HEAD_ID = "hi";


	public int getHead_id() {
		return head_id;
	}

	public String getNickName() {

		return nickName;
	}

	@Override
	public String toString() {
		// With head_id 3 and nickName "Ann" this builds "(3 Ann)".
		String str = "";
		str += "(";
		str += head_id + " ";
		str += nickName;
		str += ")";

		return str;
	}
}
