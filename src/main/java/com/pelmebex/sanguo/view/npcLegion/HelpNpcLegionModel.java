/*
 * Holds a kid, lv and na value that are read through getters and never assigned in this class.
 */
package com.pelmebex.sanguo.view.npcLegion;

public class HelpNpcLegionModel {
	private int kid;
	private int lv;
	private String na;

	public String getNa() {
		return na;
	}

	public int getLv() {
		return lv;
	}

	public int getKid() {
		return kid;
	}
}
