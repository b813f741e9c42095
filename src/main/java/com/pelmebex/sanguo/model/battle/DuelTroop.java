/*
 * Runtime wrapper for one TroopData during a battle. It copies the starting soldier count, tracks
 * morale only for troops whose soldier type is 0, and holds a fire damage-over-time value with its
 * round counter. status[1] mirrors whether morale has reached 100.
 */
package com.pelmebex.sanguo.model.battle;

import com.pelmebex.sanguo.rawdata.common.SoldierRaw;

/**
 * 多将，一将的实例
 * 
 */

public class DuelTroop {
	public TroopData initData;

	public int curSoldierNum;

	public boolean[] status = new boolean[7];

    public DuelTroop(TroopData data) {
		this.initData = data;
		this.curSoldierNum = initData.getSoldierCurNum();
	}

	// 士气显示
	public boolean canAddMorale() {
		return initData.getGeneralRaw().getSoldierRaw().getSoldierType() == 0;
	}

	private int _morale = 0;

	public int getMorale() {
		return _morale;
	}

	public void setMorale(int value) {
		if (canAddMorale()) {
			_morale = value;
			status[1] = _morale >= 100;
		}
	}
	private int _setFireDamage;
	private int _setFireRoundNum;//火烧的回合数

	public int get_setFireDamage() {
		return _setFireDamage;
	}
	public int getSetFireRoundNum(){
		return _setFireRoundNum;
	}
	
	public void delSetFireRoundNum(){
		_setFireRoundNum--;
	}
	
	/**
	 * Each new fire damage re-arms the round counter to 2.
	 */
	public void set_setFireDamage(int dmg) {
		_setFireDamage = dmg;
		_setFireRoundNum = 2;
	}

	/**
	 * Clamped to 0..300: for example, 250 plus 80 stores 300 and 30 minus 50 stores 0. setMorale
	 * above does no clamping.
	 */
	public void addMorale(int addValue) {
		if (canAddMorale()) {
			_morale+=addValue;
			if(_morale<0){
				_morale=0;
			}
			if(_morale>300){
				_morale=300;
			}
			status[1] = _morale >= 100;
		}
	}
	
	public void addMoraleTo100(){
		if (canAddMorale()&&_morale<100) {
			_morale=100;
			status[1] = true;
		}
	}

	public SoldierRaw getSoldierRaw() {
		return initData.getGeneralRaw().getSoldierRaw();
	}
}
