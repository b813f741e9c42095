/*
 * Keeps server-wide crash box values read by Gson: a common addition to the refresh count and two
 * timestamps stored as long. The values are exposed through getters and printed in full by
 * toString.
 */
package com.pelmebex.sanguo.model.crashBox;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CrashBoxSysInfoModelData extends ModelDataSimple{
	
	/**
	 * The first two keys are full snake_case names rather than short codes, and the JSON must use
	 * exactly these strings for the fields to be filled.
	 */
	public static final String SERVER_COMMON_REFLASH_NUMBER_ADD = "server_common_reflash_number_add";
	public static final String INFO_EDIT_TIME = "info_edit_time";
	public static final String LAST_DAY_REFLASH_TIME = "ldrt";
	
	
	@SerializedName(SERVER_COMMON_REFLASH_NUMBER_ADD)
	int serverCommonReflashNumberAdd;
	@SerializedName(INFO_EDIT_TIME)
	long infoEditTime;
	/**
	 * If the key is absent, this stays 0, which callers cannot tell apart from a real zero time.
	 */
	@SerializedName(LAST_DAY_REFLASH_TIME)
	long lastDayReflashTime;
	
	public int getServerCommonReflashNumberAdd() {
		return serverCommonReflashNumberAdd;
	}
	public long getInfoEditTime() {
		return infoEditTime;
	}
	public long getLastDayReflashTime() {
		return lastDayReflashTime;
	}
	@Override
	public String toString() {
		return "CrashBoxSysInfoModelData [serverCommonReflashNumberAdd="
				+ serverCommonReflashNumberAdd + ", infoEditTime="
				+ infoEditTime + ", lastDayReflashTime=" + lastDayReflashTime
				+ "]";
	}
	
	
}
