package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.model.battle.ArmyData;

/**
 * 武曲星
 * 
 * 
 */
public class WarstoryArmyRaw extends ArmyData
{
	private int id;
	/**
	 * A percentage, so 50 means half.
	 */
	private float dropRate;// 打败后掉东西的几率（百分之来算）
	private int dropItemId;// 打败后掉什么东西(送什么东西)
	private int leaderGeneralRawId;// 这计划的统领
	private String words;// 遇敌动画中的战斗语
	private byte type;// 关卡类型 0普通 1精英 2Boss 3夜战休息点 4遭遇战
	private int rewardSilver;// 奖励的xp
	private int visiableKeyArmyId;// 可见条件，关卡id，即通过此军方可看到
	private int attackableKeyArmyId;// 可攻击条件，关卡id，即通过此军方可攻击
	private String tips;// 按钮的tips(提示)
	/**
	 * Only the value 1 counts as true; any other value reads as false.
	 */
	private int is_master;// 是否是进入到主城

	// getter
	public boolean isMaster()
	{
		// Any value other than 1 reads as false.
		return is_master == 1;
	}

	// setter
	public void setIsMaster(int is_master)
	{
		this.is_master = is_master;
	}

	public String getTips()
	{
		return tips;
	}

	public void setTips(String tips)
	{
		this.tips = tips;
	}

	/** 配置表id */
	public final int getId()
	{
		return id;
	}

	/** 该关卡的使者将领的id */
	public final int getLeaderGeneralRawId()
	{
		return leaderGeneralRawId;
	}

	/** 遇敌时候的战斗语 */
	public final String getWords()
	{
		return words;
	}

	/**
	 * 关卡类型 0普通 1精英 2Boss 3夜战休息点 4遭遇战
	 * 
	 * @return
	 */
	public final byte getType()
	{
		return type;
	}

	/** 获取奖励金币数量 */
	public final int getRewardSilver()
	{
		return rewardSilver;
	}

	/** 获取掉落道具的id */
	public final int getDropItemId()
	{
		return dropItemId;
	}

	/** 获取掉落道具的几率 */
	public final float getDropRate()
	{
		return dropRate;
	}

	public final int getVisiableKeyArmyId()
	{
		return visiableKeyArmyId;
	}

	public final int getAttackableKeyArmyId()
	{
		return attackableKeyArmyId;
	}
}
