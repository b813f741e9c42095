package com.pelmebex.sanguo.model.battle.define;

public class TroopStatusType {
	/**
	 * STATUS_NUM is 7, covering codes 0..6, so it can size an array indexed by these codes.
	 */
	public static final int STATUS_CHAOS = 0; // 混乱
	public static final int STATUS_MORALE = 1; // 士气：值
	public static final int STATUS_DENSE = 2; // 固守： 值
	public static final int STATUS_GUARD = 3; // 护卫： 值
	public static final int STATUS_SHIELD = 4;// 护盾：护盾吸收上限额度 剩余额度
	public static final int STATUS_SETFIRE = 5;// 着火：攻击提升且士气不恢复 持续回合数
	public static final int STATUS_PROTECT_SHIELD = 6;// 护盾减伤
	public static final int STATUS_NUM = 7;// 状态数目
}
