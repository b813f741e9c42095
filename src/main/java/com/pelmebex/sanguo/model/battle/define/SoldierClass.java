/*
 * Gives each soldier class a code and works out the counter modifier between an attacking and a
 * defending soldier. getMutualRestriction subtracts the defender's damage reduction from the
 * attacker's damage increase. Each side is found by matching one soldier's increase or reduce type
 * against the other soldier's class.
 */
package com.pelmebex.sanguo.model.battle.define;

import com.pelmebex.sanguo.rawdata.common.SoldierRaw;

/**
 * 兵种职业属性
 * 
 */
public class SoldierClass {
	/**
	 * The literal class numbers tested in the methods below match these constants; for example, 1
	 * is CAVALRY and 4 is STRATEGIST.
	 */
	public static final int FOOTMAN = 0; // 步兵
	public static final int CAVALRY = 1; // 骑兵
	public static final int ARCHER = 2; // 弓兵
	public static final int MACHINE = 3; // 机械
	public static final int STRATEGIST = 4; // 谋士
	public static final int BOSS = 5; // BOSS

	/**
	 * 兵种相克，返回属性增量
	 * */
	public static float getMutualRestriction(SoldierRaw atkSoldier, SoldierRaw defSoldier) {
		// 兵种相克攻击加成减伤
		return getAtkMutualRestriction(atkSoldier, defSoldier)-getDefMutualRestriction(atkSoldier, defSoldier);
	}
	/**
	 * 兵种相克，返回攻击增量
	 * */
	public static float getAtkMutualRestriction(SoldierRaw atkSoldier,
			SoldierRaw defSoldier){
		// Example: an attacker with increase type 6 and class 3 meets a class-3 defender with
		// reduce type 5. The increase is 0.2 and the reduction is 0.2, so getMutualRestriction
		// returns 0.0.
		float addAtk = 0.0f;
		// Only the first matching branch applies. Types 2 and 3 add a bonus whatever the
		// defender's class. Types 1, 4, 5, 6 and 7 need a specific defender class. Type 0, an
		// unknown type or a class mismatch leaves 0.
		if (atkSoldier.getDamageIncreaseType() != 0) {
			if (atkSoldier.getDamageIncreaseType() == 1
					&& defSoldier.getSoldierClass() == 1) {
				addAtk = 0.1f;
			} else if (atkSoldier.getDamageIncreaseType() == 2) {
				addAtk = 0.05f;
			} else if (atkSoldier.getDamageIncreaseType() == 3) {
				addAtk = 0.1f;
			} else if (atkSoldier.getDamageIncreaseType() == 4
					&& defSoldier.getSoldierClass() == 4) {
				addAtk = 0.15f;
			} else if (atkSoldier.getDamageIncreaseType() == 5
					&& defSoldier.getSoldierClass() == 4) {
				addAtk = 0.2f;
			} else if (atkSoldier.getDamageIncreaseType() == 6
					&& defSoldier.getSoldierClass() == 3) {
				addAtk = 0.2f;
			} else if (atkSoldier.getDamageIncreaseType() == 7
					&& defSoldier.getSoldierClass() == 0) {
				addAtk = 0.2f;
			}
		}
		// 兵种相克攻击加成减伤
		return  addAtk;
	}
	/**
	 * 兵种相克，返回防御减伤
	 * */
	public static float getDefMutualRestriction(SoldierRaw atkSoldier,
			SoldierRaw defSoldier){
		float subDfs =0.0f;
		// Every reduce type here depends on the attacker's class: 2 for types 1 and 2, 1 for types
		// 3 and 4, and 3 for type 5. Any other pairing gives no reduction.
		if (defSoldier.getDamageReduceType() != 0) {
			if (defSoldier.getDamageReduceType() == 1
					&& atkSoldier.getSoldierClass() == 2) {
				subDfs = 0.15f;
			} else if (defSoldier.getDamageReduceType() == 2
					&& atkSoldier.getSoldierClass() == 2) {
				subDfs = 0.3f;
			} else if (defSoldier.getDamageReduceType() == 3
					&& atkSoldier.getSoldierClass() == 1) {
				subDfs = 0.05f;
			} else if (defSoldier.getDamageReduceType() == 4
					&& atkSoldier.getSoldierClass() == 1) {
				subDfs = 0.1f;
			} else if (defSoldier.getDamageReduceType() == 5
					&& atkSoldier.getSoldierClass() == 3) {
				subDfs = 0.2f;
			}

		}
		// 兵种相克攻击加成减伤
		return subDfs;
	}
}
