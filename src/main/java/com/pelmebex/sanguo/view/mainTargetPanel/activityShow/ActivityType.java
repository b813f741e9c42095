/*
 * Integer ids for the activities in the activity panel. ActivityUtil builds the Activity with id i
 * + 1 from index i of each ActivityInfo table, so every value here is its table index plus one.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

/**
 * ActivityUtil treats ids 9 to 16 as new-server activities during the first week and shows
 * CROSS_SERVER_TEAM only from player level 120.
 */
public class ActivityType {
	/** 国家BOSS **/
	public static final int	COUNTRY_BOSS		= 1;
	/** 血战沙场 **/
	public static final int	BLOOD_BATTLE		= 2;
	/** 精英部队 **/
	public static final int	ELITE_CORPS			= 3;
	/** 军团攻城 **/
	public static final int	CORPS_ATTACK_CITY	= 4;
	/** 抢王城战 **/
	public static final int	KING_FIGHT			= 5;
	/** 三国战 **/
	public static final int	SANGUO_FIGHT		= 6;
	/** 抢银矿战 **/
	public static final int	SILVER_MINE_FIGHT	= 7;
	/** 科举答题 **/
	public static final int	IMPERIAL_EXAM		= 8;
	/** 沙场练兵 **/
	public static final int SHACHANGLIANBING	= 9;
	/** 吉星高照 **/
	public static final int JIXINGGAOZHAO		= 10;
	/** 财源广进 **/
	public static final int CAIYUANGUANGJIN		= 11;
	/** 突飞猛进 **/
	public static final int TUFEIMENGJIN		= 12;
	/** 勤能补拙 **/
	public static final int QINNENGBUZHUO		= 13;
	/** 开疆拓土 **/
	public static final int KAIJIANGTUOTU		= 14;
	/** 坐地生财 **/
	public static final int ZUODISHENGCAI		= 15;
	/** 日理万机 **/
	public static final int RILIWANJI			= 16;
	/** 跨服组队 **/
	public static final int CROSS_SERVER_TEAM	= 17;
}
