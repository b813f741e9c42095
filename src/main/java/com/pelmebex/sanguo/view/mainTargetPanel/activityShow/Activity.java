/*
 * Holds one activity's id, name, open time windows, opening condition and description, set only
 * through the constructor and read through getters with no setters; the times array is stored and
 * returned as passed.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

public class Activity {
	//主键
	private int id;
	//活动名称
	private String name;
	//活动时间段
	private Time[] times;
	//开放条件
	private int condition;
	//活动描述
	private String describe;
	
	public Activity(int id, String name, Time[] times,
			int condition, String describe) {
		this.id = id;
		this.name = name;
		this.times = times;
		this.condition = condition;
		this.describe = describe;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Time[] getTimes() {
		return times;
	}

	public int getCondition() {
		return condition;
	}

	public String getDescribe() {
		return describe;
	}

	
}
