/*
 * Keeps a display snapshot of a General: its combat stats, rates, soldier counts, levels and extra
 * attributes. The values are copied once in the constructor and can be written to or read from
 * JSON under the short keys. It answers the IGeneralInfoForShow getters from that snapshot, so
 * later changes to the General do not show up here. The static data record is not serialized; it
 * is fetched by raw id on demand.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.sanguo.model.common.LevelNameDef;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;

public class GeneralInfoForShow implements IGeneralInfoForShow {
	public static final String SOLDIER_NUM = "scn";
	public static final String SOLDIERNUMMAX = "snm";
	public static final String LEVEL = "glv";
	public static final String ADD_ATTRIBUTE = "aa";
	public static final String BLOCKRATE = "bra";
	public static final String COUNTERATTACKRATE = "car";
	public static final String CRITICALRATE = "cra";
	public static final String DODGERATE = "ddr";
	public static final String NORMALDAMAGE = "nda";
	public static final String NORMALDEFENSE = "ndf";
	public static final String SKILLDAMAGE = "sda";
	public static final String SKILLDEFENSE = "ske";
	public static final String STRATAGEMATTACK = "sat";
	public static final String STRATAGEMDEFENSE = "sde";
	public static final String NORMALDAMAGESTR = "nds";
	public static final String SKILLDAMAGESTR = "sds";
	public static final String STRATAGEMATTACKSTR = "sas";
	public static final String SILDIER_LEVEL = "slv";

	
	@SerializedName(NORMALDAMAGE)
	private int normalDamage;
	@SerializedName(NORMALDEFENSE)
	private int normalDefense;
	@SerializedName(SKILLDAMAGE)
	private int skillDamage;
	@SerializedName(SKILLDEFENSE)
	private int skillDefense;
	@SerializedName(STRATAGEMATTACK)
	private int stratagemAttack;
	@SerializedName(STRATAGEMDEFENSE)
	private int stratagemDefense;
	@SerializedName(DODGERATE)
	private float dodgeRate;
	@SerializedName(BLOCKRATE)
	private float blockRate;
	@SerializedName(CRITICALRATE)
	private float criticalRate;
	@SerializedName(COUNTERATTACKRATE)
	private float counterattackRate;
	/**
	 * The raw id is the only link back to the static general record, so it must be serialized for
	 * getGeneralRaw to work after the object is read back from JSON.
	 */
	@SerializedName("rid")
	int rawId;
	/**
	 * This is transient, so JSON never carries it. After deserialization it is null until
	 * getGeneralRaw loads it.
	 */
	private transient GeneralRaw generalRaw;

	@SerializedName(SOLDIER_NUM)
	private int soldierNum;
	@SerializedName(SOLDIERNUMMAX)
	private int soldierNumMax;
	// 等级
	@SerializedName(LEVEL)
	private short level;
	@SerializedName(NORMALDAMAGESTR)
	private String normalDamageStr;
	@SerializedName(SKILLDAMAGESTR)
	private String skillDamageStr;
	@SerializedName(STRATAGEMATTACKSTR)
	private String stratagemAttackStr;
	@SerializedName(SILDIER_LEVEL)
	short soldierLevel;
	/**
	 * Also transient, so a copy read back from JSON does not keep the value taken from the
	 * General.
	 */
	private transient int fightingNum;
	
	//附加属性
	@SerializedName(ADD_ATTRIBUTE)
	private short[] addAttribute;
	
	/**
	 * The general must be non-null, because every field is read from it. Arrays such as
	 * addAttribute are stored as the references the General returns.
	 */
	public GeneralInfoForShow(General general){
		rawId = general.getRawId();
		addAttribute= general.getAddAttribute();
 		blockRate= general.getBlockRate();
		counterattackRate= general.getCounterattackRate();
		criticalRate= general.getCriticalRate();
		dodgeRate= general.getDodgeRate();
		level= general.getLevel();
	
		normalDamage= general.getNormalDamage();
		normalDamageStr= general.getNormalDamageStr();
		normalDefense = general.getNormalDefense();
		skillDefense= general.getSkillDefense();
		soldierLevel = general.getSoldierLevel();
		soldierNum= general.getSoldierNum() ;
		soldierNumMax =general.getSoldierNumMax();
		stratagemAttack = general.getStratagemAttack();
		stratagemAttackStr= general.getStratagemAttackStr();
		stratagemDefense= general.getStratagemDefense();
		generalRaw= general.getGeneralRaw();
		skillDamage= general.getSkillDamage();
		skillDamageStr= general.getSkillDamageStr();
		fightingNum = general.getFightingNum();
	}
	
	@Override
	public int getNormalDamage() {
		return normalDamage;
	}

	@Override
	public int getNormalDefense() {
		return normalDefense;
	}

	@Override
	public int getSkillDamage() {
		return skillDamage;
	}

	@Override
	public int getSkillDefense() {
		return skillDefense;
	}

	@Override
	public int getStratagemAttack() {
		return stratagemAttack;
	}

	@Override
	public String getNormalDamageStr() {
		// A string of "0" shows as "无" (none), and any other value is returned unchanged. So "0"
		// gives "无" while "120" stays "120". The same rule applies to the skill and stratagem
		// strings below.
		return normalDamageStr.equals("0")? "无":normalDamageStr;
	}

	@Override
	public String getSkillDamageStr() {
		return skillDamageStr.equals("0")? "无":skillDamageStr;
	}

	@Override
	public String getStratagemAttackStr() {
		return stratagemAttackStr.equals("0")? "无":stratagemAttackStr;
	}

	@Override
	public int getStratagemDefense() {
		return stratagemDefense;
	}

	@Override
	public float getDodgeRate() {
		return dodgeRate;
	}

	@Override
	public float getBlockRate() {
		return blockRate;
	}

	@Override
	public float getCriticalRate() {
		return criticalRate;
	}

	@Override
	public float getCounterattackRate() {
		return counterattackRate;
	}

	@Override
	public int getRawId() {
		return rawId;
	}

	@Override
	public GeneralRaw getGeneralRaw() {
		// The record is loaded by rawId only when the cached one is missing, as after
		// deserialization, and it is then kept for later calls.
		if (generalRaw == null) {
			generalRaw = GeneralRawDataMgr.getInstance().getData(getRawId());
		}
		return generalRaw;
	}

	@Override
	public short getSoldierLevel() {
		return soldierLevel;
	}

	@Override
	public int getSoldierNum() {
		return soldierNum;
	}

	@Override
	public int getSoldierNumMax() {
		return soldierNumMax;
	}

	@Override
	public short getLevel() {
		return level;
	}

	@Override
	public String getSoldierLevelName() {
		// The display name comes from LevelNameDef for the copied soldierLevel.
		return LevelNameDef.getLevelName(soldierLevel);
	}

	@Override
	public short[] getAddAttribute() {
		return addAttribute;
	}

	/**
	 * Returns the fighting number copied at construction; it is not serialized.
	 */
	@Override
	public int getFightingNum() {
		return fightingNum;
	}

	/**
	 * Does nothing here; every value stays fixed from construction.
	 */
	@Override
	public void calculateAttributes() {
	}
	
}
