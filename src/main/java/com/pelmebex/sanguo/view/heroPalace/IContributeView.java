/*
 * Contract for the contribute view: refreshing its equipment list, taking JSON data and reward
 * settings, and reporting the current reward name, reward count and type.
 */
package com.pelmebex.sanguo.view.heroPalace;

import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONObject;

public interface IContributeView extends IGameViewBase {
	
	void updateEquipmentList();
	
	void setJsonData(JSONObject json, JSONObject contributeData, JSONObject reward,int currentType);
	
	public void refreshEquipment(Equipment equipment);
	
	public String currentRwardName ();
	
	public int currentRewardCount ();
	
	public int getCurrentType();
}
