/*
 * Holds one timed activity notice: its id, start and stop stamps, a display name, a flag the
 * creator switches on and off, and the raw string fields of its server row.
 */
package com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon;

import java.util.ArrayList;

public class EventNotice {
	private String name;
	public int index = 0;
	public int startStamp = 0;
	public int stopStamp = 0;
	public boolean isFish = false;
	/**
	 * Filled by the creator with every element of the server row, so positions 0 to 2 repeat the
	 * id and both stamps.
	 */
	public ArrayList<String> parmas = new ArrayList<String>();

	public EventNotice(int index, int startStamp, int stopStamp) {
		this.index = index;
		this.startStamp = startStamp;
		this.stopStamp = stopStamp;
	}

	public EventNotice(int index, int startStamp, int stopStamp, String name) {
		this(index, startStamp, stopStamp);
		this.name = name;
	}

	public void addNoticParmas(String str) {
		parmas.add(str);
	}

	public void setFish(boolean isFish) {
		this.isFish = isFish;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
