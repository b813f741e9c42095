/*
 * Builds a display snapshot of one general by copying the fields it shows from a GeneralRaw record
 * in the constructor, then serves them through the IGeneralRawInfoForShow getters. There are no
 * setters. Soldier and skill records come from the GeneralRaw when it supplies them. Otherwise
 * they are fetched on first request from SoldierRawDataMgr and SkillRawDataMgr, using the copied
 * soldierId and skillId. The three formula getters show the stored value "0" as 无. The colour name
 * is read back from GeneralRawDataMgr whenever the id is positive.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.SkillRawDataMgr;
import com.pelmebex.sanguo.rawdata.SoldierRawDataMgr;
import com.pelmebex.sanguo.rawdata.client.SoldierAnimRaw;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.SkillRaw;
import com.pelmebex.sanguo.rawdata.common.SoldierRaw;

/**
 * @Title:GeneralRawInfoForShow.java
 * @Description:此类为用于展示的武将信息
 */
public class GeneralRawInfoForShow implements IGeneralRawInfoForShow {
    // 武将ID
    private int                    id;
    // 名称
    private String                 name;
    // 反击率
    private float                  counterattack;
    // 武勇
    private short                  courage;
    // 暴击率
    private float                  critical;
    // 描述
    private String                 description;
    // 闪避率
    private float                  dodge;
    // 武将形象ID
    private int                    headId;
    // 初始士兵数
    private int                    initalSoliderNum;
    // 智力
    private short                  intelligence;
    // 统率
    private short                  leadership;
    // 普通攻击伤害公式
    private String                 normalDamageStr;
    // 普通攻击力
    private int                    normalAttack;
    // 普通防御力
    private int                    normalDefense;
    // 技能伤害公式
    private String                 skillDamageStr;
    // 计策攻击力影响公式
    private String                 stratagemAttackStr;
    // 技能ID
    private int                    skillId;
    // 技能名称
    private String                 skillName;
    // 士兵ID
    private int                    soldierId;
    // 士兵数上限
    private int                    soldierNumMax;
    // 士兵阶级名称
    private String                 soldierLevelName;
    // 计策攻击与防御
    private int                    policyAttack;
    private int                    policyDefense;
    // 武将品格名称
    private String                 colorName;
    // 武将士兵显示动画
    private SoldierAnimRaw         soldierAnimRaw;
    // 战法攻击
    private int                    warAttack;
    // 战法防御
    private int                    warDefense;
    // 招架概率
    private float                  withstand;
    /**
     * Cached soldier record, set from the GeneralRaw in the constructor or filled later by
     * getSoldierRaw. It is transient, so Java serialization and Gson's default settings leave it
     * out, and a deserialized copy reloads it by soldierId on first use.
     */
    private transient SoldierRaw   soldierRaw;
    /**
     * Cached skill record, handled like soldierRaw and reloaded by skillId in getSkillRaw while
     * null.
     */
    private transient SkillRaw     skillRaw;

    /**
     * 由武将静态数据初始化展示信息
     * 
     * @param genRaw
     *            — 武将静态数据信息
     */

