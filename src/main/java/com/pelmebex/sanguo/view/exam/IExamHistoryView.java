/*
 * Implemented by ExamHistoryView; ExamHistoryViewController calls it on attach and on each change.
 */
package com.pelmebex.sanguo.view.exam;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IExamHistoryView extends IGameViewBase {
	/** Shows the past years of the model's "hmd" (14303), each with its 三甲, 状元 first. */
	void updateHistory();
}
