/*
 * Turns numeric reward type codes, each paired with an amount, level or data id, into display text
 * and Android drawable ids for reward screens. Every method is a static switch on the type code. A
 * code a method does not list leaves the initial value in place, either an empty string or a
 * resource id of 0. The text methods differ only in format: count before the unit, unit then "X"
 * then count, or the unit alone. For general, equipment and badge codes the second value is an id
 * looked up in the matching raw-data manager, and getRewardContent joins several rewards through
 * getRewardInfoByTypeAndNum.
 */
package com.pelmebex.sanguo.view.rechargeactivity;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;

/**
 * Holds the reward type codes 1 to 29, which callers compare against the first element of reward
 * arrays; no instance state is kept.
 */
public class RewardType {

	// 英雄
	public final static int GENERAL = 1;
	// 装备
	public final static int EQUIPMENT = 2;

	// 银币
	public final static int SILVER = 3;
	// 金币
	public final static int GOLD = 4;

	// 军功
	public final static int POWER = 5;
	// 军令
	public final static int ORDER = 6;

	// 威望
	public final static int PRESTIGE = 7;
	// 魂石
	public final static int SOULSTONE = 8;
	// 战魂
	public final static int WARPATHSOUL = 9;
	// 秀女
	public final static int SHOWGIRL = 10;
	// 秀女碎片
	public final static int FRAGMENT = 11;
	// 荣誉
	public final static int HONOUR = 12;
	// 战绩
	public final static int RECORD = 13;
	// 蓝命魂
	public final static int BLUELIFESOUL = 14;
	// 紫命魂
	public final static int PURPLELIFESOUL = 15;
	// 兽羽
	public final static int FEATHER = 16;
	// 珠贝
	public final static int SHELL = 17;
	// 森木
	public final static int WOOD = 18;
	// 美玉
	public final static int JEWEL = 19;
	// 赤铜
	public final static int COPPER = 20;
	// 神武点
	public final static int SHENWU = 21;
	// 徽章
	public final static int HUIZHANG = 22;
	// 徽章碎片
	public final static int HUIZHANG_CHIP = 23;
	// 农场粮食
	public final static int FARM_FOOD_TYPE = 24;
	// 高级仕女图
	public final static int HIGH_LEV_FRAGMENT = 25;
	// 军团功勋
	public final static int JUN_TUN_GONG_XUN = 26;
	// 天下币
	public final static int TIAN_XIA_BI = 27;
	// 炼阵石
	public final static int REFINING_MATRIX_STONE = 28;
	// 金券
	public final static int JING_JUANG = 29;

