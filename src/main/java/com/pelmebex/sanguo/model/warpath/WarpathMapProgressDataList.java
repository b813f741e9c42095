/*
 * Specializes the shared keyed model list for map progress, keyed by map id, and adds a typed
 * lookup on top of it.
 */
package com.pelmebex.sanguo.model.warpath;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Campaign progress keyed by map id.
 */
public class WarpathMapProgressDataList extends ModelDataList<WarpathMapProgressData> {

	private static final long serialVersionUID = 1L;

	public WarpathMapProgressDataList() {
		super(WarpathMapProgressData.class);
	}

	@Override
	protected int keyOf(WarpathMapProgressData item) {
		return item.getMapId();
	}

	public WarpathMapProgressData getProgressData(int mapId) {
		// The cast spares callers from casting getData's result themselves; a null from getData
		// passes through the cast unchanged.
		return (WarpathMapProgressData) getData(mapId);
	}
}
