/*
 * Holds one player's weekly card state as Gson reads it from JSON. It stores the player ID, a last
 * update timestamp, buy logs for the dynamic and static goods as int arrays, and a gold ticket
 * count. Fields bind to the key constants, there are no setters, and toString prints every field.
 */
package com.pelmebex.sanguo.model.weeklyVip;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

/**
 * 周卡活动可变数据
 * */
public class WeekVipPlayerInfoModelData extends ModelDataSimple {
	//the player's id
	public final static String PLAYER_ID = "player_id";
	//last update
	public final static String LAST_UPDATE_TIMESTAMP = "lut";
	//dynamic activity buy log
	public final static String DYNAMIC_ACTIVITY_GOODS_GET_ARRAY = "dagga";
	//static preferential activity buy log
	public final static String STATIC_ACTIVITY_GOODS_GET_ARRAY = "sagga";
	//gold ticket num   活动结束返回
	public final static String GOLD_TICKET_NUM = "gtn";

	//player's id
	@SerializedName(PLAYER_ID)
	private int player_id;
	//last update
	@SerializedName(LAST_UPDATE_TIMESTAMP)
	private int last_update_timestamp;
	//动态活动
	@SerializedName(DYNAMIC_ACTIVITY_GOODS_GET_ARRAY)
	private int[] dynamic_activity_goods_get_array;
	//静态活动
	@SerializedName(STATIC_ACTIVITY_GOODS_GET_ARRAY)
	private int[] static_activity_goods_get_array;
	//金票数 退换
	@SerializedName(GOLD_TICKET_NUM)
	private int gold_ticket_num;
	
	public int getPlayer_id() {
		return player_id;
	}
	public int getLast_update_timestamp() {
		return last_update_timestamp;
	}
	public int[] getDynamic_activity_goods_get_array() {
		// Returned as the array Gson built; it is null when dagga is missing from the JSON.
		return dynamic_activity_goods_get_array;
	}
	public int[] getStatic_activity_goods_get_array() {
		return static_activity_goods_get_array;
	}
	public int getGold_ticket_num() {
		// Returns 0 both when the player has no tickets and when gtn is missing, since Gson leaves
		// an absent int at 0.
		return gold_ticket_num;
	}
	@Override
	public String toString() {
		return "WeekVipPlayerInfoModelData [player_id="
				+ player_id
				+ ", last_update_timestamp="
				+ last_update_timestamp
				+ ", dynamic_activity_goods_get_array="
				+ Arrays.toString(dynamic_activity_goods_get_array)
				+ ", static_activity_goods_get_array="
				+ Arrays.toString(static_activity_goods_get_array)
				+ ", gold_ticket_num=" + gold_ticket_num + "]";
	}

}