	/**
	 * Builds "count + unit" text; for GENERAL, EQUIPMENT and HUIZHANG the num argument is a data
	 * id and the text is the looked-up name with no count.
	 */
	public static String getRewardInfoByTypeAndNum(int type, int num) {
		// Stays empty for codes with no case here, SHOWGIRL and FARM_FOOD_TYPE among them, so
		// callers get "" rather than an exception.
		String reward = "";
		switch (type) {
		case GENERAL:
			// Here num is a general id passed to the raw-data manager, not an amount.
			reward = GeneralRawDataMgr.getInstance()
					.getData(num).getName();
			break;
		case EQUIPMENT:
			reward = EquipmentRawDataMgr
					.getInstance().getData(Integer.valueOf(num)).getName();
			break;
		case SILVER:
			// Example: type 3 with num 500 gives "500银币".
			reward = num + "银币";
			break;
		case GOLD:
			reward = num + "金币";
			break;
		case POWER:
			reward = num + "军功";
			break;
		case ORDER:
			reward = num + "军令";
			break;
		case PRESTIGE:
			reward = num + "威望";
			break;
		case SOULSTONE:
			reward = num + "魂石";
			break;
		case WARPATHSOUL:
			// For this code num is read as a level, so num 3 gives "3级战魂".
			reward = num + "级战魂";
			break;
		case WOOD:
			reward = num + "森木";
			break;
		case RECORD:
			reward = num + "战绩值";
			break;
		case HONOUR:
			reward = num + "荣誉值";
			break;
		case SHELL:
			reward = num + "珠贝";
			break;
		case FEATHER:
			reward = num + "兽羽";
			break;
		case FRAGMENT:
			reward = num + "个仕女图";
			break;
		case HIGH_LEV_FRAGMENT:
			reward = num + "个高级图";
			break;
		case COPPER:
			reward = num + "赤铜";
			break;
		case BLUELIFESOUL:
			reward = num + "蓝命魂";
			break;
		case PURPLELIFESOUL:
			reward = num + "紫命魂";
			break;
		case JEWEL:
			reward = num + "美玉";
			break;
		case HUIZHANG:
			reward = BadgeRawDataMgr.getInstance().getData(num).getName();
			break;
		case HUIZHANG_CHIP:
			reward = num + "徽章碎片";
			break;
		case JUN_TUN_GONG_XUN:
			reward = num + "军团功勋";
			break;
		case TIAN_XIA_BI:
			reward = num + "天下币";
			break;
		case REFINING_MATRIX_STONE:
			reward = num + "炼阵石";
			break;
		case SHENWU:
			reward = num + "神武点";
			break;
		case JING_JUANG:
			reward = num + "金券";
			break;
		}

		// Reached for every type; unknown codes return the empty string set above.
		return reward;
	}

	/**
	 * Returns only the unit label with no number. Codes that need a data lookup (GENERAL,
	 * EQUIPMENT, HUIZHANG, SHOWGIRL) are not listed and yield "".
	 */
	public static String getRewardInfoByTypeAnd(int type) {
		// Unlisted codes return this empty label unchanged.
		String reward = "";
		switch (type) {
		case SILVER:
			reward = "银币";
			break;
		case GOLD:
			reward = "金币";
			break;
		case POWER:
			reward = "军功";
			break;
		case ORDER:
			reward = "军令";
			break;
		case PRESTIGE:
			reward = "威望";
			break;
		case SOULSTONE:
			reward = "魂石";
			break;
		case WARPATHSOUL:
			reward = "级战魂";
			break;
		case WOOD:
			reward = "森木";
			break;
		case RECORD:
			reward = "战绩值";
			break;
		case HONOUR:
			reward = "荣誉值";
			break;
		case SHELL:
			reward = "珠贝";
			break;
		case FEATHER:
			reward = "兽羽";
			break;
		case FRAGMENT:
			reward = "秀女碎片";
			break;
		case HIGH_LEV_FRAGMENT:
			reward = "高级仕女图";
			break;
		case COPPER:
			reward = "赤铜";
			break;
		case BLUELIFESOUL:
			reward = "蓝命魂";
			break;
		case PURPLELIFESOUL:
			reward = "紫命魂";
			break;
		case JEWEL:
			reward = "美玉";
			break;
		case JUN_TUN_GONG_XUN:
			reward = "军团功勋";
			break;
		case TIAN_XIA_BI:
			reward = "天下币";
			break;
		case SHENWU:
			reward = "神武点";
			break;
		case HUIZHANG_CHIP:
			reward = "徽章碎片";
			break;
		case FARM_FOOD_TYPE:
			reward = "银币";
			break;
		case REFINING_MATRIX_STONE:
			reward = "炼阵石";
			break;
		case JING_JUANG:
			reward = "金券";
			break;
		}

		return reward;
	}

