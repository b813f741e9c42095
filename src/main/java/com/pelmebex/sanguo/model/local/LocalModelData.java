/*
 * A city's paged player lists. cityRawId has no getter, and the page list starts empty, so its
 * getter is not null when "pdl" is absent.
 */
package com.pelmebex.sanguo.model.local;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class LocalModelData extends ModelDataSimple {
	@SerializedName("ci")
	int cityRawId;
	@SerializedName("pn")
	int pageNum;
	@SerializedName("pdl")
	LocalPageDataList localPageDataList = new LocalPageDataList();

	public int getPageNum() {
		return pageNum;
	}

	public LocalPageDataList getLocalPageDataList() {
		return localPageDataList;
	}
}
