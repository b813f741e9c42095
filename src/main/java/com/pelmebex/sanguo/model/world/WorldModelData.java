/*
 * Holds the visible cities and finds one by raw id.
 */
package com.pelmebex.sanguo.model.world;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class WorldModelData extends ModelDataSimple {
	@SerializedName("vcl")
	CityList visibleCityList = new CityList();

	public CityList getVisibleCityList() {
		return visibleCityList;
	}

	public City getCityById(int rawId) {
		// Any null from getData passes through the cast unchanged and is returned as is.
		return (City) visibleCityList.getData(rawId);
	}
}
