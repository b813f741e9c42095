/*
 * Holds the player's exam state as Gson reads it from JSON: whether an exam is running, its
 * recovery time and limit, the exam number, scores, reward status and the current question. Each
 * constant is the short JSON key bound to one field through @SerializedName. The getters only
 * return the stored values.
 */
package com.pelmebex.sanguo.model.exam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ExamModelData extends ModelDataSimple {
	public static final String UNDER_WAY = "uw"; //是否正在考试
	public static final String LOST_TIME = "lt";  //恢复时间
	public static final String EXAM_MAX = "em";  //最大限制
	public static final String EXAM_NUMBER = "en";  //当前正在参加那一场考试
	public static final String SCORE_TOTAL = "s";  //总分数
	public static final String SCORE_MAX = "sm";  //最高分数
	public static final String SCORE_MAX_HISTORY = "bh";  //最高分数历史
	public static final String HAS_REWARD = "hr"; //是否有奖励

	public static final String QUESTION_NUMBER = "qn";   //当前进行到第几个问题
	public static final String QUESTION_TOTAL = "qt";   //总共有多少个问题
	public static final String QUESTION_CONTENT = "qc";   //当前问题的内容
	public static final String QUESTION_OPTIONS = "qo";   //当前问题的选项


	/**
	 * Each field below is filled only from the JSON key named in its annotation. A key that is
	 * absent leaves the field at Java's default of 0 or null.
	 */
	@SerializedName(LOST_TIME)
	int lostTime;

	@SerializedName(UNDER_WAY)
	int underWay;

	@SerializedName(HAS_REWARD)
	int hasReward;

	@SerializedName(EXAM_NUMBER)
	int examNum;

	@SerializedName(SCORE_TOTAL)
	int scoreTotal;

	@SerializedName(SCORE_MAX)
	int scoreMax;
	
	@SerializedName(SCORE_MAX_HISTORY)
	int scoreMaxHistory;

	@SerializedName(QUESTION_NUMBER)
	int questionNum;

	@SerializedName(QUESTION_TOTAL)
	int questionTotal;

	/**
	 * This and questionOptions describe only the question at questionNum. A new payload is needed
	 * to move on to the next question.
	 */
	@SerializedName(QUESTION_CONTENT)
	String questionContent;

	/**
	 * This getter returns the array itself, not a copy, so a caller that changes it changes this
	 * object too.
	 */
	@SerializedName(QUESTION_OPTIONS)
	String[] questionOptions;

	@SerializedName(EXAM_MAX)
	int examMax;  //最大限制

	public int getLostTime() {
		return lostTime;
	}

	public int getUnderWay() {
		return underWay;
	}

	public int getHasReward() {
		return hasReward;
	}

	public int getExamNum() {
		return examNum;
	}

	public int getScoreTotal() {
		return scoreTotal;
	}

	public int getScoreMax() {
		return scoreMax;
	}
	
	public int getscoreMaxHistory() {
		return scoreMaxHistory;
	}

	public int getQuestionNum() {
		return questionNum;
	}

	public int getQuestionTotal() {
		return questionTotal;
	}

	public String getQuestionContent() {
		return questionContent;
	}

	public String[] getQuestionOptions() {
		return questionOptions;
	}

	public int getExamMax() {
		return examMax;
	}


}
