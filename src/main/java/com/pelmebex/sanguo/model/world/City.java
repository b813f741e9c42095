/*
 * Describes one visible world city: raw id, a byte under "op", and a prosperity value. getCityRaw
 * fetches the static city data from CityRwaDataMgr by the same raw id.
 */
package com.pelmebex.sanguo.model.world;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.common.CityRaw;

public class City extends ModelDataSimple {
	@SerializedName("rid")
	int rawId;
	@SerializedName("op")
	byte operable;
	@SerializedName("pv")
	int prosperityValue;

	public int getRawId() {
		return rawId;
	}

	public byte getOperable() {
		return operable;
	}

	public int getProsperityValue() {
		return prosperityValue;
	}

	public CityRaw getCityRaw() {
		return CityRwaDataMgr.getInstance().getData(rawId);
	}
}