	/**
	 * Same lookups as getRewardInfoByTypeAndNum, but amounts are written as unit, then "X", then
	 * the count.
	 */
	public static String getRewardInfoByTypeAndNum2(int type, int num) {
		String reward = "";
		switch (type) {
		// Looked-up names are returned bare, with no "X" suffix, because num is an id here.
		case GENERAL:
			reward = GeneralRawDataMgr.getInstance()
					.getData(num).getName();
			break;
		case EQUIPMENT:
			reward = EquipmentRawDataMgr
					.getInstance().getData(Integer.valueOf(num)).getName();
			break;
		case SILVER:
			// Example: type 3 with num 500 gives "银币X500".
			reward = "银币X" + num;
			break;
		case GOLD:
			reward = "金币X" + num;
			break;
		case POWER:
			reward = "军功X" + num;
			break;
		case ORDER:
			reward = "军令X" + num;
			break;
		case PRESTIGE:
			reward = "威望X" + num;
			break;
		case SOULSTONE:
			reward = "魂石X" + num;
			break;
		case WARPATHSOUL:
			reward = "级战魂X" + num;
			break;
		case WOOD:
			reward = "森木X" + num;
			break;
		case RECORD:
			reward = "战绩值X" + num;
			break;
		case HONOUR:
			reward = "荣誉值X" + num;
			break;
		case SHELL:
			reward = "珠贝X" + num;
			break;
		case FEATHER:
			reward = "兽羽X" + num;
			break;
		case FRAGMENT:
			reward = "仕女图X" + num;
			break;
		case HIGH_LEV_FRAGMENT:
			reward = "高级仕女图X" + num;
			break;
		case COPPER:
			reward = "赤铜X" + num;
			break;
		case BLUELIFESOUL:
			reward = "蓝命魂X" + num;
			break;
		case PURPLELIFESOUL:
			reward = "紫命魂X" + num;
			break;
		case JEWEL:
			reward = "美玉X" + num;
			break;
		case JUN_TUN_GONG_XUN:
			reward = "军团功勋X" + num;
			break;
		case TIAN_XIA_BI:
			reward = "天下币X" + num;
			break;
		case HUIZHANG:
			reward = BadgeRawDataMgr.getInstance().getData(num).getName();
			break;
		case HUIZHANG_CHIP:
			reward = "徽章碎片X" + num;
			break;
		case SHENWU:
			reward = "神武点X" + num;
			break;
		case REFINING_MATRIX_STONE:
			reward = "炼阵石X" + num;
			break;
		case JING_JUANG:
			reward = "金券X" + num;
			break;
		}

		return reward;
	}

	// 英雄和徽章使用带颜色的名字
	public static String getRewardInfoByTypeAndNum3(int rewardInfo[]) {
		// Takes the reward as an array {type, num, level}. GENERAL and HUIZHANG use colored names,
		// and SHOWGIRL is handled here, unlike in getRewardInfoByTypeAndNum.
		String reward = "";
		// Index 0 is the type code and index 1 the amount or data id; the array needs at least two
		// elements.
		int type = rewardInfo[0];
		int num = rewardInfo[1];
		switch (type) {
		case GENERAL:
			reward = GeneralRawDataMgr.getInstance()
					.getData(num).getColorName();
			break;
		case EQUIPMENT:
			reward = EquipmentRawDataMgr
					.getInstance().getData(Integer.valueOf(num)).getName();
			break;
		case SILVER:
			reward = num + "银币";
			break;
		case GOLD:
			reward = num + "金币";
			break;
		case POWER:
			reward = num + "军功";
			break;
		case ORDER:
			reward = num + "军令";
			break;
		case PRESTIGE:
			reward = num + "威望";
			break;
		case SHOWGIRL:
			// SHOWGIRL reads a third element as its level, so its array needs length 3. Example:
			// {10, 7, 5} gives "5级" followed by the name of showgirl 7.
			reward = rewardInfo[2] + "级" + ShowGirlRawDataMgr.getInstance().getData(
					num).getName();
			break;
		case SOULSTONE:
			reward = num + "魂石";
			break;
		case WARPATHSOUL:
			reward = num + "级战魂";
			break;
		case WOOD:
			reward = num + "森木";
			break;
		case RECORD:
			reward = num + "战绩值";
			break;
		case HONOUR:
			reward = num + "荣誉值";
			break;
		case SHELL:
			reward = num + "珠贝";
			break;
		case FEATHER:
			reward = num + "兽羽";
			break;
		case FRAGMENT:
			reward = num + "个仕女图";
			break;
		case HIGH_LEV_FRAGMENT:
			reward = num + "个高级图";
			break;
		case COPPER:
			reward = num + "赤铜";
			break;
		case BLUELIFESOUL:
			reward = num + "蓝命魂";
			break;
		case PURPLELIFESOUL:
			reward = num + "紫命魂";
			break;
		case JEWEL:
			reward = num + "美玉";
			break;
		case HUIZHANG:
			reward = BadgeRawDataMgr.getInstance().getData(num).getColorName();
			break;
		case HUIZHANG_CHIP:
			reward = num + "徽章碎片";
			break;
		case JUN_TUN_GONG_XUN:
			reward = num + "军团功勋";
			break;
		case TIAN_XIA_BI:
			reward = num + "天下币";
			break;
		case REFINING_MATRIX_STONE:
			reward = num + "炼阵石";
			break;
		case SHENWU:
			reward = num + "神武点";
			break;
		case JING_JUANG:
			reward = num + "金券";
			break;
		}

		return reward;
	}

