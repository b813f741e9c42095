/*
 * Read-only holder for a custom boss: id, soldier count, background id, name, level, six float
 * combat rates and an array of TroopData. The short field names such as nam and dir are read
 * through longer getter names; getBackgroundId, for example, returns bgId.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.model.battle.TroopData;

/**
 * 自定义boss数据
 */
public class BossRaw {
	private int id, soldierNum, bgId;

	public int getId() {
		return id;
	}

	public int getSoldierNum() {
		return soldierNum;
	}

	public int getBackgroundId() {
		return bgId;
	}

	private String nam;
	private short lev;
	private float dir, drr, dor, blr, car, crr;// 伤害增加率、伤害减免率、闪避率、格挡率、反击率、暴击率
	private TroopData[] trd;

	// 名字
	public final String getName() {
		return nam;
	}

	// 等级
	public final short getLevel() {
		return lev;
	}

	// 伤害增加率
	public final float getDamageIncreaseRate() {
		return dir;
	}

	// 伤害减免率
	public final float getDamageReduceRate() {
		return drr;
	}

	// 闪避率
	public final float getDodgeRate() {
		return dor;
	}

	// 格挡率
	public final float getBlockRate() {
		return blr;
	}

	// 反击率
	public final float getCounterattackRate() {
		return car;
	}

	// 暴击率
	public final float getCriticalRate() {
		return crr;
	}

	public final TroopData[] getTroopDatas() {
		return trd;
	}

}
