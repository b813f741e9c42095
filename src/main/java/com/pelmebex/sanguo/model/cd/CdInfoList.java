/*
 * Lets ModelDataList's keyed updates find, replace, append or remove a CdInfo by its id.
 */
package com.pelmebex.sanguo.model.cd;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Cooldowns keyed by their own "id".
 */
public class CdInfoList extends ModelDataList<CdInfo> {

	private static final long serialVersionUID = 1L;

	public CdInfoList() {
		super(CdInfo.class);
	}

	@Override
	protected int keyOf(CdInfo item) {
		return item.getId();
	}
}
