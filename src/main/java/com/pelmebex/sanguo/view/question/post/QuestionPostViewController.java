/*
 * Installs the website-link handler once, when the view first attaches to the window.
 */
package com.pelmebex.sanguo.view.question.post;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * The "go to the official website" link of the question-post tab opens Config GFSite in the
 * browser.
 */
public class QuestionPostViewController extends GameViewControllerBase<IQuestionPostView> {

	public QuestionPostViewController(IQuestionPostView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setGoOffWebClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The URL is read from Config at each click. ACTION_VIEW with a parsed URI lets
				// the system choose the app that opens it, and the intent is started from the game
				// activity.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.instance().GFSite));
				GameMain.getInstance().getActivity().startActivity(intent);
			}
		});
	}
}
