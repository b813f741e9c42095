/*
 * Implemented by ExamTopView and called by ExamTopViewController on attach and on each refresh.
 */
package com.pelmebex.sanguo.view.exam;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IExamTopView extends IGameViewBase {
	/** Shows the rankings of the model's "tmd" (14302): 会试排行, 殿试排行 and my 会试 score. */
	void updateTop();
}
