/*
 * Binds ModelDataList to Integer elements, so each value serves as its own key.
 */
package com.pelmebex.sanguo.model.common;

/**
 * A list of int values (general raw ids, merchant ids); an element is addressed by its own value.
 */
public class IntegerArrayList extends ModelDataList<Integer> {

	private static final long serialVersionUID = 1L;

	public IntegerArrayList() {
		super(Integer.class);
	}

	@Override
	protected int keyOf(Integer item) {
		// Auto-unboxing. An update with key k and non-empty text therefore replaces the entry
		// equal to k, or appends one if none exists.
		return item;
	}
}
