/*
 * Callbacks the deputy-attribute controller uses to push the current gold amount and the parsed
 * server model into the view.
 */
package com.pelmebex.sanguo.view.general.deputyAttr;

import com.pelmebex.sanguo.model.general.FreedomPositionModleData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFreedomDeputyAttr extends IGameViewBase {

	public void updateGold(int gold);
	
	public void setFreedomDeputyModleData(FreedomPositionModleData  freedomPositionModleData);
}
