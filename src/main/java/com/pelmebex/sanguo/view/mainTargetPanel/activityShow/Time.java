/*
 * Keeps one slot's strings exactly as given and compares them with the server clock only when
 * asked. Each time is converted to minutes since midnight for the comparison.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

import com.pelmebex.sanguo.common.Common;

/**
 * One time slot of an activity: start and stop as "H:mm" (stop may be "24:00") in server time, and
 * the seasons it runs in as a string of season digits ("0123": 0-春,1-夏,2-秋,3-冬).
 */
public class Time {
	//开始时间
	private String startTime;
	//结束时间
	private String stopTime;
	//开放季节
	private String season;

	public Time(String startTime, String stopTime, String season) {
		this.startTime = startTime;
		this.stopTime = stopTime;
		this.season = season;
	}

	public String getSeason() {
		return season;
	}

	/**
	 * 当前服务器时间是否在活动时间段内（含开始，不含结束）
	 */
	public boolean isDuringActivity() {
		int now = toMinutes(Common.getGameHour());
		// Start 20:00 and stop 24:00 give 1200 and 1440, so 23:59 (1439) falls inside the slot.
		// The season string plays no part in this check.
		return now >= toMinutes(startTime) && now < toMinutes(stopTime);
	}

	private static int toMinutes(String hhmm) {
		String[] parts = hhmm.split(":");
		return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
	}
}
