/*
 * Holds the legion contest's schedule as read from JSON: the current stage number, when the next
 * stage starts, the seconds each step costs and the next refresh time. Times are kept as long and
 * counts as int, and the class has getters only.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 军团系统信息
 *
 */
public class LegionSystemInfoModelData extends ModelDataSimple{

	//军团战当前的阶段编号
	@SerializedName("stage_id")
	int stage_id;
	
	//下一阶段的起始时间
	@SerializedName("next_stage_update_time")
	long next_stage_update_time;
	
	//每进行一步所耗费的秒数
	@SerializedName("step_cost_second")
	int step_cost_second;
	
	//下次更新服务器信息的时间
	@SerializedName("nrt")
	long next_reflash_time;

	
	
	public LegionSystemInfoModelData() {
	}

	public int getStage_id() {
		return stage_id;
	}

	public long getNext_stage_update_time() {
		return next_stage_update_time;
	}

	public int getStep_cost_second() {
		return step_cost_second;
	}

	public long getNext_reflash_time() {
		return next_reflash_time;
	}
	
}
