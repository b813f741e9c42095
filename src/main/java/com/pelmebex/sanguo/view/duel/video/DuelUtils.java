/*
 * Computes duel damage for three kinds of attack (normal, skill and stratagem) from two troops'
 * stats and army-wide rates. It also offers small lookups for whether a condition is present,
 * whether a skill has an effect, and where a grid id sits. Each damage method builds the same
 * chain. It starts from an attack-versus-defense base and scales it by leader stat differences and
 * soldier level. It raises that to a power set by the damage indices, then multiplies by the
 * remaining-soldier ratio, army rates, the SoldierClass restriction value and a bout multiplier.
 * The private helpers hold the terms all three share, and no state is kept between calls.
 */
package com.pelmebex.sanguo.view.duel.video;

import com.pelmebex.sanguo.model.battle.ArmyData;
import com.pelmebex.sanguo.model.battle.DuelTroop;
import com.pelmebex.sanguo.model.battle.define.SoldierClass;
import com.pelmebex.sanguo.rawdata.common.SkillEffectRaw;

public class DuelUtils
{
	/**
	 * Linear scan that keeps going after a match; an empty array gives false.
	 */
	public static final boolean hasCondition(int condition, int[] allCondition)
	{
		boolean hasCondition = false;
		for (int i = 0; i < allCondition.length; i++)
		{
			if (allCondition[i] == condition) hasCondition = true;
		}
		return hasCondition;
	}

	/**
	 * Positive when the acting troop's soldier level is higher; it feeds the 0.01-per-level term
	 * of tempPar.
	 */
	private static int get_dv_soldierLv(DuelTroop actionTroop,
			DuelTroop targetTroop)
	{
		return (actionTroop.initData.getSoldierLevel() - targetTroop.initData.getSoldierLevel());
	}

	/**
	 * Attacker's increase rate minus defender's reduce rate, later added to 1 as a multiplier; for
	 * example, 0.2 - 0.1 gives 1.1 before the class restriction term is added.
	 */
	private static float get_dv_damIncDec(ArmyData actionArmyData,
			ArmyData targetArmyData)
	{

		return (actionArmyData.getDamageIncreaseRate() - targetArmyData.getDamageReduceRate());
	}

	/**
	 * Damage grows 3% per big bout: bout 0 gives 1.0 and bout 10 gives 1.3.
	 */
	private static float get_par_other(int bigBoutCount)
	{
		return bigBoutCount * 0.03f + 1;
	}

