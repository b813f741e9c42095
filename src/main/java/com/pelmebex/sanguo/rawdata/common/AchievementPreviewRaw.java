/*
 * One achievement level preview: the score it needs and its text, read-only after loading from
 * JSON.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 成就等级预览 (achievement_type_6.json 的一项)
 */
public class AchievementPreviewRaw {
	private int score;// 升到该级所需积分
	private String description;

	public final int getScore() {
		return score;
	}

	public final String getDescription() {
		return description;
	}
}
