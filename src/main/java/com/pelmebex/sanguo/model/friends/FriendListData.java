/*
 * Wraps the friend list that Gson reads from the "fl" key, and prints it through Arrays.toString.
 */
package com.pelmebex.sanguo.model.friends;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class FriendListData extends ModelDataSimple {
	public static final String FRIEND_LIST = "fl";
	@SerializedName(FRIEND_LIST)
	SimpleFriendInfo[] simpleFriendInfos;

	public SimpleFriendInfo[] getSimpleFriendInfos() {
		return simpleFriendInfos;
	}
	
	@Override
	public String toString() {
		// Each element prints through SimpleFriendInfo.toString, as in "[(3 Ann)]". A null array
		// prints "null".
		return Arrays.toString(simpleFriendInfos);
	}
}