	/**
	 * Maps a reward type to a drawable id. rewardValue is only used for WARPATHSOUL. GENERAL,
	 * EQUIPMENT, SHOWGIRL, HUIZHANG and FARM_FOOD_TYPE have no case, so they return 0.
	 */
	public static int getRewardResId(int rewardType, int rewardValue) {

		// 0 is returned for unlisted codes, so callers must check for it before using the id as a
		// resource.
		int resId = 0;
		switch (rewardType) {
		case SILVER:
			resId = R.drawable.giftbag_silver;
			break;
		case GOLD:
			resId = R.drawable.giftbag_gold;
			break;
		case POWER:
			resId = R.drawable.giftbag_jg;
			break;
		case ORDER:
			resId = R.drawable.giftbag_order;
			break;
		case PRESTIGE:
			resId = R.drawable.giftbag_ww;
			break;
		case SOULSTONE:
			resId = R.drawable.consumption_hunshi;
			break;
		// The icon depends on rewardValue, read as the level, and is resolved by GemConstant
		// instead of a fixed drawable.
		case WARPATHSOUL:
			// 战魂图标按等级取
			resId = GemConstant
					.getGemDownResourceId(rewardValue);
			break;
		case FRAGMENT:
			resId = R.drawable.beauty_show_fragment;
			break;
		case HIGH_LEV_FRAGMENT:
			resId = R.drawable.beauty_show_high_fragment;
			break;
		case HONOUR:
			resId = R.drawable.honour;
			break;
		case RECORD:
			resId = R.drawable.war_record;
			break;
		case BLUELIFESOUL:
			resId = R.drawable.blue_lifesoul;
			break;
		case PURPLELIFESOUL:
			resId = R.drawable.purple_lifesoul;
			break;
		case FEATHER:
			resId = R.drawable.material_collection_feather_reward;
			break;
		case SHELL:
			resId = R.drawable.material_collection_shell_reward;
			break;
		case WOOD:
			resId = R.drawable.material_collection_wood_reward;
			break;
		case JEWEL:
			resId = R.drawable.material_collection_jade_reward;
			break;
		case COPPER:
			resId = R.drawable.material_collection_copper_reward;
			break;
		case SHENWU:
			resId = R.drawable.shenwu_icon;
			break;
		case JUN_TUN_GONG_XUN:
			resId = R.drawable.jun_tuan_gong_xun;
			break;
		case TIAN_XIA_BI:
			resId = R.drawable.tian_xia_bi;
			break;
		case HUIZHANG_CHIP:
			resId = R.drawable.badge_chip;
			break;
		case REFINING_MATRIX_STONE:
			resId = R.drawable.freedom_stone;
			break;
		case JING_JUANG:
			resId = R.drawable.jing_juang;
			break;
		}
		return resId;
	}

