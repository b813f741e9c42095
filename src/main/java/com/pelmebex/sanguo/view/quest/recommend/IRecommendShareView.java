/*
 * Lets the share-bar controller attach click handlers to the title and the share buttons without
 * knowing the layout.
 */
package com.pelmebex.sanguo.view.quest.recommend;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRecommendShareView extends IGameViewBase {
	/** One listener for every share button; the button's tag names the share channel. */
	void setShareButtonOnClickListener(OnClickListener l);

	void setTitleOnClickListener(OnClickListener l);
}
