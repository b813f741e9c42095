/*
 * The field names are the JSON keys. upper_limit is a double, so fractional limits load intact.
 */
package com.pelmebex.sanguo.model.general;

/**
 * An ancient-formation change record, read by field name from common/acient_formation/change.json.
 */
public class FreedomChangeData {
	int id;
	double upper_limit;

	public int getId() {
		return id;
	}

	public double getUpper_limit() {
		return upper_limit;
	}
}
