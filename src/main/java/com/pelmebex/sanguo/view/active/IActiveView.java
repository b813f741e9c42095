/*
 * The quest and gift lists reach the view as raw JSONArray values, with no model types in between.
 */
package com.pelmebex.sanguo.view.active;

import org.json.JSONArray;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by ActiveViewController (daily activity).
 */
public interface IActiveView extends IGameViewBase {
	public void updateQuestList(JSONArray newValue);
	public void updateGiftList(JSONArray newValue, double rate);
	public void refreshActiveRewardInfo();
}
