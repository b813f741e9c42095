/*
 * Specializes the shared keyed model list for cities, keyed by City.getRawId, the id that
 * WorldModelData.getCityById looks entries up by.
 */
package com.pelmebex.sanguo.model.world;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Visible cities keyed by city raw id.
 */
public class CityList extends ModelDataList<City> {

	private static final long serialVersionUID = 1L;

	public CityList() {
		super(City.class);
	}

	@Override
	protected int keyOf(City item) {
		return item.getRawId();
	}
}