	/**
	 * Like getRewardResId, but takes no value argument. It has no WARPATHSOUL case, so that code
	 * returns 0, and it adds an icon for FARM_FOOD_TYPE.
	 */
	public static int getReclaimRewardResId(int rewardType) {

		// Stays 0 for any code without a case below.
		int resId = 0;
		switch (rewardType) {
		case SILVER:
			resId = R.drawable.giftbag_silver;
			break;
		case GOLD:
			resId = R.drawable.giftbag_gold;
			break;
		case POWER:
			resId = R.drawable.giftbag_jg;
			break;
		case ORDER:
			resId = R.drawable.giftbag_order;
			break;
		case PRESTIGE:
			resId = R.drawable.giftbag_ww;
			break;
		case SOULSTONE:
			resId = R.drawable.consumption_hunshi;
			break;
		case FRAGMENT:
			resId = R.drawable.beauty_show_fragment;
			break;
		case HIGH_LEV_FRAGMENT:
			resId = R.drawable.beauty_show_high_fragment;
			break;
		case HONOUR:
			resId = R.drawable.honour;
			break;
		case RECORD:
			resId = R.drawable.war_record;
			break;
		case BLUELIFESOUL:
			resId = R.drawable.blue_lifesoul;
			break;
		case PURPLELIFESOUL:
			resId = R.drawable.purple_lifesoul;
			break;
		case FEATHER:
			resId = R.drawable.material_collection_feather_reward;
			break;
		case SHELL:
			resId = R.drawable.material_collection_shell_reward;
			break;
		case WOOD:
			resId = R.drawable.material_collection_wood_reward;
			break;
		case JEWEL:
			resId = R.drawable.material_collection_jade_reward;
			break;
		case COPPER:
			resId = R.drawable.material_collection_copper_reward;
			break;
		case SHENWU:
			resId = R.drawable.shenwu_icon;
			break;
		case HUIZHANG_CHIP:
			resId = R.drawable.badge_chip;
			break;
		// FARM_FOOD_TYPE gets an icon only in this method; getRewardResId returns 0 for it.
		case FARM_FOOD_TYPE:
			resId = R.drawable.res_food;
			break;
		case JUN_TUN_GONG_XUN:
			resId = R.drawable.jun_tuan_gong_xun;
			break;
		case TIAN_XIA_BI:
			resId = R.drawable.tian_xia_bi;
			break;
		case REFINING_MATRIX_STONE:
			resId = R.drawable.freedom_stone;
			break;
		case JING_JUANG:
			resId = R.drawable.jing_juang;
			break;
		}
		return resId;
	}

	/**
	 * Joins a list of rewards into one comma-separated string. Each row is {type, num} or, for
	 * SHOWGIRL, {type, id, level}.
	 */
	public static String getRewardContent(int[][] reward) {
		// An empty outer array skips the loop and returns this empty string.
		String rewardContent = "";
		for (int i = 0; i < reward.length; i++) {
			// SHOWGIRL is formatted inline because getRewardInfoByTypeAndNum has no case for it
			// and would add an empty entry.
			if (reward[i][0] == RewardType.SHOWGIRL) {
				rewardContent += reward[i][2] + "级" + ShowGirlRawDataMgr.getInstance()
						.getData(reward[i][1]).getName();
			} else {
				// Every other row is delegated. Rows whose code the helper does not list add an
				// empty piece, but that piece still gets its comma.
				rewardContent += RewardType
						.getRewardInfoByTypeAndNum(reward[i][0],
								reward[i][1]);
			}
			// The comma is added only between entries, so there is none at the end. Example:
			// {{3,500},{4,20}} gives "500银币,20金币".
			if (i != reward.length - 1) {
				rewardContent += ",";
			}
		}
		// The string is built with += in a loop, so a new String is created per step; this is fine
		// for short reward lists.
		return rewardContent;
	}
}
