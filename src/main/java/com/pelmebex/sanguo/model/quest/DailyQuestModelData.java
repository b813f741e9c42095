/*
 * Stores the player's daily-quest state as Gson-bound fields, with plain getters and setters. The
 * constants repeat the JSON keys. The fields are package-private, so classes in the same package
 * can change them without going through the setters.
 */
package com.pelmebex.sanguo.model.quest;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;

public class DailyQuestModelData extends ModelDataSimple {
	public final static String WEEK_HIGHTEST_LEVEL = "hl";
	public final static String TODATE_COMPLETED_NUM = "cn";
	public final static String ACCEPTED_QUEST_INDEX = "ai";
	public final static String CUR_CAN_CHOICE_LIST = "cl";
	public final static String IS_LEVEL_UP = "ilu";
	
	@SerializedName(WEEK_HIGHTEST_LEVEL)
	byte weekHighestLevel; //本周完成的任务最高等级
	
	@SerializedName(TODATE_COMPLETED_NUM)
	byte todateCompletedNum; //今天已完成的任务数
	
	@SerializedName(ACCEPTED_QUEST_INDEX)
	byte acceptedQuestIndex = -1; //当前已接受任务的索引，-1表示未接受
	
	@SerializedName(CUR_CAN_CHOICE_LIST)
	DailyQuest[] currentCanChoiceQuestsList; //当前可选择的任务列表
	
	@SerializedName(IS_LEVEL_UP)
	boolean is_level_up; //是否升级
	
	public byte getWeekHighestLevel() {
		return weekHighestLevel;
	}
	public void setWeekHighestLevel(byte weekHighestLevel) {
		this.weekHighestLevel = weekHighestLevel;
	}
	public byte getTodateCompletedNum() {
		return todateCompletedNum;
	}
	public void setTodateCompletedNum(byte todateCompletedNum) {
		this.todateCompletedNum = todateCompletedNum;
	}
	public byte getAcceptedQuestIndex() {
		return acceptedQuestIndex;
	}
	public void setAcceptedQuestIndex(byte acceptedQuestIndex) {
		// Logs only when Log.enable is set, which also skips building the message string. Direct
		// field writes from the same package are never logged.
		if(Log.enable) Log.i("DailyQuestModelData", "setAcceptedQuestIndex:" + acceptedQuestIndex);
		this.acceptedQuestIndex = acceptedQuestIndex;
	}
	public DailyQuest[] getCurrentCanChoiceQuestsList() {
		return currentCanChoiceQuestsList;
	}
	public void setCurrentCanChoiceQuestsList(DailyQuest[] currentCanChoiceQuestsList) {
		this.currentCanChoiceQuestsList = currentCanChoiceQuestsList;
	}
	/**
	 * Reads the flag stored under key "ilu"; it is false when the key is absent.
	 */
	public boolean getisIslevelup() {
		return is_level_up;
	}
	public void setIslevelup(boolean islevelup) {
		this.is_level_up = islevelup;
	}
	
}
