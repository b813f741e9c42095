package com.pelmebex.sanguo.view.gameSetting;

/**
 * 
 * 开启Warning常量
 * 
 * 
 * 
 */
public class WarningConstant {
	/** 开启Warning系统  1xx 刻印系统 */
	/** 刻印打造 */
	public static final String BULID = "101";
	/** 战役扫荡 */
	public static final String WARPATH = "102";
	/** Boss扫荡 */
	public static final String DELEGATE = "103";
	/** 开启Warning系统  2xx 竞技系统和装备系统 */
	/** 装备强化确认 */
	public static final String EQUIPMENT_UPGRADE = "201";
	/** 地狱磨砺确认 */
	public static final String HARD_TRAIN = "202";
	/** 竞技场挑战 */
	public static final String ARENA_CHALENGE = "203";
	/** 开启Warning系统  3xx 君王系统 */
	/** 君王称号挑战 */
	public static final String KINGCOMPETITION_CHALENGE = "301";
	/** 国库征收 */
	public static final String TAX = "302";
	/** 开启Warning系统  4xx 城池系统 */
	/** 君王令使用 */
	public static final String BUY_JUNLING = "401";
	/** 重置府邸建筑 */
	public static final String RESET_HEAD = "402";
	/** 购买法术攻击 */
	public static final String BUY_CASTLE_ATK = "403";
	/** 开启Warning系统  5xx 任务系统 */
	/** 请客出使 */
	public static final String CALL_DELEGATEMERCHANT = "501";
	/** 刷新任务列表 */
	public static final String QUESTDAILY_REFLASHLIST = "502";
	/** 立即完成任务 */
	public static final String DAILYQUEST_IMMEDIATELYFINISH = "503";
	/** 开启Warning系统  6xx 镔铁系统 */
	/** 镔铁淬炼 */
	public static final String REFINE_BATCH = "601";
}
