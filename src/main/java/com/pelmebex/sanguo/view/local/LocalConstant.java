/*
 * Holds fixed layout and display values for the local area: city marker coordinates for two base
 * screen sizes, button tags and paddings for the detail dialog, and lookups that turn an enmity
 * value into a text color and a title. getLocationXY picks or scales a coordinate table based on
 * ClientConfig screen checks. The two enmity lookups share the same bands, so a color and a title
 * fetched for one value always belong together.
 */
package com.pelmebex.sanguo.view.local;

import android.graphics.Color;

import com.pelmebex.sanguo.config.ClientConfig;

/**
 * 地区常量
 */
public class LocalConstant
{
	// 信息 宽度、高度
	public static final int LOCAL_INFO_WIDTH = 130;
	/**
	 * Together with the width, this is the default pixel size that LocalDialogView gives its
	 * embedded LocalInfoView when neither the type-1 size nor the high-definition size applies.
	 */
	public static final int LOCAL_INFO_HEIGHT = 100;

	// 坐标信息 适配800 * 480
	public static int location[][] =
	{
			{ 310, 195 },
			{ 495, 200 },
			{ 400, 235 },
			{ 400, 155 },
			{ 310, 280 },
			{ 225, 150 },
			{ 585, 240 },
			{ 405, 325 },
			{ 220, 235 },
			{ 135, 195 },
			{ 310, 110 },
			{ 495, 115 },
			{ 220, 320 },
			{ 135, 280 },
			{ 495, 285 },
			{ 585, 160 }
	};

	// 坐标信息 适配480 * 320
	public static int location_480x320[][] =
	{
			{ 185, 130 },
			{ 295, 130 },
			{ 235, 158 },
			{ 235, 103 },
			{ 185, 188 },
			{ 130, 100 },
			{ 350, 160 },
			{ 235, 215 },
			{ 130, 155 },
			{ 75, 130 },
			{ 185, 75 },
			{ 295, 75 },
			{ 130, 215 },
			{ 75, 185 },
			{ 295, 190 },
			{ 350, 105 }
	};

	/**
	 * Holds each index from 0 to 15 exactly once, one for each of the 16 rows in the coordinate
	 * tables.
	 */
	public static int gridSort[] =
	{ 10, 11, 5, 3, 15, 9, 0, 1, 8, 2, 6, 13, 4, 14, 12, 7 };

	/**
	 * 获取坐标点 (根据手机大小，分辨率自适应)
	 */
	public static int[][] getLocationXY()
	{
		int[][] xyLocation;
		// Below 800x480 the 480x320 table is returned, and up to 854x480 the 800x480 table is
		// returned unchanged; these two branches hand back the static arrays themselves, so a
		// caller that writes into the result changes the shared table.
		if (!ClientConfig.isOver800x480())
		{
			xyLocation = location_480x320;
		}
		else if (!ClientConfig.isOver854x480())
		{
			xyLocation = location;
		}
		else
		{
			// Larger screens scale every 800x480 point into a new array and truncate the result,
			// e.g. with both scales at 1.5, row 0 {310, 195} becomes {465, 292}.
			float wScale = ClientConfig.getScreenScaleW();
			float hScale = ClientConfig.getScreenScaleH();
			xyLocation = new int[location.length][2];
			for (int i = 0; i < location.length; i++)
			{
				xyLocation[i][0] = (int) (location[i][0] * wScale);
				xyLocation[i][1] = (int) (location[i][1] * hScale);
			}
		}
		return xyLocation;
	}

	/**
	 * 地区弹出框 类型
	 */
	public static final int DIALOG_TYPE_LOCAL = 1;
	public static final int DIALOG_TYPE_RES = 2;
	public static final int DIALOG_TYPE_FLAG = 3;

