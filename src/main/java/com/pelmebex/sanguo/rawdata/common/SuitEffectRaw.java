/*
 * Bonuses that one suit grants, stored as package-private fields that code in this package may set
 * directly, and read elsewhere through getters only.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 套装增加的属性
 * 
 */
public class SuitEffectRaw
{
	/**
	 * Per the note, 0 stands for the id of the current skill rather than a real skill id.
	 */
	int skillid;// 增加技能的id,0表示当前技能的id
	/**
	 * Any field a source leaves unset keeps the Java default of 0, 0.0f or false.
	 */
	int moraleAdd;// 增加战意
	float criticalRateAdd;// 对暴击的影响
	float damageStealRate;// 掠夺率
	boolean targetCantDodge;// 使敌方无法闪避
	boolean targetCanCritical;// 使敌方无法暴击
	float dodgeRateAdd;// 为自身增加闪避影响
	float blockRateAdd;// 为自身增加招架影响
	float twiceRateAdd;// 为自身增加连击影响
	boolean ignoreChaos;// 混乱和惊惧无效
	float successRateAdd;// 扰乱和惊惧的成功率
	float troopsNumRateAdd;// 伤害血量百分比
	int eachGetMoraleAdd;// 攻击命中的时候,每次获得的战意低
	float beHitToGuard;// 被攻击时候有几率恢复战意。


	public int getSkillId()
	{
		return skillid;
	}

	public int getMoraleAdd()
	{
		return moraleAdd;
	}

	public float getCriticalRateAdd()
	{
		return criticalRateAdd;
	}

	public float getDamageStealRate()
	{
		return damageStealRate;
	}

	public boolean getTargetCantDodge()
	{
		return targetCantDodge;
	}

	public boolean getTargetCanCritical()
	{
		return targetCanCritical;
	}

	public float getDodgeRateAdd()
	{
		return dodgeRateAdd;
	}

	public float getBlockRateAdd()
	{
		return blockRateAdd;
	}

	public float getTwiceRateAdd()
	{
		return twiceRateAdd;
	}

	public boolean getIgnoreChaos()
	{
		return ignoreChaos;
	}

	public float getSuccessRateAdd()
	{
		return successRateAdd;
	}

	public float getTroopsNumRateAdd()
	{
		return troopsNumRateAdd;
	}

	public int getEachGetMoraleAdd()
	{
		return eachGetMoraleAdd;
	}

	public float getBeHitToGuard()
	{
		return beHitToGuard;
	}
}
