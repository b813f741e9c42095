/*
 * Read-only combat settings of one soldier type, loaded from its JSON file: names, byte type codes
 * for class, bonus, reduction, attack effect, range and formation, two animation ids, four chance
 * rates and three damage multipliers. All getters are final and return the stored values; no range
 * checks are made.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 兵种数据 (common/soldier/soldier_<id>.json)
 */
public class SoldierRaw {
	private String name;// 兵种名字
	private String description;// 兵种描述
	/**
	 * Type codes are bytes, so every code must fit in -128..127.
	 */
	private byte soldierType;// 0:物理攻击(有战法伤害)
	private byte soldierClass;// 兵种类别, 用于克制计算
	private byte damageIncreaseType;// 克制加成类型, 0无
	private byte damageReduceType;// 受伤减免类型, 0无
	private byte actionEffectType;// 攻击效果类型
	private byte actionEffectRangeType;// 攻击范围类型
	private int actionEffectAnimId;// 攻击效果动画id
	/**
	 * An int id of the same kind as the keys SoldierAnimRawDataMgr loads by.
	 */
	private int soldierAnimId;// 兵种动画id
	private byte soldierFormatType;// 阵形类型, 0为16人方阵
	/**
	 * Rates are floats with no limits applied here; values outside 0..1 load unchanged.
	 */
	private float dodgeRate;// 闪避率
	private float blockRate;// 格挡率
	private float criticalRate;// 暴击率
	private float counterattackRate;// 反击率
	/**
	 * Three separate multipliers for the three attack kinds; the code here only stores them.
	 */
	private float actDamageIndicial;// 策攻系数
	private float physicalDamageIndicial;// 物攻系数
	private float stratagemDamageIndicial;// 计攻系数

	public final String getName() {
		return name;
	}

	public final String getDescription() {
		return description;
	}

	public final byte getSoldierType() {
		return soldierType;
	}

	public final byte getSoldierClass() {
		return soldierClass;
	}

	public final byte getDamageIncreaseType() {
		return damageIncreaseType;
	}

	public final byte getDamageReduceType() {
		return damageReduceType;
	}

	public final byte getActionEffectType() {
		return actionEffectType;
	}

	public final byte getActionEffectRangeType() {
		return actionEffectRangeType;
	}

	public final int getActionEffectAnimId() {
		return actionEffectAnimId;
	}

	public final int getSoldierAnimId() {
		return soldierAnimId;
	}

	public final byte getSoldierFormatType() {
		return soldierFormatType;
	}

	public final float getDodgeRate() {
		return dodgeRate;
	}

	public final float getBlockRate() {
		return blockRate;
	}

	public final float getCriticalRate() {
		return criticalRate;
	}

	public final float getCounterattackRate() {
		return counterattackRate;
	}

	public final float getActDamageIndicial() {
		return actDamageIndicial;
	}

	public final float getPhysicalDamageIndicial() {
		return physicalDamageIndicial;
	}

	public final float getStratagemDamageIndicial() {
		return stratagemDamageIndicial;
	}
}
