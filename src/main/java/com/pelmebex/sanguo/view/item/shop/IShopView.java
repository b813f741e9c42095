/*
 * ShopView both implements these calls and is the view that its ShopViewController drives.
 */
package com.pelmebex.sanguo.view.item.shop;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by ShopViewController (item shop).
 */
public interface IShopView extends IGameViewBase {
	public void setShopViewOnclickListener(View.OnClickListener l);
	public void buyWareHouseSpace();
	public void buyEquipmentRaw();
	/** Name of the selected shop entry ("限量资源包" is the limited resource package). */
	public String getEquipmentName();
	/**
	 * True once server time has reached the next package refresh set by
	 * setLastGetTimeAndInitRefreshTime.
	 */
	public boolean isPurchaseLimiteResoucePackage();
	/** Text of the resources the limited package gives, shown after buying it. */
	public String getSelectedResource();
	public void RefreshSpace();
	public void RefreshRestrictionsPurchase(boolean refresh);
	public void CDInfoChange();
	/**
	 * The argument is shown as gold, whatever its name says.
	 */
	public void RefreshGold(int silver);
	/**
	 * lastGetTime is in seconds; it fixes the next 22:00 refresh.
	 */
	public void setLastGetTimeAndInitRefreshTime(long lastGetTime);
	public void RefreshShopList();
}
