package com.pelmebex.sanguo.view.battleNetTeam.Util;

/**
 * @brief 跨服团队赛阶段
 */
public class Stage {
	
	/**
	 * 系统起源
	 */
	public static final short system_origin = 0;
	/**
	 * 报名开始
	 */
	public static final short apply_begin = 1;
	/**
	 * 报名结束
	 */
	public static final short apply_end= 2;
	/**
	 * 同步结束
	 */
	public static final short sync_end= 3;
	/**
	 * 结算报名 
	 */
	public static final short calculating_report = 4;
	/**
	 * 结算报名结束
	 */
	public static final short calculating_report_end = 5;
	/**
	 * 积分赛开始
	 */
	public static final short score_race_begin = 6;
	/**
	 * 积分赛结束
	 */
	public static final short score_race_end = 7;
	/**
	 * 8进4强赛开始
	 */
	public static final short eight_to_four_begin = 8;
	/**
	 * 8进4强赛结束
	 */
	public static final short eight_to_four_end = 9;
	/**
	 * 半决赛开始
	 */
	public static final short semi_finals_begin = 10;
	/**
	 * 半决赛结束
	 */
	public static final short semi_finals_ends = 11;
	/**
	 * 决赛开始
	 */
	public static final short finals_begin = 12;
	/**
	 * 决赛结束
	 */
	public static final short finals_end = 13;
}
