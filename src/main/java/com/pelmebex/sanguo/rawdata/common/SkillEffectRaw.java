package com.pelmebex.sanguo.rawdata.common;

public class SkillEffectRaw {
    int effectId;// int 效果id
 

    int moraleAdd; // int (己方)士气增加

    int moraleDel;// int (敌方)士气减少

    float twiceRate;// float 连击率
    float chaosRate; // float 混乱概率
    float successRate;// float 必中率

    float damageRate; // float 普通攻击伤害加成

    /**
     * For morale, 0 heals own morale and 1 lowers the enemy's; for health, 0 restores a flat
     * amount and 1 restores a percentage.
     */
    int healType; // int 对士气：0代表治疗士气值 1代表降低对方士气值 对血：0代表直接回复血量 1代表回复血量
                    // 百分比

    float criticalRateAdd; // float 暴击率加成

    /**
     * One coefficient serves two cases: damage by dodge and damage by leadership.
     */
    float leadershipDamageRate; // float 统率+闪避，伤害的系数（一共两个，一个按闪避时，一个按统率时）

    float normalRate; // float 正常伤害系数(按人数，按统率是否加)

	public int getEffectId() {
		return effectId;
	}

	public int getMoraleAdd() {
		return moraleAdd;
	}

	public int getMoraleDel() {
		return moraleDel;
	}

	public float getTwiceRate() {
		return twiceRate;
	}

	public float getChaosRate() {
		return chaosRate;
	}

	public float getSuccessRate() {
		return successRate;
	}

	public float getDamageRate() {
		return damageRate;
	}

	public int getHealType() {
		return healType;
	}

	public float getCriticalRateAdd() {
		return criticalRateAdd;
	}

	public float getLeadershipDamageRate() {
		return leadershipDamageRate;
	}

	public float getNormalRate() {
		return normalRate;
	}
    
}
