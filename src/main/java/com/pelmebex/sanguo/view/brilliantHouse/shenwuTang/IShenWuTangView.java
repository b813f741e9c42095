/*
 * Callbacks the 神武堂 controller uses to show errors, pass science levels and report upgrades.
 */
package com.pelmebex.sanguo.view.brilliantHouse.shenwuTang;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IShenWuTangView extends IGameViewBase {

	void sendToastErr(String msg);
	
	void setScienceLevel(Object object);
	
	void upGradeBrillant(Object object);
}
