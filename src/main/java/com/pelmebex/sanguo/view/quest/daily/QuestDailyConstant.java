/*
 * Collects the daily quest limits, costs and button-state codes, along with a helper that finds
 * the highest quest level in an array.
 */
package com.pelmebex.sanguo.view.quest.daily;

import com.pelmebex.sanguo.model.quest.DailyQuest;

public class QuestDailyConstant {
	/**
	 * These four values are not final, so any code can reassign them at run time. The constants
	 * below are fixed.
	 */
	public static int limitCityLev = 70;//城市等级限制
	public static int refresh_cost = 10;
	public static int auto_refresh_cost = 100;
	public static int immediately_finish_cost = 10;
	
	public static final int AUTOREFRESH_LEVEL = 2;
	public static final int REFRESHLIST_LEVEL = 2;
	public static final int IMMEDIATELYFINISH_LEVEL = 4;
	public static final int TYPE_LEVEL_UP = 1;
	public static final int TYPE_LEVEL_DOWN = 2;
	public static final int LEVEL_DOWN_COST = 100;
	public static final int LEVEL_UP_COST = 200;
	
	public  final static int showAcceptButton = 1; /** 显示接取按钮*/
	public  final static int showCancelButton = -1; /** 显示取消按钮*/
	public  final static int showCompleteButton = 2; /** 显示完成按钮*/
	
	/**
	 * Starts at 0 and keeps the largest level seen. Example: levels 2, 5, 3 return 5. An empty
	 * array, or one whose levels are all 0 or below, returns 0. A null element throws
	 * NullPointerException.
	 */
	public static int getQuestMaxLevel(DailyQuest[] d){
		int maxLevel = 0;
		for ( int i  = 0; i < d.length; i++ ){
			if ( d[i].getLevel() > maxLevel ) {
				maxLevel = d[i].getLevel();
			}
		}
		return maxLevel;	}

}
