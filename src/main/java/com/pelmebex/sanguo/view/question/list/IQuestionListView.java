package com.pelmebex.sanguo.view.question.list;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

/**
 * The customer service replies tab (layout question_list) as its controller uses it.
 */
public interface IQuestionListView extends IGameViewBase {
	/** Shows the player's questions with their replies; null shows none. */
	void updateList(JSONArray questions);
}
