/*
 * Lets ModelDataList's keyed updates find, replace, append or remove a General by getRawId rather
 * than by any other id.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Generals keyed by their raw id.
 */
public class GeneralList extends ModelDataList<General> {

	private static final long serialVersionUID = 1L;

	public GeneralList() {
		super(General.class);
	}

	@Override
	protected int keyOf(General item) {
		return item.getRawId();
	}
}
