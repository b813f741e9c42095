/*
 * Implemented by ExamView and driven by ExamViewController, which calls the listener setters once,
 * at first attach.
 */
package com.pelmebex.sanguo.view.exam;

import android.view.View;

import com.pelmebex.sanguo.model.exam.ExamModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IExamView extends IGameViewBase {
	/** Shows the exam state: progress, scores, and the current question while one is under way. */
	void showExam(ExamModelData examModelData);

	/** 本题得分 */
	void showQuestionScore(int score);

	/** @return index of the chosen option, or -1 when none is chosen */
	int getSelectedOption();

	void setOnBeginClickListener(View.OnClickListener l);

	void setOnSubmitClickListener(View.OnClickListener l);

	void setOnRewardClickListener(View.OnClickListener l);

	void setOnTopClickListener(View.OnClickListener l);
}
