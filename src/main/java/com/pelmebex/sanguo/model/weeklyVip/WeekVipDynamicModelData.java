/*
 * Describes the operator-edited goods of the weekly card activity as Gson reads them from JSON. It
 * holds price, discount, visibility level, reward, name, ID and VIP level arrays, plus the last
 * edit time. Fields bind to short key constants through @SerializedName and have no setters, so
 * values are set only during parsing. toString lists the array fields for logging.
 */
package com.pelmebex.sanguo.model.weeklyVip;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

/**
 * 周卡类动态数据
 * */
public class WeekVipDynamicModelData extends ModelDataSimple{
	//活动商品价格的二维数组  需要的钻石，获得的奖励钻石（返给用户）
	public static final String ACTIVITY_GOODS_PRICE_LIST = "agpl";
	//活动商品折扣比例的二维数组 || 显示用的原价打开始折扣时有用 开始的折扣时间
	public static final String ACTIVITY_GOODS_DISCOUNT_LIST = "agdl";
	//商品可视等级 有vip等级的显示
	public static final String ACTIVITY_GOODS_VISABLE_LEVEL = "agvl";
	//商品描述 奖励列表
	public static final String ACTIVITY_GOODS_LIST = "agl";
	//商品描述 名称列表
	public static final String ACTIVITY_GOODS_NAME_LIST = "agnl";
	//商品ID列表
	public static final String ACTIVITY_GOODS_ID_LIST = "agil";
	//商品等级 vip购买
	public static final String ACTIVITY_GOODS_LEVEL_LIST = "agll";
	//最后更新运营活动时间
	public static final String ACTIVITY_EDIT_TIME = "aet";

	//活动商品描述信息 奖励列表
	@SerializedName(ACTIVITY_GOODS_LIST)
	private int[][][] activity_goods_list;
	//活动商品描述信息 名称列表
	@SerializedName(ACTIVITY_GOODS_NAME_LIST)
	private String[] activity_goods_name_list;
	//活动商品描述信息 ID列表
	@SerializedName(ACTIVITY_GOODS_ID_LIST)
	private int[] activity_goods_id_list;
	//活动商品描述信息 vip级别
	@SerializedName(ACTIVITY_GOODS_LEVEL_LIST)
	private int[] activity_goods_level_list;
	//活动商品折扣比例的二维数组 || 显示用的原价打开始折扣时有用 开始的折扣时间
	@SerializedName(ACTIVITY_GOODS_DISCOUNT_LIST)
	private int[][] activity_goods_discount_list;
	//活动商品价格的二维数组  需要的钻石，获得的奖励钻石（返给用户）
	@SerializedName(ACTIVITY_GOODS_PRICE_LIST)
	private int[][] activity_goods_price_list;
	//商品可视等级 有vip等级的显示
	@SerializedName(ACTIVITY_GOODS_VISABLE_LEVEL)
	private int[] activity_goods_visable_level;
	//最后更新运营活动时间
	@SerializedName(ACTIVITY_EDIT_TIME)
	private long activity_edit_time;
	
	
	public long getActivity_edit_time() {
		// Kept as a long, like the aet value in the treasure bowl and gift bag models, which
		// shares the same key.
		return activity_edit_time;
	}
	public int[][] getActivity_goods_price_list() {
		// Each inner row is one price pair as described on the agpl key. The outer array is
		// returned as Gson built it, with no length checks made here.
		return activity_goods_price_list;
	}
	public int[][] getActivity_goods_discount_list() {
		return activity_goods_discount_list;
	}
	public int[] getActivity_goods_visable_level() {
		return activity_goods_visable_level;
	}
	public int[][][] getActivity_goods_list() {
		// One two-dimensional reward table per outer index, returned without copying.
		return activity_goods_list;
	}
	public String[] getActivity_goods_name_list() {
		return activity_goods_name_list;
	}
	public int[] getActivity_goods_id_list() {
		return activity_goods_id_list;
	}
	public int[] getActivity_goods_level_list() {
		return activity_goods_level_list;
	}
	@Override
	public String toString() {
		// Each array goes through Arrays.toString, so a null field prints as "null" instead of
		// throwing. activity_edit_time is not part of the output.
		return "WeekVipModelData [activity_goods_price_list="
				+ Arrays.toString(activity_goods_price_list)
				+ ", activity_goods_discount_list="
				+ Arrays.toString(activity_goods_discount_list)
				+ ", activity_goods_visable_level="
				+ Arrays.toString(activity_goods_visable_level)
				+ ", activity_goods_list="
				+ Arrays.toString(activity_goods_list)
				+ ", activity_goods_name_list="
				+ Arrays.toString(activity_goods_name_list)
				+ ", activity_goods_id_list="
				+ Arrays.toString(activity_goods_id_list)
				+ ", activity_goods_level_list="
				+ Arrays.toString(activity_goods_level_list) + "]";
	}
}
