/*
 * A plain public-field record of one guide step, filled from JSON with no getters or checks.
 */
package com.pelmebex.sanguo.rawdata.client;

/**
 * 新手引导 (c_common/guide/guide.json 的一项); 字段名即 JSON 键名
 */
public class GuideDataRaw {
	public int ID;// 引导id
	public int Novice;// 引导进度
	public int TriggerEventId;// 触发事件id
	public int GameStep;// 触发所需的游戏进度
	public int FollowGuidId;// 后续引导id, <0 为无
	public String Content;// 引导文字
}
