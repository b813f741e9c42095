/*
 * Holds the war horse raw id in a public mutable static field.
 */
package com.pelmebex.sanguo.view.general.equipment;

public class EquipmentGuideConfig {
	/**战马的Id*/
	public static int horseRawId = 2033;
}
