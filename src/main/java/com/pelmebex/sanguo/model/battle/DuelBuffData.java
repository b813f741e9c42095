/*
 * One timed buff on a grid slot, keyed by id and gridId, whose bout counter starts at 2 and is
 * ticked down by update.
 */
package com.pelmebex.sanguo.model.battle;

public class DuelBuffData {

	private int id;
	private int gridId;
	private int bout;
	private int effectType;
	private short level;
	public DuelBuffData(int id, int gridId, int effectType, short level) {
		super();
		this.id = id;
		this.gridId = gridId;
		this.effectType = effectType;
		this.level = level;
		this.bout = 2;
	}
	public int getLevel() {
		return level;
	}

	public void setLevel(short level) {
		this.level = level;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getGridId() {
		return gridId;
	}
	public void setGridId(int gridId) {
		this.gridId = gridId;
	}
	public int getBout() {
		return bout;
	}
	public void setBout(int bout) {
		this.bout = bout;
	}
	public int getEffectType() {
		return effectType;
	}
	public void setEffectType(int effectType) {
		this.effectType = effectType;
	}

	/**
	 * Stops at 0, so a buff created with bout 2 reads 1 and then 0 after two calls, and stays at 0
	 * after more calls.
	 */
	public void update(){
		if(bout>0)bout--;
	}

	public boolean isEqualEffect(int effectType){
		return this.effectType == effectType;
	}
	
}
