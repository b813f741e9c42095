/*
 * There is no @SerializedName here, so the field names, spelled as written, are the JSON keys.
 */
package com.pelmebex.sanguo.model.general;

/**
 * An ancient-formation base attribute record, read by field name from its asset file.
 */
public class FreedomBaseAttData {
	int maxlevel;
	int basic_attibute_level_upgrade;

	public int getMaxlevel() {
		return maxlevel;
	}

	public int getBasic_attibute_level_upgrade() {
		return basic_attibute_level_upgrade;
	}
}
