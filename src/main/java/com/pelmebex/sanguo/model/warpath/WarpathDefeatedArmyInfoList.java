/*
 * Specializes the shared keyed model list for defeated armies: keyOf returns
 * WarpathDefeatedArmyInfo.getId, and WarpathMapProgressData holds one such list under "dai".
 */
package com.pelmebex.sanguo.model.warpath;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Defeated armies of one campaign map, keyed by army id.
 */
public class WarpathDefeatedArmyInfoList extends ModelDataList<WarpathDefeatedArmyInfo> {

	private static final long serialVersionUID = 1L;

	public WarpathDefeatedArmyInfoList() {
		super(WarpathDefeatedArmyInfo.class);
	}

	@Override
	protected int keyOf(WarpathDefeatedArmyInfo item) {
		return item.getId();
	}
}
