/*
 * Defines the sixteen badge attribute codes, 0 to 15, and a label array whose positions match
 * those codes. BADGE_ATTRIBUTE_NAMES[code] gives the text prefix shown before an attribute's
 * value.
 */
package com.pelmebex.sanguo.model.badge;

/**
 * 印记属性定义类
 *
 */
public class BadgeAttributeDefine {

	//印记描述用
	public static final String[] BADGE_ATTRIBUTE_NAMES = new String[]{
			"普攻 +" ,"普攻 +" ,"战攻 +", "战攻 +",
			"策攻 +", "策攻 +", "普防 +", "战防 +", 
			"策防 +", "抵挡 +", "闪避 +", "暴击 +", 
			"反击 +", "增伤 +", "减伤 +", "命中 +", 
	};

	//印记属性编号定义
	public static final int BADGE_ATT_NORMAL_DAM=0;            //普攻
	/**
	 * Codes 0 and 1 map to identical labels, as do 2 and 3, and 4 and 5, so two codes can print
	 * the same text.
	 */
	public static final int BADGE_ATT_NORMAL_DAM_2=1;          //普攻2
	public static final int BADGE_ATT_SKILL_DAM=2;             //战攻
	public static final int BADGE_ATT_SKILL_DAM_2=3;           //战攻2
	public static final int BADGE_ATT_STG_DAM=4;               //策攻
	public static final int BADGE_ATT_STG_DAM_2=5;             //策攻2
	public static final int BADGE_ATT_NORMAL_DEF=6;            //普防
	public static final int BADGE_ATT_SKILL_DEF=7;             //战防
	public static final int BADGE_ATT_STG_DEF=8;               //策防
	public static final int BADGE_ATT_BLOCK=9;                 //抵挡
	public static final int BADGE_ATT_DODGE=10;                //闪避
	public static final int BADGE_ATT_CRITICAL=11;             //暴击
	public static final int BADGE_ATT_COUNTER_ATTACK=12;       //反击
	/**
	 * A new code needs a label appended at the same array position; otherwise looking up its label
	 * runs past the end of the array.
	 */
	public static final int BADGE_ATT_UPGRADE_HURT=13;         ///增伤
	public static final int BADGE_ATT_REDUCE_HURT=14;          ///减伤
	public static final int BADGE_ATT_HIT_RATE=15;             ///命中
}
