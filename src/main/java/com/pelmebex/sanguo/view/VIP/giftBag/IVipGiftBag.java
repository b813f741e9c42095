/*
 * Exposes to VipGiftBagController the box state as a boolean array, passed both ways through
 * initUI, setBoxArray and getBoxArray. It also covers the per-level reward display and the three
 * button hooks, and reports the player's current choice through getGiftIndex and getBoxIsCheck.
 */
package com.pelmebex.sanguo.view.VIP.giftBag;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by VipGiftBagController.
 */
public interface IVipGiftBag extends IGameViewBase {
	public void initUI(boolean[] boxState);
	public void setSeePrivilege_btnOnClickListener(OnClickListener l);
	public void setToRecharge_btnOnClickListener(OnClickListener l);
	public void setGetGiftbag_btnOnClickListener(OnClickListener l);
	public boolean getBoxIsCheck();
	public int getGiftIndex();
	public void setSpecificReward(int vipLevel, boolean canGetReward);
	public void setBoxArray(boolean[] boxState);
	public void setMiddleImg();
	public boolean[] getBoxArray();
	public void changeGetRewardBtn();
	public void setRewardAgain(boolean rewardAgain);
	public boolean getRewardAgain();
}
