/*
 * Reads refine data from per-color JSON asset tables. A color byte from 3 to 9 picks a table, and
 * the methods read tier ranges, silver and gold cost arrays and tier caps from it. Methods that
 * take an equipment id fetch that equipment from GameModel to get its color and current refine
 * attributes. Refine types 7 to 10 hold fractional values shown as percentages, while other types
 * are plain integers. Errors caught inside the try blocks are printed, and callers then get a
 * default of 0, an empty array or an empty string.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefineConstant {

	//是否按是否装备属性排序
	public static boolean isSortByUsed = false;

	public static int[] colorArr = new int[]{0xff82bcdf,0xff00ff00,0xffffff00,0xfffd4d30,
		0xfffc23ef,0xfffc23ef,0xff663300,0xff663300,0xff663300};
	/**
	 * Uses the same color-to-file switch as getJsonOfEquipmentFromColor, but reads the color from
	 * the equipment looked up by id, and colors outside 3 to 9 return null; keep both switches in
	 * step when a table is added.
	 */
	@SuppressWarnings("deprecation")
	public static JSONObject getJsonOfEquipmentFromId(int equipmentId){
		JSONObject json = null;
		Equipment e = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(equipmentId);
		byte equipmentColor = e.getEquipmentRaw().getColor();
		switch (equipmentColor) {
		case 3:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/yellow.json");
			break;
		case 4:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/red.json");
			break;
		case 5:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/purple.json");
			break;
		case 6:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/purple2.json");
			break;
		case 7:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/orange1.json");
			break;
		case 8:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/orange2.json");
			break;
		case 9:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/orange3.json");
			break;
		}
		return json;
	}

	/**
	 * Only colors 3 to 9 have a file, and any other value yields null, which the callers below
	 * either check or catch.
	 */
	@SuppressWarnings("deprecation")
	public static JSONObject getJsonOfEquipmentFromColor(byte equipmentColor){
		JSONObject json = null;
		switch (equipmentColor) {
		case 3:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/yellow.json");
			break;
		case 4:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/red.json");
			break;
		case 5:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/purple.json");
			break;
		case 6:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/purple2.json");
			break;
		case 7:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/orange1.json");
			break;
		case 8:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/orange2.json");
			break;
		case 9:
			json = AssetsFileLoader.getInstance().loadJSONFile("common/eq_attribute_value/orange3.json");
			break;
		}
		return json;
	}

	/**
	 * 装备洗炼属性配置id
	 */
	public static int getRefineIndex(byte equipmentColor,int refineType,int refineValue) {
		// value[refineType] holds parallel lower and upper arrays, and the first j with lower[j]
		// <= value <= upper[j] is returned. Types 7 to 10 store fractions, so the raw value is
		// divided by 10000 first: 250 becomes 0.025 and lands in a tier spanning 0.02 to 0.03. A
		// value that fits no tier, a null table and a JSON error all return 0, the same result as
		// the first tier.
		JSONObject json = getJsonOfEquipmentFromColor(equipmentColor);
		int index = 0;
		if (json != null) {
			try {
				JSONArray value = json.getJSONArray("value");
				JSONObject json2 = (JSONObject) value.get(refineType);
				JSONArray lower = json2.getJSONArray("lower");
				JSONArray upper = json2.getJSONArray("upper");

				switch (refineType) {
				case 7:
				case 8:
				case 9:
				case 10:
					for (int j=0;j<lower.length();j++){
						if (refineValue/10000.0 >= lower.getDouble(j) && refineValue/10000.0 <= upper.getDouble(j)){
							index = j;
							break;
						}
					}
					break;
				default:
					for (int j=0;j<lower.length();j++){
						if (refineValue >= lower.getInt(j) && refineValue <= upper.getInt(j)){
							index = j;
							break;
						}
					}
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return index;
	}

	/**
	 * 从配置文件获取装备洗炼元宝
	 * @param equipmentId 装备id
	 * @return 元宝
	 */
	@Deprecated
	public static int[] getRefineGlodFormEquipmentId(int equipmentId){
		// optInt turns a non-numeric entry into 0. If the key is missing, length() throws inside
		// the try, and the empty array is returned.
		int[] glods = new int[0];
		try {
			JSONObject json = getJsonOfEquipmentFromId(equipmentId);
			if (json != null) {
				JSONArray ja = json.optJSONArray("gold");
				glods = new int[ja.length()];
				for(int i=0;i<ja.length();i++){
					glods[i] = ja.optInt(i);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return glods;
	}

	/**
	 * 得到洗炼所需银币
	 * @param equipmentId
	 * @return
	 */
	public static int getRefineSilverFormEquipmentId(int equipmentId){
		int silver = 0;
		try {
			JSONObject json = getJsonOfEquipmentFromId(equipmentId);
			if (json != null) {
				silver = (Integer)json.get("silver");
			}

			// A negative resp acts as a discount: the factor 1 + resp is rounded to two decimals
			// and the product is rounded up, so resp -0.15 on 999 silver gives 0.85 * 999 =
			// 849.15, which becomes 850.
			if(GameSetting.getInstance().getResp() < 0){
				DecimalFormat   df   =new   DecimalFormat("0.00");
				silver = (int) Math.ceil(Float.parseFloat(df.format(1 + GameSetting.getInstance().getResp()))*silver);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return silver;
	}



	/**
	 * 获取开始洗练需要的元宝
	 * @param equipmentId
	 * @return
	 */
	public static int getOpenGoldFromEquipmentId(int equipmentId){
		int gold = 0;
		try {
			JSONObject json = getJsonOfEquipmentFromId(equipmentId);
			if (json != null) {
				Equipment e = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(equipmentId);
				JSONArray add = (JSONArray) json.getJSONArray("add");
				// The add array is indexed by how many refine attributes the equipment already
				// has, so with 2 attributes add[2] is read; an index past the end throws and 0 is
				// returned.
				gold = (Integer) add.getInt(e.getAllRefineAtts().length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gold;
	}
	/**
	 * 根据装备id获取添加属性所需的元宝差额
	 * @param equipmentId
	 * @return
	 */
	public static int getBetterGoldFromEquipmentId(int equipmentId){
		int gold = 0;
		try {
			JSONObject json = getJsonOfEquipmentFromId(equipmentId);
			if (json != null) {
				Equipment e = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(equipmentId);
				JSONArray jsonArray = json.getJSONArray("price_difference");
				// price_difference is indexed by the attribute count minus one, and equipment with
				// no attributes costs 0.
				if(e.getAllRefineAtts().length > 0){
					gold = jsonArray.getInt(e.getAllRefineAtts().length - 1);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gold;
	}

	/**
	 * 获取洗炼的属性上限
	 * @param equipmentColor 颜色
	 * @param refineType 洗炼属性类型
	 * @return 属性上限
	 */
	public static String getRefineMax (byte equipmentColor, int refineType){
		String maxStr = "";
		try {
			JSONArray value = getJsonOfEquipmentFromColor(equipmentColor).getJSONArray("value");
			JSONArray upper = ((JSONObject) value.get(refineType)).getJSONArray("upper");
			switch (refineType) {
			case 7:
			case 8:
			case 9:
			case 10:
				// Index 4 is the upper bound of the fifth tier. Fraction types are scaled by 100
				// and rounded to two places, so 0.05 reads "5.00" with no percent sign. A null
				// table throws inside the try and yields "".
				double maxInt = upper.getDouble(4);
				BigDecimal maxBigDecimal = new BigDecimal(maxInt*100).setScale(2,BigDecimal.ROUND_HALF_UP);
				maxStr = maxBigDecimal.toString();
				break;
			default:
				maxStr = String.valueOf(upper.getInt(4));
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return maxStr;
	}

	/**
	 * 装备属性值
	 * @param att 属性
	 * @return  属性值
	 */
	public static String getRefineAttValue(int[] att){
		String val = "";
		float txtAtt1 = 0f;
		switch (att[0]) {
		case 7:
		case 8:
		case 9:
		case 10:
			// These types hold hundredths of a percent: 250 / 100.0 = 2.5, which is shown as
			// "2.5%".
			txtAtt1 = new BigDecimal(att[1]/100.0).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
			val = txtAtt1 + "%";
			break;
		default:
			val = String.valueOf(att[1]);
			break;
		}
		return val;
	}

	/**
	 * 是否有未锁定的第四级及以上属性
	 * @param e 装备
	 * @return true/false
	 */
	public static boolean checkHighAtt(Equipment e){
		boolean hasHighAtt = false;
		int[][] atts = e.getAllRefineAtts();
		EquipmentRaw raw = e.getEquipmentRaw();
		byte color = raw.getColor();
		for (int i=0;i<atts.length;i++){
			boolean isLock = false;
			// A row counts as locked when entries 0 and 1 equal entries 2 and 3. The tier comes
			// from entries 2 and 3, and tier index 3 or above on any unlocked row makes the result
			// true.
			if (atts[i][0] == atts[i][2] && atts[i][1] == atts[i][3]){
				isLock = true;
			}
			if (getRefineIndex(color,atts[i][2], atts[i][3]) >= 3 && !isLock){
				hasHighAtt = true;
			}
		}
		return hasHighAtt;
	}
}
