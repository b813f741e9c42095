package com.pelmebex.sanguo.view.quest;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

/**
 * The main quest tab (layout quest_main) as its controller uses it.
 */
public interface IQuestMainView extends IGameViewBase {
	/** Shows the quests of "mq.al"; null shows none. */
	void updateList(JSONArray quests);

	/** The reward button of a finished quest; its tag is the quest id. */
	void setRewardOnClickListener(OnClickListener l);
}
