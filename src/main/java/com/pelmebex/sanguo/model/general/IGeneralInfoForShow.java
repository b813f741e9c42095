/*
 * Declares read accessors for a general's display values: raw id and linked GeneralRaw, level and
 * soldier level, soldier counts, combat rates, damage and defence values with their formula
 * strings, and a fighting number.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.rawdata.common.GeneralRaw;

/**
 * @Title:IGeneralInfoForShow.java
 */
public interface IGeneralInfoForShow {
    public int getRawId();

    public short getLevel();

    public short getSoldierLevel();

    public int getSoldierNumMax();

    public String getSoldierLevelName();

    public GeneralRaw getGeneralRaw();

    public int getSoldierNum();

    public short[] getAddAttribute();

    public float getCounterattackRate();

    public float getDodgeRate();

    public float getBlockRate();

    public float getCriticalRate();

    public int getNormalDamage();

    public int getSkillDamage();

    public int getFightingNum();
    
    public String getSkillDamageStr();
    
    public int getStratagemAttack();
    
    public int getStratagemDefense();
    
    public int getSkillDefense();
    
    public String getStratagemAttackStr();
    
    public int getNormalDefense();
    
    public String getNormalDamageStr();

    /**
     * The only void method declared here; every other member is a read accessor.
     */
    public void calculateAttributes();
}
