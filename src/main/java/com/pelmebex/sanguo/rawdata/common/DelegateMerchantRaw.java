/*
 * One delegate merchant choice: name, description and silver cost, all read-only after loading
 * from JSON.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 委派商人 (common/delegateMerchant/mc_<id>.json)
 */
public class DelegateMerchantRaw {
	private String name;
	private String description;
	private int cost;// 委派花费(银币)

	public final String getName() {
		return name;
	}

	public final String getDescription() {
		return description;
	}

	public final int getCost() {
		return cost;
	}
}
