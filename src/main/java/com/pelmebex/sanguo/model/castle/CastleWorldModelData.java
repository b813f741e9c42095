/*
 * Wraps the array of Castle entries parsed from the "csl" key.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CastleWorldModelData extends ModelDataSimple {
	public static final String BUILD_LIST = "csl";
	@SerializedName(BUILD_LIST)
	Castle[] castleList = new Castle[0];
	
	public Castle[] getCastleList() {
		return castleList;
	}
}
