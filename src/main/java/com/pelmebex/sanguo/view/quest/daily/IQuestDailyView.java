/*
 * Defines the daily quest list screen. It is fed a whole DailyQuest array through updateList,
 * exposes click-listener setters for the name, accept, complete, refresh, cancel, up, down and
 * auto-refresh actions, and supports selection and detail lookup by row index. The auto-refresh
 * result view takes raw JSON together with a level-up flag.
 */
package com.pelmebex.sanguo.view.quest.daily;

import android.view.View;

import com.pelmebex.sanguo.model.quest.DailyQuest;
import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface IQuestDailyView extends IGameViewBase {

	/**
	 * The argument is an array of DailyQuest objects despite its name.
	 */
	void updateList(DailyQuest[] str);
	
	void setQuestNameOnClickListener(View.OnClickListener listener);
	
	void setAcceptButtonOnClickListener(View.OnClickListener listener);
	
	void setCompleteButtonOnClickListener(View.OnClickListener listener);
	
	void setRefreshButtonOnClickListener(View.OnClickListener listener);

	void setCancelButtonOnClickListener(View.OnClickListener listener);

	void setFinishedTimeVisibility(boolean bool);

	int getIdByIndex(int index);

	void selectedByIndex(int index);

	void setRefreshButtonVisibility(boolean bool);

	void setDetail(int index);
	
	int getQuestId();
	
	void setUpButtonOnClickListener(View.OnClickListener listener);
	void setAutoRefreshButtonOnClickListener(View.OnClickListener listener);
	void setDownButtonOnClickListener(View.OnClickListener listener);
	
	void swapButton(int index);
	
	void changeIsAlreadyUp();
	
	boolean getIsAlreadyUp();
	
	void setUpDownButtonVisibility();

	void setIsCompleteButtonOnClickListener(View.OnClickListener listener);
	
	void showAutoRefreshResultView(JSONArray tempArray,boolean isLevelUp);
	
	boolean hasHighLevelQuest();
	
	void SundayDealing();
}
