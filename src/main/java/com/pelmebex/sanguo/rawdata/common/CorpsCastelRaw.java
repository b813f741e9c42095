/*
 * Read-only holder for one castle: id, name, x and y position, level, an mmid value and two tax
 * values. None of the eight private fields is assigned within this class, and toString prints all
 * of them.
 */
package com.pelmebex.sanguo.rawdata.common;

public class CorpsCastelRaw {
	private int castle_id;
	private String name;
	private int x;
	private int y;
	private int lv;
	private int mmid;
	private int tax_win;
	private int tax_lose;

	public int getCastle_id() {
		return castle_id;
	}

	public String getName() {
		return name;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getLv() {
		return lv;
	}

	public int getMmid() {
		return mmid;
	}

	public int getTax_win() {
		return tax_win;
	}

	public int getTax_lose() {
		return tax_lose;
	}

	@Override
	public String toString() {
		return "CorpsCastelRaw [castle_id=" + castle_id + ", name=" + name
				+ ", x=" + x + ", y=" + y + ", lv=" + lv + ", mmid=" + mmid
				+ ", tax_win=" + tax_win + ", tax_lose=" + tax_lose + "]";
	}

}
