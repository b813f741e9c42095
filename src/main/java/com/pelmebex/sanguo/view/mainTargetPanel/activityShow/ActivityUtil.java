/*
 * Builds the ordered activity list for the activity panel and picks a tip string for the current
 * time. A shared static list of Activity objects is loaded from the ActivityInfo tables on first
 * request. It is then filtered by game season, days since server open and player level, and
 * activities now in progress are moved ahead of the rest. All state is static, and
 * clearActivitiesInfo drops the cache so the next getter reloads it. getActivityTips reads season,
 * which only loading sets; until then it stays -1 and no season-specific tip case can match.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.GameModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityUtil {

	/**
	 * Number of entries read from each ActivityInfo table on load, so Activity ids run from 1 to
	 * this value.
	 */
	public static int activityCount = 17;
	/**
	 * Cache indexed by id - 1, where null means not loaded. The getters allocate it before calling
	 * loadActivityInfo, which only appends to it.
	 */
	public static List<Activity> activities = null;
	public static int activityIndex = -1;
	public static byte season = -1;
	/**
	 * Whole days since server open, recomputed by each getAllActiveActivities call, where day 0 is
	 * the first 24 hours.
	 */
	public static int day = -1;

	/**
	 * Requires activities to be non-null and empty, because it only appends and the getters index
	 * the list by id - 1.
	 */
	public static void loadActivityInfo() {
		season = Common.getGameSeason(GameModel.getInstance()
				.getModelDataRoot().getGameInfoModelData()
				.getCurrentServerTime());
		Log.i("gaga", "currentServerTime:"
				+ GameModel.getInstance().getModelDataRoot()
						.getGameInfoModelData().getCurrentServerTime());
		Log.i("gaga", "loginServerTime:"
				+ GameModel.getInstance().getModelDataRoot()
						.getGameInfoModelData().getOpenServerTime());
		// Kept in a field because getAllActiveActivities reuses these descriptions when it builds
		// the new-server entries.
		activityDescribes = ActivityInfo.getActivityDescribes();

		for (int i = 0; i < activityCount; i++) {
			// Index i becomes id i + 1; for example, index 16 becomes id 17, CROSS_SERVER_TEAM.
			Activity activity = new Activity(i + 1,
					ActivityInfo.activityNames[i], ActivityInfo.activityTimes[i],
					ActivityInfo.activityConditions[i], activityDescribes[i]);
			activities.add(activity);
		}
	}

	/**
	 * Safe to call before anything was loaded; setting null makes the next getter rebuild from
	 * ActivityInfo.
	 */
	public static void clearActivitiesInfo() {
		if (activities != null) {
			activities.clear();
		}
		activities = null;
	}

	/**
	 * 获取所有活动
	 */
	public static List<Activity> getAllActivities() {
		// A new list on each call, but it holds the cached Activity objects themselves.
		List<Activity> allActivities = new ArrayList<Activity>();
		if (activities == null) {
			activities = new ArrayList<Activity>();
			loadActivityInfo();
		}

		// activitySeasons[season] lists the ids active in this season, and id - 1 finds each one
		// in the cache; for example, id 3 is activities.get(2).
		int[] seasonActivities = ActivityInfo.activitySeasons[season];
		for (int i = 0; i < seasonActivities.length; i++) {
			allActivities.add(activities.get(seasonActivities[i] - 1));
		}
		return allActivities;
	}

	/**
	 * 获取所有当前正在进行的活动
	 */
	public static List<Activity> getAllActiveActivities() {
		List<Activity> newAllActivities = new ArrayList<Activity>();
		List<Activity> setActivities = null;
		setActivities = new ArrayList<Activity>();
		if (activities == null) {
			activities = new ArrayList<Activity>();
			loadActivityInfo();
		}
		HashMap<Integer, Integer> activityMap = new HashMap<Integer, Integer>();
		// Server times are in seconds, so integer division by 86400 gives whole days; a difference
		// of 200000 seconds gives day 2.
		day = (int) (GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime() - GameModel
				.getInstance().getModelDataRoot().getGameInfoModelData()
				.getOpenServerTime()) / (3600 * 24);

		int[] seasonActivities = ActivityInfo.activitySeasons[season];
		// 根据季节显示相应活动
		for (int i = 0; i < seasonActivities.length; i++) {
			Activity activity = activities.get(seasonActivities[i] - 1);
			// 第0天到第6天显示特殊活动，在list里删除这些活动，等后面跟特殊活动一起显示
			if (0 <= day && day <= 6 && activity.getId() >= 9
					&& activity.getId() <= 16) {
				continue;
			}
			
			if (activity.getId() == ActivityType.CROSS_SERVER_TEAM) {
				int level = GameModel
						.getInstance().getModelDataRoot()
						.getPlayerInfoData().getLevel().shortValue();
				if (level < 120) {
					continue;
				}
			}
			newAllActivities.add(activity);
		}
		
		// 开服第0天至第3天，显示专属活动
		if (0 <= day && day <= 3) {				
			// i from 8 to 12 gives ids 9 to 13 and newerServerActivityTime indexes 0 to 4. The
			// later branch, i from 13 to 15, gives ids 14 to 16 and time indexes 5 to 7. These are
			// new Activity objects, not cached ones.
			for (int i = 8; i < 13; i++) {
				Activity activity = new Activity(i + 1,
						ActivityInfo.activityNames[i],
						ActivityInfo.newerServerActivityTime[i - 8],
						ActivityInfo.activityConditions[i],
						activityDescribes[i]);
				newAllActivities.add(activity);
			}
		}
		// 开服第4天至第6天，显示专属活动
		else if(4 <= day && day <= 6) {
				for (int i = 13; i < 16; i++) {
					Activity activity = new Activity(i + 1,
							ActivityInfo.activityNames[i],
							ActivityInfo.newerServerActivityTime[i - 8],
							ActivityInfo.activityConditions[i],
							activityDescribes[i]);
					newAllActivities.add(activity);
				}
		}

		for (int i = 0; i < newAllActivities.size(); i++) {
			Activity activity = newAllActivities.get(i);
			// id为8至15的活动不按进行中排到前面
			if(activity.getId() >= 8 && activity.getId() <=15) {
				continue;
			}
			Time[] times = activity.getTimes();
			for (int j = 0; j < times.length; j++) {
				Time time = times[j];
				// The first Time in progress is enough; the break keeps an activity from being
				// added twice.
				if (time.isDuringActivity()) {
					setActivities.add(activity);
					// Used as a set of ids already placed in the result.
					activityMap.put(activity.getId(), activity.getId());
					break;
				}
			}
		}
		// Appends everything not yet placed. The result is in-progress activities first, then the
		// rest, each group in list order.
		for (int i = 0; i < newAllActivities.size(); i++) {
			Activity activity = newAllActivities.get(i);
			if (!activityMap.containsKey(activity.getId())) {
				setActivities.add(activity);
			}
		}
		return setActivities;
	}

	/**
	 * 根据活动id获取活动
	 */
	public static Activity getActivityById(int id) {
		Activity activity = null;
		// Rebuilds the active list on every iteration and returns null for an id not shown now,
		// such as 17 for a player below level 120.
		for (int i = 0; i < getAllActiveActivities().size(); i++) {
			Activity ac = getAllActiveActivities().get(i);
			if (id==ac.getId()) {
				activity = ac;
				break;
			}
		}
		return activity;
	}
	
	private static String[] activityDescribes = null;
	/**
	 * 根据时间，优先级获取当前活动tips
	 */
	public static String getActivityTips(){
		
		// Seconds are scaled to milliseconds for CTime, and "HH:mm" becomes minutes since
		// midnight; for example, "14:30" gives 870.
		String currentTime = Common.CTime(GameModel.getInstance()
				.getModelDataRoot().getGameInfoModelData()
				.getCurrentServerTime() * 1000, "HH:mm");
		
		String[] times = currentTime.split(":");
		int time = Integer.parseInt(times[0])*60 + Integer.parseInt(times[1]);
		
		// Checks 11 entries in order and returns the first match. activityPriority[i] picks the
		// season rule, the start time is inclusive and the stop time exclusive, case 11 always
		// matches, and "" is returned when nothing does.
		for (int i = 0; i < 11; i++){
				switch (ActivityInfo.activityPriority[i]) {
					case 1:
						if((season==2||season==3)&&time >= ActivityInfo.activityStartTimes[i]  && time < ActivityInfo.activityStopTimes[i]  ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 2:

						if(season == 0 && time >= ActivityInfo.activityStartTimes[i]  && time < ActivityInfo.activityStopTimes[i]  ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 3:
						if(time >= ActivityInfo.activityStartTimes[i]  && time < ActivityInfo.activityStopTimes[i]  ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 4:

						if(season != 3&&time >= ActivityInfo.activityStartTimes[i]  && time < ActivityInfo.activityStopTimes[i]  ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 5:
						if(season == 1&&time >= ActivityInfo.activityStartTimes[i]&&time < ActivityInfo.activityStopTimes[i] ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 6:
						if(season == 1&&time >= ActivityInfo.activityStartTimes[i]&&time < ActivityInfo.activityStopTimes[i] ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 7:
						if(season == 2&&time >= ActivityInfo.activityStartTimes[i]&&time < ActivityInfo.activityStopTimes[i] ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 8:
						if(season == 3&&time >= ActivityInfo.activityStartTimes[i]&&time < ActivityInfo.activityStopTimes[i] ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 9:
						if(time >= ActivityInfo.activityStartTimes[i]   && time < ActivityInfo.activityStopTimes[i] ){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 10:
						int hasReward = GameModel.getInstance()
					.getModelDataRoot().getExamModelData().getHasReward();
						// Also needs the exam hasReward flag set to 1 and a season other than 3.
						if(time >= ActivityInfo.activityStartTimes[i]  && time < ActivityInfo.activityStopTimes[i]  && hasReward==1 && season!=3){
							return ActivityInfo.activityTips[i];
						}
						break;
					case 11:	
						return ActivityInfo.activityTips[i];
				}
			}
		return "";
	}
}
