/*
 * Integer codes for the effect a skill produces. They are numbered densely from 0 to 44 and cover
 * plain, skill and stratagem attacks, statuses put on the user or the target, morale changes,
 * elemental attacks, and effects that fire under a condition, such as a guaranteed critical hit
 * below half health.
 */
package com.pelmebex.sanguo.model.battle.define;

/**
 * These are plain int constants rather than an enum, so any int passes wherever a code is
 * expected. SKILL_NUM is 200, well above the highest effect code of 44, so it is not a count of
 * the codes declared here. ONLY_ONE is 25 here, but SuitConditionType declares its own ONLY_ONE as
 * 5, so the two must not be mixed up.
 */
public class SkillEffectType {
	/** 普通攻击 */
	public static final int NORMARL_ATK = 0;
	/** 技能攻击 */
	public static final int SKILL_ATK = 1;
	/** 计谋攻击 */
	public static final int STRATAGEM_ATK = 2;
	/** 目标附加混乱 */
	public static final int TARGET_CHAOS = 3;
	/** 自身再行动一次 */
	public static final int SELF_TWICE = 4;
	/** 自身附加固守 */
	public static final int SELF_DENSE = 5;
	/** 自身附加警戒 */
	public static final int SELF_GUARD = 6;
	/** 自身增加普通攻击 */
	public static final int SELF_ADD_NORMAL_ATK = 7;
	/** 对目标附加兵变 */
	public static final int TARGET_MUTINY = 8;
	/** 对目标附加威吓 */
	public static final int TARGET_ROAR = 9;
	/** 自身士气恢复 */
	public static final int SELF_MORALE_TO = 10;
	/** 吸取目标士气 */
	public static final int TARGET_MORALE_STEAL = 11;
	/** 自身附加暴怒 */
	public static final int SELF_FURIOUS = 12;
	/** 自身附加残虐 */
	public static final int SELF_MUTILATE = 13;
	/** 目标附加护卫 */
	public static final int TARGET_GUARD = 14;
	/** 闪电 */
	public static final int LIGHTNING = 15;
	/** 火攻 */
	public static final int FIRE = 16;
	/** 落石 */
	public static final int ROCKFALL = 17;
	/** 鼓舞 */
	public static final int BOOST = 18;
	/** 战鼓 */
	public static final int DRUM = 19;
	/** 治疗 */
	public static final int HEAL = 20;
	/** 洪水 */
	public static final int WATER = 21;
	/** 炫目 */
	public static final int SHINING = 22;
	/** 削减士气 */
	public static final int TARGET_MORALE_TO = 23;
	/** 提高士气 */
	public static final int TARGET_MORALE_ADD = 24;
	/** 只剩一兵是必暴 */
	public static final int ONLY_ONE = 25;
	/** 给目标附加混乱提升混乱 */
	public static final int TARGET_ALL_CHAOS = 26;
	/** 提升自身攻击无视目标护卫、固守 */
	public static final int IGNORE_GUARE_AND_DENSE = 27;
	/** 血量低于百分50% 必暴 */
	public static final int BLOOD_LOW_50_CRITICAL = 28;
	/** 血量低于百分50% 必回满 */
	public static final int BLOOD_LOW_50_FULLMORALE = 29;
	/** 统帅如我 */
	public static final int LEADERSHIP_ABOVE = 30;
	/** 清空自身士气 */
	public static final int CLEAR_ALL_MORALE = 31;
	/** 着火 */
	public static final int SET_FIRE = 32;
	/** 给自身加护盾 */
	public static final int TARGET_SHIELD = 33;
	/** 普通攻击X2 */
	public static final int NORMARL_X2 = 34;
	/** 普通攻击然后清空士气 */
	public static final int NORMARL_NO_MORALE = 35;
	/** 群攻计谋增加攻击力 */
	public static final int ALL_INCREASE_ATK = 36;
	/** 群攻计谋增加防御 */
	public static final int ALL_INCREASE_DFS = 37;
	/** 群攻计谋增加更多攻击力 */
	public static final int ALL_INCREASE_MORE_ATK = 38;
	/** 群攻计谋增加更多防御 */
	public static final int ALL_INCREASE_MORE_DFS = 39;
	/** 防御攻击降低攻击力 */
	public static final int DEFENSE_ATTACK_HURT = 40;
	/** 单体 混乱 成为攻击目标时角色攻击力降低全体队伍 */
	public static final int SINGLE_CHAOS_ADD_HURT = 41;
	/** 删除防御型角色增加全队攻击增加 */
	public static final int REDUCE_GENERAL_ADD_HURT = 42;
	/** 武将死亡全队攻击力增加 */
	public static final int GENERAL_DIE_ADD_HURT = 43;
	/** 血量低于50%必定命中 */
	public static final int BLOOD_LOW_50_MUST_HIT = 44;
	/** 技能数目 */
	public static final int SKILL_NUM = 200;

}
