/*
 * Holds fixed formation constants and a table of grid-open game steps. The table is loaded lazily
 * from a JSON asset.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class FormationDefine 
{
	public final static byte[] REFERENCE_SCIENCE_ID = {1,3,5,
		    8,10,12,
		    14,15,32,33,34,
		    35};
	public static int[][] girdOpenGameStep;
	
	/**
	 * The first call reads the asset file and caches the table in the static field. Later calls
	 * return the cached table. If the load gives null, the next call tries again.
	 */
	public static int[][]  getGirdOpenGameStep() {
		if (girdOpenGameStep == null) {
			// 数组为空
			if (Log.enable)
				Log.i("FormationDefine", "数组为空,读一下文件");
			girdOpenGameStep = AssetsFileLoader.getInstance().loadFromJsonFile(int[][].class, "common/formation/formation_game_step_effect.json");
		}
		
		return girdOpenGameStep;
	}
}
