/*
 * Static helpers for the gem screens: icon lookups by gem id, split yield and split cost read from
 * JSON tables under common/battle_soul, and the refine multiplier shown for an item. The two
 * show*Dialog flags are public mutable statics that any class can read or change.
 */
package com.pelmebex.sanguo.view.gem;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.gem.GemRefineItem;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.math.BigDecimal;

import org.json.JSONArray;

public class GemConstant {
	
	public static boolean showRefineDialog = true;
	public static boolean showWarDefendRefineDialog = true;
	
	/**
	 * Indexed by colour tier: basic, blue, green, yellow, red, purple; gemSelectedImgs holds the
	 * pressed variants in the same order.
	 */
	public static int[] gemImgs = { R.drawable.gem_basic,
		R.drawable.gem_blue, R.drawable.gem_green, R.drawable.gem_yellow,R.drawable.gem_red, R.drawable.gem_purple};
	
	public static int[] gemSelectedImgs = {R.drawable.gem_basic_down,
		R.drawable.gem_blue_down, R.drawable.gem_green_down, R.drawable.gem_yellow_down,R.drawable.gem_red_down, R.drawable.gem_purple_down};
	
	/**
	 * 根据装备被炼化的次数和装备品质和装备类型获取魂晶数
	 * @param e
	 */
	public static int getGemNum(Equipment e){
		int refineLenght = e.getAllRefineAtts().length;
		int color = e.getEquipmentRaw().getColor();
		int type = e.getEquipmentRaw().getType();
		// The JSON table is requested from AssetsFileLoader on every call.
		JSONArray ja = AssetsFileLoader.getInstance().loadJSONArray("common/battle_soul/split_setting.json");
		// Yield is read as table[number of refine attributes][colour][type]; optJSONArray gives
		// null for a missing row, so an index outside the table throws NullPointerException here,
		// while a missing last index yields 0.
		int splitNum = ja.optJSONArray(refineLenght).optJSONArray(color).optInt(type);
		return splitNum;
	}
	
	/**
	 * 根据魂晶id，获得对应图片资源id
	 * @param gemId
	 * @return
	 */
	public static int getGemResourceId(int gemId){
		int resourceId = -1;
		// Ids map in groups of three: 1-3 blue, 4-6 green, 7-9 yellow, 10-12 red; 0 is basic.
		switch(gemId){
			case 0:
				resourceId = R.drawable.gem_basic;
				break;
			case 1:
			case 2:
			case 3:
				resourceId = R.drawable.gem_blue;
				break;
			case 4:
			case 5:
			case 6:
				resourceId = R.drawable.gem_green;
				break;
			case 7:
			case 8:
			case 9:
				resourceId = R.drawable.gem_yellow;
				break;
			case 10:
			case 11:
			case 12:
				resourceId = R.drawable.gem_red;
				break;
			case 13:
				resourceId = R.drawable.gem_purple;
				break;
		}
		
		// Any id of 13 or more maps to purple; negative ids fall through and return -1.
		if (gemId >= 13) {
			resourceId = R.drawable.gem_purple;
		}
		
		return resourceId;
	}
	
	/**
	 * 根据魂晶id，获得点中后对应图片资源id
	 * @param gemId
	 * @return
	 */
	public static int getGemDownResourceId(int gemId){
		int resourceId = -1;
		// Same grouping as getGemResourceId, using the pressed drawables; ids of 13 or more give
		// purple, negative ids give -1.
		switch(gemId){
			case 0:
				resourceId = R.drawable.gem_basic_down;
				break;
			case 1:
			case 2:
			case 3:
				resourceId = R.drawable.gem_blue_down;
				break;
			case 4:
			case 5:
			case 6:
				resourceId = R.drawable.gem_green_down;
				break;
			case 7:
			case 8:
			case 9:
				resourceId = R.drawable.gem_yellow_down;
				break;
			case 10:
			case 11:
			case 12:
				resourceId = R.drawable.gem_red_down;
				break;
			case 13:
				resourceId = R.drawable.gem_purple_down;
				break;
		}
		
		if (gemId >= 13) {
			resourceId = R.drawable.gem_purple_down;
		}
		
		return resourceId;
	}
	
	/**
	 * 根据魂晶id，获得小的图片id
	 * @param gemId
	 * @return
	 */
	public static int getGemSmallResourceId(int gemId){
		int resourceId = -1;
		// Id 0 has no case here and returns -1, unlike the other two lookups.
		switch(gemId){
			case 1:
			case 2:
			case 3:
				resourceId = R.drawable.gem_small_blue;
				break;
			case 4:
			case 5:
			case 6:
				resourceId = R.drawable.gem_small_green;
				break;
			case 7:
			case 8:
			case 9:
				resourceId = R.drawable.gem_small_yellow;
				break;
			case 10:
			case 11:
			case 12:
				resourceId = R.drawable.gem_small_red;
				break;
			case 13:
				resourceId = R.drawable.gem_small_purple;
				break;
		}
		
		if (gemId >= 13) {
			resourceId = R.drawable.gem_small_purple;
		}
		
		return resourceId;
	}
	
	/**
	 * 获得分解消费金额
	 * @return
	 */
	public static int getPay(Equipment e){
		int[][] arr = AssetsFileLoader.getInstance().loadFromJsonFile(int[][].class, "common/battle_soul/gemSplit.json");
		// The cost table is indexed [colour][type]; a colour or type beyond the loaded array
		// throws ArrayIndexOutOfBoundsException.
		return arr[e.getEquipmentRaw().getColor()][e.getEquipmentRaw().getType()];
	}
	
	/**
	 * 根据装备类型，以及装备品质，炼魂状态获得，当前魂晶的炼化次数 后一次倍率
	 */
	public static float getGemRefine(Equipment e){
		GemRefineItem[] gemRefineItems = GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getSc();

		EquipmentRaw eRaw = e.getEquipmentRaw();
		
		// The refine item is chosen by equipment type, so the model array needs an entry at every
		// type index used.
		GemRefineItem gemRefineItem = gemRefineItems[eRaw.getType()];
		
		int gemRefine = 100;

		int mountLevel = e.getMountLevel();
		int lv = gemRefineItem.getLv();
		// Mount level picks the step per lv: levels 1-5 and any level outside 1-20 keep 100, 6-10
		// add 5 per lv, 11-13 add 10, 14-17 add 15, 18-20 add 20.
		switch (mountLevel) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			break;
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			gemRefine = 100 + lv * 5;	
			break;
		case 11:
		case 12:
		case 13:
			gemRefine = 100 + lv * 10;
			break;
		case 14:
		case 15:
		case 16:
		case 17:
			gemRefine = 100 + lv * 15;
			break;
		case 18:
		case 19:
		case 20:
			gemRefine = 100 + lv * 20;
			break;			
		default:
			break;
		}
		
		// Turns the percentage into a factor rounded half-up to two places, e.g. lv 3 at mount
		// level 12 gives 130, returned as 1.3.
		return new BigDecimal((float)gemRefine / 100).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
	}
	
}
