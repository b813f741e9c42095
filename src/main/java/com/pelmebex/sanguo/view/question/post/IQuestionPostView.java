/*
 * Exposes only the official-website link's click hook; the controller supplies the handler that
 * opens the browser.
 */
package com.pelmebex.sanguo.view.question.post;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The question-post tab (layout question_post) as its controller uses it.
 */
public interface IQuestionPostView extends IGameViewBase {
	void setGoOffWebClick(OnClickListener l);
}