	/**
	 * Physical damage: action damage against physical defense, leadership differences and the
	 * physical increase rate.
	 */
	public static int calculateNormalDamage(DuelTroop actionTroop,
			DuelTroop targetTroop, ArmyData actionArmyData,
			ArmyData targetArmyData, int bigBoutCount)
	{
		float dv_AtkDef;
		// Both branches give the same base when the stats are equal: attack 200 against defense
		// 200 gives 100 - 100 + 50 = 50 here and 150 * 50 / 150 = 50 below. When defense is higher
		// the base shrinks, for example attack 100 against defense 300 gives 100 * 50 / 200 = 25.
		if (actionTroop.initData.getActionDamage() >= targetTroop.initData.getPhysicalDefenses())
		{
			dv_AtkDef = actionTroop.initData.getActionDamage() * 0.5f
					- targetTroop.initData.getPhysicalDefenses() * 0.5f + 50f;
		}
		else
		{
			dv_AtkDef = (actionTroop.initData.getActionDamage() * 0.5f + 50f)
					* 50f
					/ (targetTroop.initData.getPhysicalDefenses() * 0.5f + 50f);
		}
		// Current leadership counts 0.0045 per point and base leadership 0.0025 per point in
		// tempPar below.
		int dv_curAtt = actionTroop.initData.getGeneralCurrentLeadership()
				- targetTroop.initData.getGeneralCurrentLeadership();
		int dv_baseAtt = (actionTroop.initData.getGeneralRaw().getLeadership() - targetTroop.initData.getGeneralRaw().getLeadership());
		int dv_soldierLv = get_dv_soldierLv(actionTroop, targetTroop);
		float dv_ind = (actionTroop.initData.getActDamageIndicial() - targetTroop.initData.getPhysicalDamageIndicial());
		float dv_damIncDec = get_dv_damIncDec(actionArmyData, targetArmyData);
		float dv_soldierMutual = SoldierClass.getMutualRestriction(actionTroop.initData.getGeneralRaw()
				.getSoldierRaw(), targetTroop.initData.getGeneralRaw()
				.getSoldierRaw());
		float par_other = get_par_other(bigBoutCount);
		// Example: current leadership +20, base leadership +10 and soldier level +1 give 1 + 0.09
		// + 0.025 + 0.01 = 1.125.
		double tempPar = 1.0 + dv_curAtt * 0.0045 + dv_baseAtt * 0.0025
				+ dv_soldierLv * 0.01;
		// The floor keeps the scale at 10% or more, so a large stat gap cannot zero or flip the
		// value passed to Math.pow.
		if (tempPar < 0.1)
		{
			tempPar = 0.1;
		}
		// The soldier factor runs from 0.5 with no soldiers left to 1.0 at full strength; for
		// example, 600 of 1000 gives 0.8. The double result is truncated toward zero by the int
		// cast.
		double damage = Math.pow(dv_AtkDef * tempPar, dv_ind)
				* (0.5 + 0.5 * (actionTroop.curSoldierNum * 1.0 / actionTroop.initData.getSoldierMaxNum()))
				* (1 + dv_damIncDec + dv_soldierMutual)
				* par_other
				* (1 + actionArmyData.getPhysicsIncreaseRate());
		return (int) (damage);
	}

	/**
	 * Skill damage: skill damage against skill defense, courage differences, morale and the skill
	 * damage coefficient.
	 */
	public static int calculateSkillDamage(DuelTroop actionTroop,
			DuelTroop targetTroop, ArmyData actionArmyData,
			ArmyData targetArmyData, int bigBoutCount)
	{
		float dv_AtkDef;
		if (actionTroop.initData.getSkillDamage() >= targetTroop.initData.getSkillDefenses())
		{
			dv_AtkDef = actionTroop.initData.getSkillDamage() * 0.5f
					- targetTroop.initData.getSkillDefenses() * 0.5f + 50f;
		}
		else
		{
			dv_AtkDef = (actionTroop.initData.getSkillDamage() * 0.5f + 50f)
					* 50f
					/ (targetTroop.initData.getSkillDefenses() * 0.5f + 50f);
		}
		int dv_curAtt = actionTroop.initData.getGeneralCurrentCourage()
				- targetTroop.initData.getGeneralCurrentCourage();
		int dv_baseAtt = actionTroop.initData.getGeneralRaw().getCourage()
				- targetTroop.initData.getGeneralRaw().getCourage();
		int dv_soldierLv = get_dv_soldierLv(actionTroop, targetTroop);
		float dv_ind = (actionTroop.initData.getActDamageIndicial() - targetTroop.initData.getPhysicalDamageIndicial());
		float dv_damIncDec = get_dv_damIncDec(actionArmyData, targetArmyData);
		float dv_soldierMutual = SoldierClass.getMutualRestriction(actionTroop.initData.getGeneralRaw()
				.getSoldierRaw(), targetTroop.initData.getGeneralRaw()
				.getSoldierRaw());
		float par_other = get_par_other(bigBoutCount);
		double tempPar = 1.0 + dv_curAtt * 0.0045 + dv_baseAtt * 0.0025
				+ dv_soldierLv * 0.01;
		if (tempPar < 0.1)
		{
			tempPar = 0.1;
		}
		// Morale adds 0.4% per point above 100 and takes it away below: morale 50 gives a factor
		// of 0.8.
		double damage = Math.pow(dv_AtkDef * tempPar, dv_ind)
				* (0.5 + 0.5 * (actionTroop.curSoldierNum * 1.0 / actionTroop.initData.getSoldierMaxNum()))
				* (1 + dv_damIncDec + dv_soldierMutual)
				* par_other
				* (1 + (actionTroop.getMorale() - 100) * 0.004)
				* actionTroop.initData.getSkillDamageCoefficient()
				* (1 + actionArmyData.getSkillIncreaseRate());
		return (int) (damage);
	}