	// Dialog 单击 button tag
	public static final int TAG_ENTER = 1;
	/**
	 * These tags double as the view ids that LocalDialogView.createButton assigns to the buttons
	 * it makes.
	 */
	public static final int TAG_FLAG = 2;
	public static final int TAG_MSG = 3;
	public static final int TAG_VIP = 4;
	public static final int TAG_MAIL = 5;
	public static final int TAG_ATTACK = 6;
	public static final int TAG_COMPARE = 7;

	// Dialog button padding 左边距、右、上、下
	public static final int LP_BTN_PADDING_LEFT = 16;
	/**
	 * Only the left padding is non-zero; LocalDialogView applies all four values to its buttons,
	 * and its addButton zeroes them again in high-definition mode.
	 */
	public static final int LP_BTN_PADDING_RIGHT = 0;
	public static final int LP_BTN_PADDING_TOP = 0;
	public static final int LP_BTN_PADDING_BOTTOM = 0;

	/**
	 * 取得敌对颜色
	 */
	public static int getEnmityColor(int enmity)
	{
		// Values from 101 to 9999 and above 10000 match no band and return 0, which as a color int
		// is fully transparent.
		int enemyColor = 0;
		// Bands are checked upward, so a value takes the first bound it does not exceed: 15 fails
		// the 10 test and yields #00ffbf, and everything up to 5 shares the same gray.
		if (enmity <= -25)
		{
			enemyColor = Color.parseColor("#a2a2a2");
		}
		else if (enmity <= -10)
		{
			enemyColor = Color.parseColor("#a2a2a2");
		}
		else if (enmity <= -5)
		{
			enemyColor = Color.parseColor("#a2a2a2");
		}
		else if (enmity <= 0)
		{
			enemyColor = Color.parseColor("#a2a2a2");
		}
		else if (enmity <= 5)
		{
			enemyColor = Color.parseColor("#a2a2a2");
		}
		else if (enmity <= 10)
		{
			enemyColor = Color.parseColor("#ffffff");
		}
		else if (enmity <= 20)
		{
			enemyColor = Color.parseColor("#00ffbf");
		}
		else if (enmity <= 35)
		{
			enemyColor = Color.parseColor("#63d042");
		}
		else if (enmity <= 60)
		{
			enemyColor = Color.parseColor("#e6a724");
		}
		else if (enmity <= 90)
		{
			enemyColor = Color.parseColor("#d93736");
		}
		else if (enmity <= 100)
		{
			enemyColor = Color.parseColor("#c43d9f");
		}
		else if (enmity == 10000)
		{
			enemyColor = Color.parseColor("#ff8bc4");
		}

		return enemyColor;
	}

	/**
	 * 取得 敌对称号
	 */
	public static String getEnmityTitle(int enmity)
	{
		// Uses the same bounds as getEnmityColor, e.g. 15 gives 来犯敌人; values outside every band
		// keep the empty initial title.
		String enemyTitle = "";
		if (enmity <= -25)
		{
			enemyTitle = "老弱病残";
		}
		else if (enmity <= -10)
		{
			enemyTitle = "弱不忍视";
		}
		else if (enmity <= -5)
		{
			enemyTitle = "人见人欺";
		}
		else if (enmity <= 0)
		{
			enemyTitle = "没有威胁";
		}
		else if (enmity <= 5)
		{
			enemyTitle = "非常友善";
		}
		else if (enmity <= 10)
		{
			enemyTitle = "中立友好";
		}
		else if (enmity <= 20)
		{
			enemyTitle = "来犯敌人";
		}
		else if (enmity <= 35)
		{
			enemyTitle = "通缉要犯";
		}
		else if (enmity <= 60)
		{
			enemyTitle = "头号通缉";
		}
		else if (enmity <= 90)
		{
			enemyTitle = "穷凶极恶";
		}
		else if (enmity <= 100)
		{
			enemyTitle = "国家公敌";
		}
		else if (enmity == 10000)
		{
			enemyTitle = "天下首恶";
		}
		return enemyTitle;
	}

}
