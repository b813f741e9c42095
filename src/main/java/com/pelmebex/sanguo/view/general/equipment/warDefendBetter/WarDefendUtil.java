/*
 * Gives, for each equipment colour, the war-score and honour cost row from an asset JSON file. The
 * file is read on first use into a static table, and lookups index that table by colour.
 */
package com.pelmebex.sanguo.view.general.equipment.warDefendBetter;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.util.Arrays;

public class WarDefendUtil {

	private static int[][] costArrays = new int[][] {};

	/**
	 * 加载消费战绩值和荣誉值的jsonArray
	 */
	private static void loadJsonCostArrays() {
		// The table starts empty, so the first call triggers the load and later calls reuse it.
		if (costArrays == null || costArrays.length == 0) {
			costArrays = AssetsFileLoader.getInstance().loadFromJsonFile(int[][].class,
					"common/equipment_effect_prarm/upgrade_color_price_effect.json");
			Log.i("ChangeableGiftUtil", "加载消耗战绩值和荣誉值JSON,load costJson,costArrays=" + Arrays.deepToString(costArrays));
		}
	}

	/**
	 * 获得color对应的消耗战绩值和荣誉值
	 */
	public static int[] getCostWarAndHonourScore(int currentColor) {
		loadJsonCostArrays();
		// 获得对应的消费战绩值和荣誉值
		int[] costScoreArray = costArrays[currentColor];
		Log.i("ChangeableGiftUtil", "costJson" + costScoreArray.toString());
		return costScoreArray;
	}

}
