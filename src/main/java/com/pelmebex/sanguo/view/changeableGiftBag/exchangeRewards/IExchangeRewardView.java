/*
 * Callbacks that ExchangeRewardViewController uses to redraw the exchange view and show the reward
 * dialog.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.exchangeRewards;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 
 * @Description: 兑换界面
 * 
 */

public interface IExchangeRewardView extends IGameViewBase {
	
	public void showViewWidthData();
	public void showGetRewardMsg();
}
