/*
 * Integer codes 0 through 6 for the moments at which a suit bonus can be checked, running from the
 * start of battle and morale gain through attacking, being hit and the end of an attack.
 */
package com.pelmebex.sanguo.model.battle.define;

public class SuitConditionType {
	/**
	 * (精钢)战斗开始增加攻击
	 */
	public static final int BEGIN_FIGHT = 0;

	public static final int GET_MORAL = 1; // 1: 每次武将增加士气时 增加派系武将攻击
	public static final int ATTACK = 2; // 2: 发起攻击时增加派系武将攻击
	public static final int BEATTACKED = 3; // 3: 受到攻击时增加派系武将防御
	public static final int BLOOD_BELOW_20 = 4; // 当派系存活武将血量低于20%，每回合开始时回复派系高血量成员
	public static final int ONLY_ONE = 5; // （饮血）去掉派系武将，全队生命增加
	public static final int ATTACK_END = 6; // 发起攻击结束
}