	/**
	 * Stratagem damage: action damage against stratagem defense, intelligence differences, the
	 * stratagem damage index and the stratagem increase rate.
	 */
	public static int calculateStratagemDamage(DuelTroop actionTroop,
			DuelTroop targetTroop, ArmyData actionArmyData,
			ArmyData targetArmyData, int bigBoutCount)
	{
		float dv_AtkDef;
		if (actionTroop.initData.getActionDamage() >= targetTroop.initData.getStratagemDefenses())
		{
			dv_AtkDef = actionTroop.initData.getActionDamage() * 0.5f
					- targetTroop.initData.getStratagemDefenses() * 0.5f
					+ 50f;
		}
		else
		{
			dv_AtkDef = (actionTroop.initData.getActionDamage() * 0.5f + 50f)
					* 50f
					/ (targetTroop.initData.getStratagemDefenses() * 0.5f + 50f);
		}
		int dv_curAtt = actionTroop.initData.getGeneralCurrentIntelligence()
				- targetTroop.initData.getGeneralCurrentIntelligence();
		int dv_baseAtt = (actionTroop.initData.getGeneralRaw().getIntelligence() - targetTroop.initData.getGeneralRaw().getIntelligence());
		int dv_soldierLv = get_dv_soldierLv(actionTroop, targetTroop);
		float dv_ind = (actionTroop.initData.getActDamageIndicial() - targetTroop.initData.getStratagemDamageIndicial());
		float dv_damIncDec = get_dv_damIncDec(actionArmyData, targetArmyData);
		float dv_soldierMutual = SoldierClass.getMutualRestriction(actionTroop.initData.getGeneralRaw()
				.getSoldierRaw(), targetTroop.initData.getGeneralRaw()
				.getSoldierRaw());
		float par_other = get_par_other(bigBoutCount);
		double tempPar = 1.0 + dv_curAtt * 0.0045 + dv_baseAtt * 0.0025
				+ dv_soldierLv * 0.01;
		if (tempPar < 0.1)
		{
			tempPar = 0.1;
		}
		double damage = Math.pow(dv_AtkDef * tempPar, dv_ind)
				* (0.5 + 0.5 * (actionTroop.curSoldierNum * 1.0 / actionTroop.initData.getSoldierMaxNum()))
				* (1 + dv_damIncDec + dv_soldierMutual)
				* par_other
				* (1 + actionArmyData.getStratagemIncreaseRate());
		return (int) (damage);
	}

	/**
	 * Instance method, unlike the others here. It returns true at the first effect whose id
	 * matches, and false when the general's skill has no effect array.
	 */
	public boolean hasSkillEffect(DuelTroop troop, int skillEffectType)
	{
		SkillEffectRaw[] skillEffectRaws = troop.initData.getGeneralRaw().getSkillRaw().getEffect();
		if (skillEffectRaws != null)
		{
			for (int i = 0; i < skillEffectRaws.length; i++)
			{
				if (skillEffectRaws[i].getEffectId() == skillEffectType) return true;
			}
		}
		return false;
	}

	/**
	 * Grid ids go column by column in groups of three, so id 7 is row 1, column 2.
	 */
	public static int getAtRow(int girdId)
	{
		return girdId % 3;
	}

	public static int getAtColumn(int girdId)
	{
		return girdId / 3;
	}

}
