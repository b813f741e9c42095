/*
 * A plain record with no annotations, so its JSON keys must match the field names exactly,
 * underscores included.
 */
package com.pelmebex.sanguo.model.general;

/**
 * An ancient-formation accessory record, read by field name from its asset file.
 */
public class FreedomAccessoryData {
	String name;
	int gold;
	int accessory_open_level_condition;

	public String getName() {
		return name;
	}

	public int getGold() {
		return gold;
	}

	public int getAccessory_open_level_condition() {
		return accessory_open_level_condition;
	}
}
