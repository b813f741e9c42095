package com.pelmebex.sanguo.model.battle.define;

/**
 * 兵团行动效果结果类型
 * 
 */
public class TroopActResultType {
	/**
	 * NORMAL is -1 and sits outside the 0..5 range counted by RESULT_TYPE_EFFECT_NUM, so it cannot
	 * index a per-effect array.
	 */
	public static final int DODGE = 0; // 闪避
	public static final int BLOCK = 1; // 格挡
	public static final int CRITICAL = 2; // 暴击
	public static final int COUNTATTACK = 3; // 反击
	public static final int FAILURE = 4; //计谋失败
	public static final int IMMUNITY = 5; //免疫
	public static final int NORMAL = -1; // 普通
	public static final int RESULT_TYPE_EFFECT_NUM = 6; // 效果数目
}
