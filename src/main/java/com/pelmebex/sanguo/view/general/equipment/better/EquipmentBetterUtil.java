/*
 * Turns the five material type codes (16 to 20) into display text and into the player's current
 * stock of each material. Two formatters build "count+name" and "name:count" strings.
 * getMaterialNumByType reads the stock from the material collection data held by the GameModel
 * singleton. getMaterialContent joins a cost table of {type, count} rows into one comma-separated
 * string. Unknown type codes give an empty string or zero rather than an error.
 */
package com.pelmebex.sanguo.view.general.equipment.better;

import com.pelmebex.sanguo.model.GameModel;

public class EquipmentBetterUtil {
	/**
	 * Material type codes, matched against the first element of each cost row in the switch
	 * statements below.
	 */
	public static final int FEATHER              = 16; 
	public static final int SHELL                = 17; 
	public static final int WOOD                 = 18; 
	public static final int JEWEL                = 19; 
	public static final int COPPER               = 20; 
	
	/**
	 * Count comes first, then the name: for example (SHELL, 3) gives "3珠贝". An unknown type gives
	 * "", so getMaterialContent still adds the comma after it.
	 */
	public static String getMaterialInfoByTypeAndNum(int type, int num)
	{
		String result = "";
		switch (type) {
		case FEATHER:
			result = num + "兽羽";
			break;
		case SHELL:
			result = num + "珠贝";
			break;
		case WOOD:
			result = num + "森木";
			break;
		case JEWEL:
			result = num + "美玉";
			break;
		case COPPER:
			result = num + "赤铜";
			break;
		default:
			break;
		}
		return result;
	}
	
	/**
	 * Name comes first, then a colon and the count: for example (WOOD, 5) gives "森木:5". The view
	 * appends the current stock to this text.
	 */
	public static String getMaterialInfo(int type, int num)
	{
		String result = "";
		switch (type) {
		case FEATHER:
			result = "兽羽:" + num;
			break;
		case SHELL:
			result = "珠贝:" + num;
			break;
		case WOOD:
			result = "森木:" + num;
			break;
		case JEWEL:
			result = "美玉:" + num;
			break;
		case COPPER:
			result = "赤铜:" + num;
			break;
		default:
			break;
		}
		return result;
	}
	
	/**
	 * Returns 0 for an unknown type, so any positive need for that type counts as unmet.
	 */
	public static int getMaterialNumByType(int type)
	{
		int value = 0;
		switch (type) {
		case FEATHER:
			value = GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData().getFeather();
			break;
		case SHELL:
			value = GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData().getShell();
			break;
		case WOOD:
			value = GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData().getWood();
			break;
		case JEWEL:
			value = GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData().getJade();
			break;
		case COPPER:
			value = GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData().getCopper();
			break;
		default:
			break;
		}
		return value;
	}
	
	/**
	 * Each row is {type, count}: for example {{16,2},{20,5}} gives "2兽羽,5赤铜". An empty array gives
	 * "", and each row must have at least two elements.
	 */
	public static String getMaterialContent(int[][] equip)
	{
		String materialContent = "";
		for (int i = 0; i < equip.length; i++) {
			materialContent += getMaterialInfoByTypeAndNum(equip[i][0], equip[i][1]);
			if (i != equip.length - 1)
				materialContent += ",";
		}
		return materialContent;
	}


}
