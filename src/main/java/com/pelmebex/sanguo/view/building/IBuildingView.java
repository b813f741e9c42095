/*
 * The interface BuildingViewCreator's inflated view is used through. Besides the base view
 * contract, it covers dialog messages, building level and upgrade refreshes, recruitment results,
 * market messages and the close listener.
 */
package com.pelmebex.sanguo.view.building;

import android.os.Message;
import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBuildingView extends IGameViewBase{
	public void addMsgToDialogBoard(Message msg);
	public void listenerUpGrage();
	public void RefreshBuildingLeven(int level,short index);
	public void RefreshBuildingCity();
	public void CDInfoChange();
	public void upCenterInfo(String str);
	public void BuildingUpgrade();
	/**
	 * Overloaded with an int version below, so callers pass either a boolean flag or an int result
	 * code.
	 */
	public void show_conscription_result(boolean flag);
	public void show_conscription_result(int result);
	public void showMarketMsg(int type);
	public void showButton();
	public void startBuildingUpgradeAnim();
	public void stopBuildingUpgradeAnim(int index,int level);
	void recordBuildingUpgrade(int ret, int building_id, int building_level);
	void UpgradeEffect();
	public int getCurBuildingId();
	
	public void setCloseOnClickListener(View.OnClickListener closeOnClickListener);
}