    public GeneralRawInfoForShow(GeneralRaw genRaw) {
        // genRaw must not be null, since its getters are called directly. Values are read once
        // here, but for ids above zero getColorName ignores the copied colour name and asks the
        // manager instead.
        this.counterattack = genRaw.getCounterattack();
        this.courage = genRaw.getCourage();
        this.critical = genRaw.getCritical();
        this.description = genRaw.getDescription();
        this.dodge = genRaw.getDodge();
        this.headId = genRaw.getHeadId();
        this.id = genRaw.getId();
        this.initalSoliderNum = genRaw.getInitalSoliderNum();
        this.intelligence = genRaw.getIntelligence();
        this.leadership = genRaw.getLeadership();
        this.name = genRaw.getName();

        this.colorName = genRaw.getColorName();
        this.normalAttack = genRaw.getNormalAttack();
        this.normalDamageStr = genRaw.getNormalDamageStr();
        this.normalDefense = genRaw.getNormalDefense();
        this.policyAttack = genRaw.getPolicyAttack();
        this.policyDefense = genRaw.getPolicyDefense();
        this.skillDamageStr = genRaw.getSkillDamageStr();
        this.skillId = genRaw.getSkillId();
        this.skillName = genRaw.getSkillName();
        // May be null here; getSkillRaw then resolves it from skillId on first use, which is why
        // skillId is copied as well.
        this.skillRaw = genRaw.getSkillRaw();
        this.soldierAnimRaw = genRaw.getSoldierAnimRaw();
        this.soldierId = genRaw.getSoldierId();

        this.soldierLevelName = genRaw.getSoldierLevelName();
        this.soldierNumMax = genRaw.getSoldierNumMax();
        // May likewise be null, in which case getSoldierRaw loads it by the soldierId copied just
        // above.
        this.soldierRaw = genRaw.getSoldierRaw();
        this.stratagemAttackStr = genRaw.getStratagemAttackStr();
        this.warAttack = genRaw.getWarAttack();
        this.warDefense = genRaw.getWarDefense();
        this.withstand = genRaw.getWithstand();
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final SoldierRaw getSoldierRaw() {
        // The manager is queried only while the cache is null, so a record found once is reused.
        // If the manager returns null, the lookup repeats on the next call.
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
    public final int getHeadId() {
        return headId;
    }

    @Override
    public final int getSoldierId() {
        return soldierId;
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

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final SkillRaw getSkillRaw() {
        // Same lazy pattern as getSoldierRaw, keyed by skillId.
        if (this.skillRaw == null) {
            this.skillRaw = SkillRawDataMgr.getInstance().getData(this.skillId);
        }
        return this.skillRaw;
    }

    @Override
    public final String getSkillName() {
        return skillName;
    }

    @Override
    public final int getSoldierNumMax() {
        return soldierNumMax;
    }

    @Override
    public final String getSoldierLevelName() {
        return soldierLevelName;
    }

    @Override
    public final SoldierAnimRaw getSoldierAnimRaw() {

        return soldierAnimRaw;
    }

    @Override
    public final int getNormalAttack() {
        return normalAttack;
    }

    @Override
    public final int getNormalDefense() {
        return normalDefense;
    }

    @Override
    public final int getWarAttack() {
        return warAttack;
    }

    @Override
    public final int getWarDefense() {
        return warDefense;
    }

    @Override
    public final int getPolicyAttack() {
        return policyAttack;
    }

    @Override
    public final int getPolicyDefense() {
        return policyDefense;
    }

    @Override
    public final float getDodge() {
        return dodge;
    }

    @Override
    public final float getWithstand() {
        return withstand;
    }

    @Override
    public final float getCritical() {
        return critical;
    }

    @Override
    public final float getCounterattack() {
        return counterattack;
    }

    @Override
    public final String getNormalDamageStr() {
        // A stored "0" means there is no formula and is shown as 无; any other value is returned
        // unchanged. For example, "0" gives 无 while "00" passes through as is. The field must not
        // be null, because equals is called on it.
        return normalDamageStr.equals("0") ? "无" : normalDamageStr;
    }

    @Override
    public final String getSkillDamageStr() {
        // Same "0" to 无 mapping as getNormalDamageStr, applied to the skill formula.
        return skillDamageStr.equals("0") ? "无" : skillDamageStr;
    }

    @Override
    public final String getStratagemAttackStr() {
        // Same mapping, for the stratagem attack formula.
        return stratagemAttackStr.equals("0") ? "无" : stratagemAttackStr;
    }

    @Override
    public String getColorName() {
        // For a positive id the name comes from the manager's current GeneralRaw for that id, so
        // the copy made in the constructor is used only when id is zero or negative. For example,
        // id 12 queries the manager, while id 0 returns the stored colorName.
        if (id > 0) {
            return GeneralRawDataMgr.getInstance().getData(Integer.valueOf(id)).getColorName();
        }
        return colorName;
    }
}
