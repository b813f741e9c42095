package com.pelmebex.sanguo.view.quest;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The main quest tab (layout quest_main) as its controller uses it.
 */
public interface IQuestMainView extends IGameViewBase {
	/** Shows the quests of the model's "mq.al"; none while it has none. */
	void updateList();

	/** The reward button of a finished quest; its tag is the quest id. */
	void setRewardOnClickListener(OnClickListener l);
}
