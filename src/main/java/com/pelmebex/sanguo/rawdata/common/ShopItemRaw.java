/*
 * A read-only pair loaded from JSON; unlike the other records, its getters are not final, so a
 * subclass may override them.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * A good of the item shop (PathDefine.SHOP_ITEM_LIST_FILE), in the order of the shop's counts (sh.nl):
 * its name and its price in gold.
 */
public class ShopItemRaw {
	private String name;
	private int price;

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}
}
