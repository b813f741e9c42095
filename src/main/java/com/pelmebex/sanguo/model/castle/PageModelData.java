/*
 * Holds one page of a castle parsed from JSON: its tents and the castle's id, the page id, the
 * page count and a rank.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class PageModelData extends ModelDataSimple {
	@SerializedName("cl")
	Tent[] tents;
	@SerializedName("ci")
	int castleId;
	@SerializedName("pa")
	int currentPageId;
	@SerializedName("mp")
	int maxPage;
	@SerializedName("ark")
	int areaRank;

	public int getAreaRank() {
		return areaRank;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public Tent[] getTents() {
		return tents;
	}

	public int getCastleId() {
		return castleId;
	}

	public int getCurrentPageId() {
		return currentPageId;
	}

}
