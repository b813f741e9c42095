/*
 * Each show message builds a new three-card PageCard through showExamPagecard and makes it the
 * main window. The cardId argument marks which card opens, so a value outside 1 to 3 marks none.
 * The result message instead inflates exam_result as a child window over the current main window.
 */
package com.pelmebex.sanguo.view.exam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Opens the imperial exam (科举考试) page card: EXAM_SHOW (-5100) on the exam tab, EXAM_TOP_SHOW
 * (-5101) on the ranking tab, EXAM_HISTORY_SHOW (-5102) on the history tab (card ids 1 to 3, as
 * HelpToView keys their help pages); EXAM_RESULT_SHOW (-5103) puts the end-of-exam notice over it.
 */
public class ExamViewCreator implements IBindable {
	public static final int CARD_EXAM = 1;
	public static final int CARD_TOP = 2;
	public static final int CARD_HISTORY = 3;

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-5100)
	public void receive_EXAM_SHOW(Message msg) {
		showExamPagecard(CARD_EXAM);
	}

	@BindToMessage(-5101)
	public void receive_EXAM_TOP_SHOW(Message msg) {
		showExamPagecard(CARD_TOP);
	}

	@BindToMessage(-5102)
	public void receive_EXAM_HISTORY_SHOW(Message msg) {
		showExamPagecard(CARD_HISTORY);
	}

	@BindToMessage(-5103)
	public void receive_EXAM_RESULT_SHOW(Message msg) {
		// ExamResultView's buttons close this window again with setChildWindow(null, false).
		GameMain.getInstance().getGameStage().setChildWindow(
				GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.exam_result, null), true);
	}

	public static PageCard showExamPagecard(int cardId) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.setMarginTop();
		pageCard.addCard("科举考试", R.layout.exam, CARD_EXAM, cardId == CARD_EXAM);
		pageCard.addCard("排行榜", R.layout.exam_top, CARD_TOP, cardId == CARD_TOP);
		pageCard.addCard("历史", R.layout.exam_history, CARD_HISTORY, cardId == CARD_HISTORY);
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
		// Returned so that a caller can use the card it just opened.
		return pageCard;
	}
}
