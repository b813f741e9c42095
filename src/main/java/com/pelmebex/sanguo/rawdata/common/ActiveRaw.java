/*
 * One daily activity task, read-only after loading: its condition text, button label, unlock
 * level, completion cap and activity gained per completion.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 每日活跃任务 (active.json 的一项)
 */
public class ActiveRaw {
	private String condition;// 完成条件
	private String linkName;// 前往按钮文字
	private int requireLevel;// 开放等级
	/**
	 * Together with perActive this bounds what one task gives: maxComplete 5 and perActive 10
	 * allow at most 50.
	 */
	private int maxComplete;// 最多计数次数
	private int perActive;// 每次获得的活跃度

	public final String getCondition() {
		return condition;
	}

	public final String getLinkName() {
		return linkName;
	}

	public final int getRequireLevel() {
		return requireLevel;
	}

	public final int getMaxComplete() {
		return maxComplete;
	}

	public final int getPerActive() {
		return perActive;
	}
}
