/*
 * A Gson-mapped battle-report entry. JSON keys "sc" and "sca" fill score and scoreAdd, which are
 * read through getters and never changed after decoding.
 */
package com.pelmebex.sanguo.view.crossServerTeam.fight;

import com.google.gson.annotations.SerializedName;

/**
 * 群英会战报结果
 * 
 * 
 */
public class SessionInfo {

	/** 分数 */
	public static final String SCORE = "sc";

	/** 添加的分数 */
	public static final String SCORE_ADD = "sca";

	/** 分数 */
	@SerializedName(SCORE)
	int score;

	/** 添加的分数 */
	@SerializedName(SCORE_ADD)
	int scoreAdd;

	/**
	 * 分数
	 */
	public int getScore() {
		return score;
	}

	/**
	 * 添加的分数
	 */
	public int getScoreAdd() {
		return scoreAdd;
	}
}
