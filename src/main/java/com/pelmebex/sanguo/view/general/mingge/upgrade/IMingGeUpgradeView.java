/*
 * Calls the upgrade controller makes on its view: set the general, show a fate's upgrade info,
 * refresh life soul data, report success.
 */
package com.pelmebex.sanguo.view.general.mingge.upgrade;

import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.sevenStarHuntingLife.SevenStarHuntingLifeModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMingGeUpgradeView extends IGameViewBase {

	void showUpgradeInfo(int usingFateId);

	void refreshLifeSoul(SevenStarHuntingLifeModelData sevenStarHuntingLifeModelData);

	void setCurrentGeneral(General general);

	void upgradeSuccess();

}
