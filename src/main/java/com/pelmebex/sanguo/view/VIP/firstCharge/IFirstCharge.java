/*
 * Callbacks the first-charge controller uses to set up and grey out its claim buttons.
 */
package com.pelmebex.sanguo.view.VIP.firstCharge;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFirstCharge extends IGameViewBase{
	void initUI(boolean box, boolean firstGold);
	void setBtnDowm();	
	
	void setFirstGoldDowm();
}
