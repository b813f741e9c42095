/*
 * Loads the upgrade price array from its JSON asset on the first call and caches it in a static
 * field, reloading while the cache is null or empty.
 */
package com.pelmebex.sanguo.view.general.equipment.warDefendBetter;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class WarDefendBetterUtil {
	private static int [] priceArray;

	public static int[] getPriceArray(){
		if (priceArray == null || priceArray.length == 0) {
			priceArray = AssetsFileLoader.getInstance().loadFromJsonFile(int[].class, "common/equipment_effect_prarm/equipment_upgrade_price_base_prame.json");
		}
		return priceArray;
	}
}
