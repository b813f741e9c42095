package com.pelmebex.sanguo.rawdata.common;

public class SuitRaw
{
	int suitID;// 套装属性
	/**
	 * An entry of 0 covers all soldier types, so a check should test for 0 as well as the exact
	 * type.
	 */
	int[] soldierType;// 套装影响的兵种类型，0 代表全部        1 代表 枪兵 2 代表弓兵  3 代表 骑兵
	SuitEffectRaw suitEffect;
	/**
	 * Several effect types may be listed; oldSkillId is used only when the active-skill type 1 is
	 * among them.
	 */
	int[] effectType;// 效果的类型  0 普通攻击   1 主动技  2代表常驻技能
	int oldSkillId;// 主动技的时候  表示被替代的技能id
	
	int suitBeginAnimId;// 套装开始动画
	int suitBeHitAnimId;// 套装被攻击特效id
	int suitTwiceAnimId;// 套装连击特效id

	public int getSuitId()
	{
		return suitID;
	}

	public int[] getSoldierType()
	{
		return soldierType;
	}

	public SuitEffectRaw getSuitEffectRaw()
	{
		return suitEffect;
	}

	public int[] getEffectType()
	{
		return effectType;
	}

	public int getOldSkillId()
	{
		return oldSkillId;
	}

	public int getSuitBeginAnimId() {
		return suitBeginAnimId;
	}

	public int getSuitBeHitAnimId() {
		return suitBeHitAnimId;
	}

	public int getSuitTwiceAnimId() {
		return suitTwiceAnimId;
	}
}
