/*
 * Turns a reward, given as an int array whose first element is one of the type codes below, into
 * display text and a display color. Both static methods read reward[0] as the type and reward[1]
 * as either an amount or a record ID. For generals, equipment, showgirls and badges, the ID is
 * looked up in the matching raw-data manager singleton to get a name or color. Amount types use
 * the number directly and share one fixed color. The two switches cover the same set of codes.
 */
package com.pelmebex.sanguo.view.rechargeIntegral;

import android.graphics.Color;

import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;

public class IntegralRewardType {
	/**
	 * Codes are read from reward[0], and each method below switches on them, so a new code needs a
	 * case in both to get text and a color.
	 */
	public static final int GENERAL      = 0x01;//武将
	public static final int EQUIPMENT    = 0x02;//装备
	public static final int SILVER       = 0x03;//银币
	public static final int GOLD         = 0x04;//金币
	public static final int POWER        = 0x05;//军功
	public static final int ORDER        = 0x06;//军令
	public static final int PRESTIGE     = 0x07;//威望
	public static final int SOULSTONE    = 0x08;//魂石
	public static final int WARPATHSOUL  = 0x09;//战魂
	public static final int SHOWGIRL     = 0x0A;//仕女
	public static final int FRAGMENT     = 0x0B;//仕女图
	public static final int HONOUR       = 0x0C;//荣誉
	public static final int RECORD       = 0x0D;//战绩
	public static final int BLUELIFESOUL = 0x0E;//蓝命魂
	public static final int PURPLELIFESOUL = 0x0F;//紫命魂
	public static final int FEATHER      = 0x10;//兽羽
	public static final int SHELL        = 0x11;//珠贝
	public static final int WOOD         = 0x12;//森木
	public static final int JEWEL        = 0x13;//美玉
	public static final int COPPER       = 0x14;//赤铜
	public static final int SHENWU       = 0x15;//神武点
	public static final int HUIZHANG     = 0x16;//徽章
	public static final int HUIZHANG_CHIP= 0x17;//徽章碎片
	public static final int HIGH_LEV_FRAGMENT	= 0x19;//高级图
	
	public static final int JUN_TUN_GONG_XUN	= 0x1A;//军团功勋
	public static final int TIAN_XIA_BI		 	= 0x1B;//天下币
	/**
	 * This code has no case in either method, so a reward of this type yields empty text and color
	 * 0.
	 */
	public static final int FARM_FOOD_TYPE = 0x18;
	public static final int REFINING_MATRIX_STONE = 0x1C;//炼阵石
	public static final int JING_JUANG = 0x1D;//金券
	
