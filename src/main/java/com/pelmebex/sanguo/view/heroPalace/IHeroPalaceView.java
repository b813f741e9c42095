/*
 * Contract the hero palace controller drives: click listeners, view refreshes from palace JSON,
 * and queries about the current selection's reward, cost, owner and free status.
 */
package com.pelmebex.sanguo.view.heroPalace;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface IHeroPalaceView extends IGameViewBase {
	
	void setOnWorshipListener(View.OnClickListener listener);
	
	void setOnContributeListener(View.OnClickListener listener);
	
	String getCurrentNickName();
	
	void updataConsumeGold(String consumeGold);
	
	void updataView(JSONArray palaceInfo);
	
	void updateSelectedView();
	
	String getCurrentRewardName();
	
	int getCurrentType();
	
	int getCurrentRewardCount();
	
	boolean isOneself();
	
	double getSelfAddition();
	
	String getCurrentNeedGold();
	
	boolean isFree();
}
