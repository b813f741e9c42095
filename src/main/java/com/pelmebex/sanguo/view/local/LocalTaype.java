/*
 * Holds a city id shared statically; it starts at -1 and the switch buttons set it.
 */
package com.pelmebex.sanguo.view.local;

public class LocalTaype {
	public static int cityId=-1;
}