	/**
	 * reward must hold at least two ints, and three for SHOWGIRL, or indexing throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String getRewardInfo(int[] reward)
	{
		int rewardType = reward[0];
		int rewardNum  = reward[1];
		String strNum = "";
		
		switch (rewardType) {
		// For generals and equipment, reward[1] is a record ID, so the text is a label plus the
		// looked-up name rather than a count.
		case GENERAL:
			strNum += "武将:"+GeneralRawDataMgr.getInstance().getData(rewardNum).getName();
			break;
		case EQUIPMENT:
			strNum += "装备:"+EquipmentRawDataMgr.getInstance().getData(rewardNum).getName();
			break;
		case SILVER:
			// Amount types append the unit after the number; for example, {0x03, 500} gives
			// "500银币".
			strNum += rewardNum+"银币";
			break;
		case GOLD:
			strNum += rewardNum+"金币";
			break;
		case POWER:
			strNum += rewardNum+"军功";
			break;
		case ORDER:
			strNum += rewardNum+"军令";
			break;
		case PRESTIGE:
			strNum += rewardNum+"威望";
			break;
		case SOULSTONE:
			strNum += rewardNum+"魂石";
			break;
		// Here the number is printed as a level, not as a quantity.
		case WARPATHSOUL:
			strNum += rewardNum+"级战魂";
			break;
		case SHOWGIRL:{
			ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(rewardNum);
			// Only this type reads reward[2], using it as the level. Quality comes from the
			// record, so {0x0A, id, 10} with quality 4 gives "4星10级" followed by the name.
			int level = reward[2];
			int quanlity = showGirlRaw.getQuanlity();
			String name = showGirlRaw.getName();
			strNum = String.format("%1$d星%2$d级%3$s", quanlity,level,name);
			break;
		}
		case FRAGMENT:
			strNum += rewardNum+"个仕女图";
			break;
		case HONOUR:
			strNum += rewardNum+"荣誉值";
			break;
		case RECORD:
			strNum += rewardNum+"战绩值";
			break;
		case BLUELIFESOUL:
			strNum += rewardNum+"蓝命魂";
			break;
		case PURPLELIFESOUL:
			strNum += rewardNum+"紫命魂";
			break;
		case FEATHER:
			strNum += rewardNum+"兽羽";
			break;
		case SHELL:
			strNum += rewardNum+"珠贝";
			break;
		case WOOD:
			strNum += rewardNum+"森木";
			break;
		case JEWEL:
			strNum += rewardNum+"美玉";
			break;
		case COPPER:
			strNum += rewardNum+"赤铜";
			break;
		case SHENWU:
			strNum += rewardNum+"神武点";
			break;
		case HUIZHANG:{
			// Badges show only the record's name, and reward[1] is not printed.
			strNum = BadgeRawDataMgr.getInstance().getData(rewardNum).getName();
			break;
		}
		case HUIZHANG_CHIP:
			strNum += rewardNum+"徽章碎片";
			break;
		case HIGH_LEV_FRAGMENT:
			strNum += rewardNum+"个高级图";
			break;
		case JUN_TUN_GONG_XUN:
			strNum += rewardNum+"军团功勋";
			break;
		case TIAN_XIA_BI:
			strNum += rewardNum+"天下币";
			break;
		case REFINING_MATRIX_STONE:
			strNum += rewardNum+"炼阵石";
			break;
		case JING_JUANG:
			strNum += rewardNum+"金券";
			break;
		// Unmatched codes leave strNum empty, so the caller gets "".
		default:
			break;
		}
		return strNum;
	}
	
	/**
	 * Returns an ARGB int, using the same reward array layout as getRewardInfo.
	 */
	public static int getRewardColor(int[] reward)
	{
		int rewardType = reward[0];
		int rewardNum  = reward[1];
		int color = 0;
		switch (rewardType) {
		case GENERAL:
			// ID-based types take their color from the looked-up record instead of the fixed value
			// below.
			color = GeneralRawDataMgr.getInstance().getData(rewardNum).getGeneralColor();
			break;
		case EQUIPMENT:
			color = EquipmentRawDataMgr.getInstance().getData(rewardNum).getEquipmentColor();
			break;
		case SHOWGIRL:{
			ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(rewardNum);
			color = showGirlRaw.getShowgirlColor();
			break;
		}
		case HUIZHANG:{
			color = BadgeRawDataMgr.getInstance().getData(rewardNum).getColor();
			break;
		}
		case GOLD:
		case SILVER:
		case POWER:
		case ORDER:
		case PRESTIGE:
		case SOULSTONE:
		case WARPATHSOUL:
		case FRAGMENT:
		case HONOUR:
		case RECORD:
		case BLUELIFESOUL:
		case PURPLELIFESOUL:
		case FEATHER:
		case SHELL:
		case WOOD:
		case JEWEL:
		case COPPER:
		case SHENWU:
		case HUIZHANG_CHIP:
		case HIGH_LEV_FRAGMENT:
		case JUN_TUN_GONG_XUN:
		case TIAN_XIA_BI:
		case REFINING_MATRIX_STONE:
		case JING_JUANG:
			// parseColor reads the six-digit form as fully opaque, giving 0xFFB400FF for every
			// amount type.
			color = Color.parseColor("#b400ff");
			break;
		// Unmatched codes, FARM_FOOD_TYPE among them, keep 0, which is fully transparent.
		default:
			break;
		}
		return color;
	}
}
