/*
 * Represents a single achievement entry, made of its id, status and record, bound by Gson to the
 * short keys below. Setters let callers change an entry after it has been parsed.
 */
package com.pelmebex.sanguo.model.achievement;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 成就项
 *
 */
public class AchievementModelData extends ModelDataSimple {

	@SerializedName(ACHIEVE_ID)
	int achieveId;
	@SerializedName(STATUS)
	int status;
	@SerializedName(RECORD)
	int record;
	
	public static final String ACHIEVE_ID = "aid";
	public static final String STATUS = "st";
	public static final String RECORD = "rc";


	public void setAchieveId(int achieveId) {
		this.achieveId = achieveId;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setRecord(int record) {
		this.record = record;
	}
	
	public int getAchieveId() {
		return achieveId;
	}
	public int getStatus() {
		return status;
	}
	public int getRecord() {
		return record;
	}


}
