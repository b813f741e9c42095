/*
 * Holds twelve int fields, each with a read-only getter, and has no other logic. Nothing in this
 * class assigns the fields, so each one reads 0 unless it is set by other means.
 */
package com.pelmebex.sanguo.rawdata.common;

public class LotteryBase {
	private int gl;
	private int ww;
	private int jg;
	private int jl;
	private int sl;
	private int chip;
	private int soul;
	private int bpn;
	private int chip_x;
	private int bs;
	private int ps;
	private int tp;

	public int getGl() {
		return gl;
	}

	public int getWw() {
		return ww;
	}

	public int getJg() {
		return jg;
	}

	public int getJl() {
		return jl;
	}

	public int getSl() {
		return sl;
	}

	public int getChip() {
		return chip;
	}

	public int getSoul() {
		return soul;
	}

	public int getBpn() {
		return bpn;
	}

	public int getChip_x() {
		return chip_x;
	}

	public int getBs() {
		return bs;
	}

	public int getPs() {
		return ps;
	}

	public int getTp() {
		return tp;
	}

}
