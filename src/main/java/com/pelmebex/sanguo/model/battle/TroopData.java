/*
 * Deserialized stats of one general's troop: defenses, soldier counts, general attributes, refine
 * bonuses and optional damage factors. Each factor getter uses its serialized value unless that
 * value is negative. In that case it falls back to the general's raw data, which is looked up
 * through GeneralRawDataMgr and cached in a transient field. Suit raw data is looked up and cached
 * the same way from the suit id.
 */
package com.pelmebex.sanguo.model.battle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.SuitRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.SuitRaw;

// 存放部队的数据
public class TroopData {
	int skillId;//技能id
	@SerializedName("phd")
	private int physicalDefenses;
	@SerializedName("skd")
	private int skillDefenses;
	@SerializedName("std")
	private int stratagemDefenses;
	@SerializedName("fid")
	private byte formationGridId;// 阵型格子号
	@SerializedName("gid")
	private int generalRawId;// 将领ID
	@SerializedName("slv")
	private short soldierLevel;// 部队等级
	@SerializedName("scn")
	private int soldierCurNum;// 部队当前兵力值
	/** 部队兵力最大值 */
	@SerializedName("smn")
	private int soldierMaxNum;
	@SerializedName("glv")
	private short generalLevel;// 将领当前等级1-max
	@SerializedName("sdm")
	private int skillDamage;// 武将战攻
	@SerializedName("adm")
	private int actionDamage;// 武将策攻
	@SerializedName("gcl")
	private short generalCurrentLeadership;// 武将当前统帅1-max
	@SerializedName("gcc")
	private short generalCurrentCourage;// 武将当前武力1-max
	@SerializedName("gci")
	private short generalCurrentIntelligence;// 武将当前智力1-max
	/**
	 * When present, indexes 0 to 3 hold the critical, dodge, block and counterattack bonuses and
	 * must all exist. A null array makes every such getter return 0.
	 */
	@SerializedName("rar")
	private int refineAddRate[];// 依次:暴,闪,挡,反

	/**
	 * -1 means the key was absent from JSON. Any negative value makes the getter fall back to raw
	 * data, while 0 is used as given.
	 */
	@SerializedName("adi")
	private float actDamageIndicial = -1;
	@SerializedName("pdi")
	private float physicalDamageIndicial = -1;
	@SerializedName("sdi")
	private float stratagemDamageIndicial = -1;
	@SerializedName("sdc")
	private float skillDamageCoefficient = -1;
	/**
	 * 套装ID
	 */
	@SerializedName("si")
	private int sultId = -1;

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getSultId() {
		return sultId;
	}

	/**
	 * 战攻系数
	 * 
	 * @return
	 */
	final public float getSkillDamageCoefficient(){
		// Falls back to the general's skill raw data. For example, a stored -1 defers to that
		// skill's damage coefficient, while 1.5 is returned as is.
		return skillDamageCoefficient < 0 ? getGeneralRaw().getSkillRaw().getDamageCoefficient() : skillDamageCoefficient;
	}
	/**
	 * 策攻系数
	 * 
	 * @return
	 */
	final public float getActDamageIndicial(){
		return actDamageIndicial < 0 ? getGeneralRaw().getSoldierRaw().getActDamageIndicial() :actDamageIndicial;
	}
	/**
	 * 物攻系数
	 * 
	 * @return
	 */
	final public float getPhysicalDamageIndicial() {
		return physicalDamageIndicial < 0 ? getGeneralRaw().getSoldierRaw().getPhysicalDamageIndicial() : physicalDamageIndicial;
	}
	/**
	 * 计算部队攻击策略攻击系数
	 * 
	 * @return
	 */
	final public float getStratagemDamageIndicial() {
		return stratagemDamageIndicial < 0? getGeneralRaw().getSoldierRaw().getStratagemDamageIndicial() : stratagemDamageIndicial;
	}

