/*
 * One ranking row holding a player id, points and a name. Values are set through setters named
 * after the short fields id, p and n, and read through getters with longer names.
 */
package com.pelmebex.sanguo.model.legion;

/**
 * 军团排行数据
 *
 */
public class LegionRankModelData {
	
	private int id;
	private int p;
	private String n;
	
	public int getPlayerId() {
		return id;
	}
	
	public int getPoint() {
		return p;
	}
	
	public String getPlayerName() {
		return n;
	}
	

	public void setId(int id) {
		this.id = id;
	}
	
	public void setP(int p) {
		this.p = p;
	}
	
	public void setN(String n) {
		this.n = n;
	}

	@Override
	public String toString() {
		return "LegionRankModelData [id=" + id + ", p=" + p + ", n=" + n + "]";
	} 
	
}
