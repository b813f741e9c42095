/*
 * Describes one general: its fixed table values, plus figures derived from other data. The
 * soldier, skill and soldier-animation records are looked up from their data managers the first
 * time they are asked for, then cached in transient fields. Attack and defense values are worked
 * out on every call from the player's current science levels in GameModel, so they follow upgrades
 * with no refresh step. The display-string methods return "无" when the general lacks a feature and
 * otherwise return the number as text.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.define.ActionEffectType;
import com.pelmebex.sanguo.model.common.LevelNameDef;
import com.pelmebex.sanguo.model.general.IGeneralRawInfoForShow;
import com.pelmebex.sanguo.rawdata.SkillRawDataMgr;
import com.pelmebex.sanguo.rawdata.SoldierAnimRawDataMgr;
import com.pelmebex.sanguo.rawdata.SoldierRawDataMgr;
import com.pelmebex.sanguo.rawdata.client.SoldierAnimRaw;

public class GeneralRaw implements IGeneralRawInfoForShow {

	private int id;// 索引
	private String name;// 名字
	private int headId;// 武将头像索引
	private int soldierId;// 兵种id
	private byte quality;// 武将品质
	private int priority;// 排序优先级
	private byte growth;// 成长力
	private int recruitCost;// 招募花费
	private short leadership;// 统率
	private short courage;// 武勇
	private short intelligence;// 智谋
	private int skillId;// 技能索引
	private String description;// 武将描述

	private int initalSoliderNum;// 武将初始士兵
	/**
	 * These three caches start null and are filled lazily by their getters. The animation cache
	 * depends on getSoldierRaw, because it reads the animation id from the soldier record.
	 */
	private transient SoldierAnimRaw soldierAnimRaw;
	private transient SkillRaw skillRaw;// 技能信息
	private transient SoldierRaw soldierRaw;

	/**
	 * Holds six entries indexed directly by quality, so quality must be in 0..5.
	 */
	int[] colorArr = { 0xffffffff, 0xff82bcdf, 0xff00ff00, 0xffffff00, 0xfffd4d30, 0xfffc23ef };

	public int getPriority() {
		return priority;
	}

	public int getQuality() {
		return quality;
	}

	/**
	 * If quality is outside 0..5, this throws ArrayIndexOutOfBoundsException.
	 */
	public int getGeneralColor() {
		return colorArr[quality];
	}

	@Override
	public final int getId() {
		return id;
	}

	@Override
	public final SoldierRaw getSoldierRaw() {
		// The record is cached only when the manager returns it. If the lookup gives null, it is
		// repeated on the next call.
		if (soldierRaw == null) {
			soldierRaw = SoldierRawDataMgr.getInstance().getData(soldierId);
		}
		return soldierRaw;
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final String getColorName() {
		// substring(2) removes the first two hex digits. For example, 0xff00ff00 gives "ff00ff00",
		// which becomes "00ff00", so the name is wrapped as <font color="#00ff00">name</font>.
		return String.format("<font color=\"#%1$s\">%2$s</font>", Integer.toHexString(
				getGeneralColor()).substring(2), name);
	}

	@Override
	public final int getHeadId() {
		return headId;
	}

	@Override
	public final int getSoldierId() {
		return soldierId;
	}

	public final byte getGrowth() {
		return growth;
	}

	public final int getRecruitCost() {
		return recruitCost;
	}

	@Override
	public final int getInitalSoliderNum() {
		return initalSoliderNum;
	}

	@Override
	public final short getLeadership() {
		return leadership;
	}

	@Override
	public final short getCourage() {
		return courage;
	}

	@Override
	public final short getIntelligence() {
		return intelligence;
	}

	public final int getSkillId() {
		return skillId;
	}

	@Override
	public final String getDescription() {
		return description;
	}

	@Override
	public final SkillRaw getSkillRaw() {
		// A negative skill id means the general has no skill. The method returns null without
		// asking the manager, and it caches nothing.
		if (getSkillId() < 0) {
			return null;
		}
		if (skillRaw == null) {
			skillRaw = SkillRawDataMgr.getInstance().getData(getSkillId());
		}
		return skillRaw;
	}

	public void setSkillRaw(SkillRaw raw) {
		// A null argument is ignored, so an existing cached skill record is kept and not cleared.
		if (raw != null) {
			skillRaw = raw;
		}
	}

	/**
	 * @功能说明：技能名字
	 */
	@Override
	public final String getSkillName() {
		// Returns "无" whenever getSkillRaw yields null, which includes a negative skill id.
		return getSkillRaw() == null ? "无" : getSkillRaw().getName();
	}

	/**
	 * @功能说明：士兵最大数量 武将初始士兵+科技[2]等级*10+科技[13]等级*20
	 */
	@Override
	public final int getSoldierNumMax() {
		// Works as the initial soldier count plus science level [2] × 10 plus level [13] × 20. For
		// example, with an initial 100, level [2] = 3 and level [13] = 2, the result is 100 + 30 +
		// 40 = 170.
		int count = 0;
		count += getInitalSoliderNum();
		count += GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[2] * 10;
		count += GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[13] * 20;
		return count;
	}

	/**
	 * @功能说明：士兵等级
	 */
	@Override
	public final String getSoldierLevelName() {
		// Always returns the level-1 name, whatever the general or its soldiers are.
		return LevelNameDef.getLevelName(1);
	}

	@Override
	public SoldierAnimRaw getSoldierAnimRaw() {
		// Needs getSoldierRaw to return a non-null record, because the animation id is read from
		// it.
		if (soldierAnimRaw == null) {
			soldierAnimRaw = SoldierAnimRawDataMgr.getInstance().getData(
					getSoldierRaw().getSoldierAnimId());
		}
		return soldierAnimRaw;
	}

	/**
	 * @功能说明：普通攻击伤害=科技[0]等级*10
	 */
	@Override
	public final int getNormalAttack() {
		// Multiplies science level [0] by 10. For example, a level of 5 gives 50. The other attack
		// and defense getters follow the same pattern, each with its own index and factor.
		int addNum = 10;
		return GameModel.getInstance().getModelDataRoot().getScienceModelData()
				.getScienceLevelList()[0] * addNum;
	}

	/**
	 * @功能说明：普通防御=科技[6]等级*7
	 */
	@Override
	public final int getNormalDefense() {
		int addNum = 7;
		return GameModel.getInstance().getModelDataRoot().getScienceModelData()
				.getScienceLevelList()[6] * addNum;
	}

	/**
	 * @功能说明：战法伤害=科技[4]等级*25
	 */
	@Override
	public final int getWarAttack() {
		int addNum = 25;
		return GameModel.getInstance().getModelDataRoot().getScienceModelData()
				.getScienceLevelList()[4] * addNum;
	}

	/**
	 * @功能说明：战法防御=科技[7]等级*18
	 */
	@Override
	public final int getWarDefense() {
		int addNum = 18;
		return GameModel.getInstance().getModelDataRoot().getScienceModelData()
				.getScienceLevelList()[7] * addNum;
	}

	/**
	 * @功能说明：计谋伤害=科技[9]等级*12
	 */
	@Override
	public final int getPolicyAttack() {
		int addNum = 12;
		return GameModel.getInstance().getModelDataRoot().getScienceModelData()
				.getScienceLevelList()[9] * addNum;
	}

	/**
	 * @功能说明：计谋防御=科技[11]等级*10
	 */
	@Override
	public final int getPolicyDefense() {
		int addNum = 10;
		return GameModel.getInstance().getModelDataRoot().getScienceModelData()
				.getScienceLevelList()[11] * addNum;
	}

	/**
	 * @功能说明：闪避率，取自兵种
	 */
	@Override
	public final float getDodge() {
		return getSoldierRaw().getDodgeRate();
	}

	/**
	 * @功能说明：格挡率，取自兵种
	 */
	@Override
	public final float getWithstand() {
		return getSoldierRaw().getBlockRate();
	}

	/**
	 * @功能说明：暴击率，取自兵种
	 */
	@Override
	public final float getCritical() {
		return getSoldierRaw().getCriticalRate();
	}

	/**
	 * @功能说明：反击率，取自兵种
	 */
	@Override
	public final float getCounterattack() {
		return getSoldierRaw().getCounterattackRate();
	}

	/**
	 * @功能说明：看有没有普通攻击
	 */
	@Override
	public final String getNormalDamageStr() {
		boolean bHaveNormalDamage = false;
		// Stops at once if there is no skill. The general counts as having normal damage when any
		// effect has id 0 or 1. Otherwise the method returns "无".
		for (int i = 0; getSkillRaw() != null && i < getSkillRaw().getEffect().length; i++) {
			if (getSkillRaw().getEffect()[i].getEffectId() == 0
					|| getSkillRaw().getEffect()[i].getEffectId() == 1) {
				bHaveNormalDamage = true;
			}
		}
		return !bHaveNormalDamage ? "无" : getNormalAttack() + "";
	}

	/**
	 * @功能说明：看有没有战法攻击
	 */
	@Override
	public final String getSkillDamageStr() {
		// Only soldier type 0 shows the war attack value. Every other type shows "无".
		return getSoldierRaw().getSoldierType() != 0 ? "无"
				: getWarAttack() + "";
	}

	/**
	 * @功能说明：看有没有计谋攻击
	 */
	@Override
	public final String getStratagemAttackStr() {
		// Whether stratagem attack is shown depends entirely on
		// ActionEffectType.hasStratagemDamage, applied to the soldier's action effect type.
		return !ActionEffectType.hasStratagemDamage(getSoldierRaw()
				.getActionEffectType()) ? "无" : getPolicyAttack() + "";
	}

	public final int getEquipmentColor() {
		// Builds a new local table on each call. It is indexed by quality like colorArr, so
		// quality must again be in 0..5.
		int[] color = { 0xffffffff, 0xff82bcdf, 0xff00ff00, 0xffffff00, 0xfffd4d30, 0xffff00ff };
		return color[quality];
	}
}
