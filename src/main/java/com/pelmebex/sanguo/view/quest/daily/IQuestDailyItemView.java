/*
 * Defines one row of the daily quest list. setDetail loads a quest's data, the getters return that
 * stored data, and isSelected sets the row's highlighted or normal look.
 */
package com.pelmebex.sanguo.view.quest.daily;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IQuestDailyItemView extends IGameViewBase{
	int getIndex();

	void setDetail(Bundle bundle);

	int getQuestBadge();

	void setOnClickListener(View.OnClickListener listener);
	
	int getQuestId();
	
	void isSelected(boolean bool);

	String getQuestName();
	
	String getQuestDescription();

	int getQuestJunGong();

	int getQuestEquipmentId();

	int getQuestRequireFinishTimes();

	int getQuestFinishedTimes();

	byte getQuestLevel();
}
