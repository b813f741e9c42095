/*
 * Carries one food market snapshot: the current price as a float, a boolean trend, the traded
 * volume and its maximum, and an int under "sc".
 */
package com.pelmebex.sanguo.model.mcSubsystem;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FoodMarket extends ModelDataSimple {
	@SerializedName("cp")
	float currentPrice;
	/**
	 * This is only a boolean, so the trend carries a direction but no size.
	 */
	@SerializedName("pt")
	boolean priceTrend;
	@SerializedName("tv")
	int tradingVolume;
	@SerializedName("tvm")
	int tradingVolumeMax;
	@SerializedName("sc")
	int save_count;

	public float getCurrentPrice() {
		return currentPrice;
	}

	public boolean isPriceTrend() {
		return priceTrend;
	}

	public int getTradingVolume() {
		return tradingVolume;
	}

	public int getTradingVolumeMax() {
		return tradingVolumeMax;
	}

	public int getSave_count() {
		return save_count;
	}
}
