/*
 * The controller calls RefreshEquipment with a delegated item's id, or with -1 to close the detail
 * panel, and treats a clearPrice of 0 or less as no cooldown left.
 */
package com.pelmebex.sanguo.view.item.appoint;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by AppointViewController (item delegation).
 */
public interface IAppointView extends IGameViewBase {
	public void RefreshSilver(int silver);
	public void setAppointOnclickListener(View.OnClickListener l);
	public void RefreshAppoint();
	public void RefreshEquipment(int id);
	public void SellEquipment();
	public void ForAppoint();
	public void showMerchant(int Id);
	public void CDInfoChange();
	public int clearPrice();
	public void refreshCallInfo();
	public boolean isCallbackDialogOpen();
}
