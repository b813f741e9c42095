/*
 * The field names are the JSON keys. getResource returns the decoded array itself.
 */
package com.pelmebex.sanguo.model.general;

/**
 * Cost of one ancient-formation level: stones, and a resource as [type, amount].
 */
public class FreedomLeverlCost {
	int stone;
	int[] resource;

	public int getStone() {
		return stone;
	}

	public int[] getResource() {
		return resource;
	}
}
