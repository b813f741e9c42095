/*
 * Specializes the shared keyed model list for local-view pages: keyOf reads each page's index, and
 * the base list keys its entries by that value.
 */
package com.pelmebex.sanguo.model.local;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * The pages of the local view, keyed by page index ("pi").
 */
public class LocalPageDataList extends ModelDataList<LocalPageData> {

	private static final long serialVersionUID = 1L;

	public LocalPageDataList() {
		super(LocalPageData.class);
	}

	@Override
	protected int keyOf(LocalPageData item) {
		return item.getPageIndex();
	}
}
