/*
 * View contract for boss-fight inspiring: shows inspire info, reports the selected inspire type
 * and reacts to a successful clear.
 */
package com.pelmebex.sanguo.view.killBoss.inspire;

import com.pelmebex.sanguo.model.killBoss.KillBossInspireModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IKillBossInspireView extends IGameViewBase {

	public void setInspireInfo(KillBossInspireModelData killBossInspireModelData );
	
	public int getCurrentInspireType();
	
	public void showKindInspireBtn();
	
	public void clearSuccess();
}
