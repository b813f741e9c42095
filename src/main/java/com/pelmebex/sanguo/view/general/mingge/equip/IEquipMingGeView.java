/*
 * Calls the equip controller makes on its view: set general, start selection, refresh list.
 */
package com.pelmebex.sanguo.view.general.mingge.equip;

import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IEquipMingGeView extends IGameViewBase {

	void selectMingGe();
	void setCurrentGeneral(General general);
	void refreshEquipMingGeInfo();
}
