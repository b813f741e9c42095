/*
 * Defines what a resource-grid info view offers: it is filled and its background set from Bundles,
 * and its farm-state text can be read back.
 */
package com.pelmebex.sanguo.view.res;

import android.os.Bundle;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IResInfoView extends IGameViewBase{
	
	void updateBg(Bundle data);
	
	void setResInfoView(Bundle data);
	
	void setRushVisibility(boolean flag);
	
	String getFarmState();

}
