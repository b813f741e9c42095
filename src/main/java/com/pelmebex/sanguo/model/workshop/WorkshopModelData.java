/*
 * Holds the workshop state: price trend and level, free times, a hot id, workshop level, gold
 * used, the wares array, and an account grade level.
 */
package com.pelmebex.sanguo.model.workshop;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class WorkshopModelData extends ModelDataSimple {
	@SerializedName("pt")
	boolean priceTrend;
	/**
	 * A double, while FoodMarket keeps its price as a float.
	 */
	@SerializedName("pl")
	double priceLevel;
	@SerializedName("ft")
	int freeTimes;
	@SerializedName("hi")
	int hotId;
	@SerializedName("wsl")
	int workshopLevel;
	@SerializedName("ugn")
	int useGoldNum;
	/**
	 * The same key "wl" means this Wares array here but an int level inside Wares, because keys
	 * are read per class. The array is null when the key is absent.
	 */
	@SerializedName("wl")
	Wares[] waresList;
	@SerializedName("agl")
	int accountGradeLevel;

	public boolean isPriceTrend() {
		return priceTrend;
	}

	public double getPriceLevel() {
		return priceLevel;
	}

	public int getFreeTimes() {
		return freeTimes;
	}

	public int getHotId() {
		return hotId;
	}

	public int getWorkshopLevel() {
		return workshopLevel;
	}

	public int getUseGoldNum() {
		return useGoldNum;
	}

	public Wares[] getWaresList() {
		return waresList;
	}

	public int getAccountGradeLevel() {
		return accountGradeLevel;
	}
}
