/*
 * The contract a rank-list controller uses to push data into a view: the ranking array, award
 * event data, the player's own rank entry, error toast text and a row to scroll to. AwardListView
 * leaves setRanklistData empty.
 */
package com.pelmebex.sanguo.view.ranklist;

import com.pelmebex.sanguo.model.chargeRankling.ChargeRanklingModelData;
import com.pelmebex.sanguo.model.chargeRankling.RechageAwardEventModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface IRankListView extends IGameViewBase{
	public void setRanklistData(ChargeRanklingModelData[] chargeRanklingModelData);
	public void setAwardlistData(RechageAwardEventModelData rechageAwardEventModelData);
	public void setMyselfRanklist(JSONArray rankInfo);
	public void sendToastErr(String text);
	public void setListItemPosition(int i);
}
