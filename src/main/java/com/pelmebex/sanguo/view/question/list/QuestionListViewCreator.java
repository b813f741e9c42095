/*
 * Delegates to QuestionPostViewCreator's shared page-card builder and passes question_list, so the
 * card setup for both tabs lives in one place.
 */
package com.pelmebex.sanguo.view.question.list;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.question.post.QuestionPostViewCreator;

/**
 * Opens the message board on its replies tab (-2301 QUESTION_LIST_VIEW_SHOW): the same help page
 * cards as QuestionPostViewCreator, with question_list selected.
 */
public class QuestionListViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-2301)
	public void questionListView(Message msg) {
		QuestionPostViewCreator.showPageCards(R.layout.question_list);
	}
}
