/*
 * Specializes the shared keyed model list for ShowGirl entries, using ShowGirl.getId as the key
 * each entry is stored under.
 */
package com.pelmebex.sanguo.model.showgirl;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Harem girls keyed by id.
 */
public class ShowGirlList extends ModelDataList<ShowGirl> {

	private static final long serialVersionUID = 1L;

	public ShowGirlList() {
		super(ShowGirl.class);
	}

	@Override
	protected int keyOf(ShowGirl item) {
		return item.getId();
	}
}
