/*
 * Declares the getters for a general's static display data, implemented by GeneralRawInfoForShow,
 * which copies the values from a GeneralRaw.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.rawdata.client.SoldierAnimRaw;
import com.pelmebex.sanguo.rawdata.common.SkillRaw;
import com.pelmebex.sanguo.rawdata.common.SoldierRaw;

/**
 * @Title:IGeneralRawInfoForShow.java
 * @Description:此接口为用于展示的武将信息的公用接口
 */
public interface IGeneralRawInfoForShow {
    public int getId();

    /**
     * Returns the resolved soldier record; GeneralRawInfoForShow loads it by soldier id on the
     * first call if it was not supplied.
     */
    public SoldierRaw getSoldierRaw();

    public String getName();

    public int getHeadId();

    public int getSoldierId();

    public int getInitalSoliderNum();

    public short getLeadership();

    public short getCourage();

    public short getIntelligence();

    public String getDescription();

    public SkillRaw getSkillRaw();

    public String getSkillName();

    public int getSoldierNumMax();

    public String getSoldierLevelName();

    public SoldierAnimRaw getSoldierAnimRaw();

    public int getNormalAttack();

    public int getNormalDefense();

    public int getWarAttack();

    public int getWarDefense();

    public int getPolicyAttack();

    public int getPolicyDefense();

    public float getDodge();

    public float getWithstand();

    public float getCritical();

    public float getCounterattack();

    /**
     * In GeneralRawInfoForShow these three formula getters return 无 in place of a stored "0".
     */
    public String getNormalDamageStr();

    public String getSkillDamageStr();

    public String getStratagemAttackStr();
    
    public String getColorName();
}
