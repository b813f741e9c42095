/*
 * One page of local players with its page index. The list is null when "pl" is absent, and
 * getPageIndex is package-private, so only code in this package reads the index.
 */
package com.pelmebex.sanguo.model.local;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.model.playerInfo.LocalPlayerInfo;
import java.util.ArrayList;

public class LocalPageData extends ModelDataSimple {
	@SerializedName("pi")
	int pageIndex;
	@SerializedName("pl")
	ArrayList<LocalPlayerInfo> localPlayerInfoList;

	public ArrayList<LocalPlayerInfo> getLocalPlayerInfoList() {
		return localPlayerInfoList;
	}

	int getPageIndex() {
		return pageIndex;
	}
}
