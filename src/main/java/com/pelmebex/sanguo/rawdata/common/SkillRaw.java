/*
 * Read-only record for one skill-table row: id, name, description, damage coefficient, range type,
 * extra effect, effect array, name image id and suit data, each exposed through a getter, with no
 * setters.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 技能表
 * 
 * 
 */
public class SkillRaw
{
	private int id;// 技能的id
	private String name;// 技能的名字
	private String description;// 技能的描述
	private float damageCoefficient;// 技能的伤害系数
	private byte effectRangeType;// 技能的影响范围类型
	private int extraEffect;// 技能产生的额外效果
	/**
	 * Package-private, like skillNameimgId, so other classes in this package can assign it
	 * directly.
	 */
	SkillEffectRaw[] effect;// 技能效果

	int skillNameimgId;// 技能名字图片id

	public int getSkillNameimgId()
	{
		return skillNameimgId;
	}

	/**
	 * getSuit returns this array itself, so changes a caller makes show up here.
	 */
	private int[][] suit;// 套装技能
	
	public SkillEffectRaw[] getEffect()
	{
		return effect;
	}

	/**
	 * 获取技能的id
	 * 
	 * @return
	 */
	public final int getId()
	{
		return id;
	}

	/**
	 * 获取技能的名字
	 * 
	 * @return
	 */
	public final String getName()
	{
		return name;
	}

	/**
	 * 获取技能的描述
	 * 
	 * @return
	 */
	public final String getDescription()
	{
		return description;
	}

	/**
	 * 获取技能的伤害系数
	 * 
	 * @return
	 */
	public final float getDamageCoefficient()
	{
		return damageCoefficient;
	}

	/**
	 * 获取技能额外的效果
	 * 
	 * @return
	 */
	public final int getExtraEffect()
	{
		return extraEffect;
	}

	/** 获取影响范围的类型 */
	public final byte getEffectRangeType()
	{
		return effectRangeType;
	}

	public int[][] getSuit()
	{
		return suit;
	}
}
