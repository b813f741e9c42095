/*
 * Specializes the shared keyed model list for resource grids; keyOf returns ResGridInfo.getId as
 * each entry's key.
 */
package com.pelmebex.sanguo.model.resource;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Resource grids keyed by grid id.
 */
public class ResGridInfoList extends ModelDataList<ResGridInfo> {

	private static final long serialVersionUID = 1L;

	public ResGridInfoList() {
		super(ResGridInfo.class);
	}

	@Override
	protected int keyOf(ResGridInfo item) {
		return item.getId();
	}
}