	/**
	 * 暴击加成
	 * 
	 * @return
	 */
	final public int getRefineAddCriticalRate() {
		return refineAddRate != null ? refineAddRate[0]
				: 0;
	}

	/**
	 * 闪避加成
	 * 
	 * @return
	 */
	final public int getRefineAddDodgeRate() {
		return refineAddRate == null ? 0
				: refineAddRate[1];
	}

	/**
	 * 格挡加成
	 * 
	 * @return
	 */
	final public int getRefineAddBlockRate() {
		return refineAddRate == null ? 0
				: refineAddRate[2];
	}

	/**
	 * 反击加成
	 * 
	 * @return
	 */
	final public int getRefineAddCounterAtkRate() {
		return refineAddRate == null ? 0
				: refineAddRate[3];
	}

	/**
	 * 阵型格子号
	 * 
	 * @return
	 */
	final public byte getFormationGridId() {
		return formationGridId;
	}

	/**
	 * 将领ID
	 * 
	 * @return
	 */
	final public int getGeneralRawId() {
		return generalRawId;
	}

	/**
	 * 将领生数据
	 */
	private transient GeneralRaw generalRaw;

	/**
	 * Lazily fetches the raw record for generalRawId from the manager singleton and caches it in
	 * the transient field. Gson skips that field, so it starts null after deserialization. A null
	 * lookup result is not cached and is retried on the next call.
	 */
	final public GeneralRaw getGeneralRaw() {
		if (generalRaw == null) {
			generalRaw = GeneralRawDataMgr.getInstance().getData(
					getGeneralRawId());
		}
		return generalRaw;
	}

	/**
	 * 部队等级
	 * 
	 * @return
	 */
	final public short getSoldierLevel() {
		return soldierLevel;
	}

	/**
	 * 部队当前兵力值
	 * 
	 * @return
	 */
	final public int getSoldierCurNum() {
		return soldierCurNum;
	}
	
	
	/**
	 * set curSoldierNum
	 * @param curSoldierNum
	 */
	public void setSoldierCurNum(int curSoldierNum) {
		// Changes only this record: a DuelTroop already built from it keeps its copied
		// curSoldierNum, while the soldier sums in DuelData read the new value.
		this.soldierCurNum=curSoldierNum;
	}

	/**
	 * 部队兵力最大值
	 * @return
	 */
	final public int getSoldierMaxNum() {
		return soldierMaxNum;
	}

	/**
	 * 将领当前等级1-max
	 * 
	 * @return
	 */
	final public short getGeneralLevel() {
		return generalLevel;
	}

	/**
	 * 将领当前统帅1-max
	 * 
	 * @return
	 */
	final public short getGeneralCurrentLeadership() {
		return generalCurrentLeadership;
	}

	/**
	 * 将领当前武力1-max
	 * 
	 * @return
	 */
	final public short getGeneralCurrentCourage() {
		return generalCurrentCourage;
	}

	/**
	 * 将领当前智力1-max
	 * 
	 * @return
	 */
	final public short getGeneralCurrentIntelligence() {
		return generalCurrentIntelligence;
	}

	final public int getActionDamage() {
		return actionDamage;
	}

	final public int getSkillDamage() {
		return skillDamage;
	}

	final public int getPhysicalDefenses() {
		return physicalDefenses;
	}

	final public int getSkillDefenses() {
		return skillDefenses;
	}

	final public int getStratagemDefenses() {
		return stratagemDefenses;
	}
	
	private transient SuitRaw suitRaw;
	/**
	 * 套装数据
	 * @return
	 */
	public SuitRaw getSuitRaw(){
		// Same lazy lookup, keyed by sultId. sultId stays -1 when its key is missing from JSON,
		// because field initializers run. A null result is retried on the next call.
		if(null == suitRaw){
			suitRaw = SuitRawDataMgr.getInstance().getData(getSultId());
		}
		return suitRaw;
	}
}
