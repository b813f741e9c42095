/*
 * Gson-bound data for the prince: combat stats, research levels and costs, and whether a prince is
 * owned. Every field is public and its getter returns it unchanged, including arrays. A caller
 * that edits a returned array is therefore editing this object's data.
 */
package com.pelmebex.sanguo.model.prince;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class PrinceModelData extends ModelDataSimple {

	public static final String CONCENTRATION = "cct";//智慧
	public static final String ATTACKSTRATEGIES = "mdg";//谋略攻击
	public static final String DEFENDSTRATEGIES = "mdf";//谋略防御
	public static final String PHYSICALATTACK = "pdg";//物理攻击
	public static final String PHYSICALDEFENSE = "pdf";//物理防御
	public static final String WARATTACK = "sdg";//战法攻击
	public static final String WARDEFENSE = "sdf";//战法防御
	public static final String IFPRINCE = "ip";//是否拥有太子
	
	public static final String LEVELARRAY = "lv";//对应堆栈等级
	public static final String STUDYCOST = "cts";//研究消耗堆栈
	public static final String CRITICALNUM = "ctr";//暴击
	public static final String HITRATE = "hr";//命中率
	public static final String CarNum = "car";//战车数(反击对象)
	public static final String SoldierNum = "asn";//加成士兵数
	public static final String NEXTLEVELADDNUM = "ugn";//对应等级提升对应攻防
	public static final String ADDHIT = "ah";//提高命中率
	public static final String COSTARRAY = "cs";//对应堆栈消耗的物品
	
	@SerializedName(CRITICALNUM)
	public int critical;

	@SerializedName(ADDHIT)
	public int addhitNum;

	/**
	 * The field name differs from its key name: it is read from the key "car".
	 */
	@SerializedName(CarNum)
	public int fanjiNum;
	
	@SerializedName(COSTARRAY)
	public CostItem[] costItemArray;
	
	@SerializedName(STUDYCOST)
	public float studyCostTimes;
	
	@SerializedName(LEVELARRAY)
	public int[] levelArray;
	
	@SerializedName(IFPRINCE)
	public boolean hasPrince;

	@SerializedName(CONCENTRATION)
	public int concentration = 0;
	@SerializedName(ATTACKSTRATEGIES)
	public int attackstrategies = 0;
	@SerializedName(DEFENDSTRATEGIES)
	public int defendstrategies = 0;
	@SerializedName(PHYSICALATTACK)
	public int physicalattack = 0;
	@SerializedName(PHYSICALDEFENSE)
	public int physicaldefense = 0;
	@SerializedName(WARATTACK)
	public int warattack = 0;
	@SerializedName(WARDEFENSE)
	public int wardefense = 0;
	
	/**
	 * Held as strings, not numbers; any parsing is left to the caller.
	 */
	@SerializedName(NEXTLEVELADDNUM)
	public String[] nextLevelAddArr;
	public String[] getNextLevelAddArr(){
		return nextLevelAddArr;
	}
	
	
	
	public int getConcentration() {
		return concentration;
	}


	public int getAttackstrategies() {
		return attackstrategies;
	}


	public int getDefendstrategies() {
		return defendstrategies;
	}


	public int getPhysicalattack() {
		return physicalattack;
	}


	public int getPhysicaldefense() {
		return physicaldefense;
	}


	public int getWarattack() {
		return warattack;
	}


	public int getWardefense() {
		return wardefense;
	}


	/**
	 * Returns the flag read from key "ip"; it is false when the key is absent.
	 */
	public boolean getIsHasPrince(){
		return hasPrince;
	}
	
	/**
	 * Declared after the getters but still bound by Gson, because the annotation binds the field
	 * wherever it sits in the class.
	 */
	@SerializedName(SoldierNum)
	public int soldierNum;

	@SerializedName(HITRATE)
	public int hitrate;
	
	
	public int[] getLevelArray(){
		return levelArray;
	}
	
	public float getStudyCostTimes(){
		return studyCostTimes;
	}
	
	public CostItem[] getCostItemArray(){
		return costItemArray;
	}
	
	public int getCritical() {
		return critical;
	}


	public int getAddhitNum() {
		return addhitNum;
	}


	public int getFanjiNum() {
		return fanjiNum;
	}


	public int getSoldierNum() {
		return soldierNum;
	}


	/**
	 * Returns hitrate (key "hr"). This is separate from addhitNum (key "ah"), which is returned by
	 * getAddhitNum.
	 */
	public int getHitrateNum() {
		return hitrate;
	}

}
