/*
 * Opens the upgrade screen when message -320 arrives. It builds a two-tab PageCard holding the
 * machinery-upgrade and equipment-upgrade layouts, selects the equipment tab, and shows the card
 * as a child window of the game stage.
 */
package com.pelmebex.sanguo.view.general.equipment.better;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class EquipmentBetterViewCreator implements IBindable{

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-320)
	public void RECEIVE_SHOW_EQUIPMENT_BETTER_VIEW(Message msg) {
		if (Log.enable) {
			Log.e("EquipmentBetterViewCreator", "RECEIVE_SHOW_EQUIPMENT_BETTER_VIEW");
		}
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.setMarginTop();
		pagecard.addCard("器械进阶", R.layout.general_equipment_wardefendbetter_view);
		pagecard.addCard("装备进阶", R.layout.general_equipment_better_view);
		// The tab is picked by its layout id, so the equipment tab opens even though it was added
		// second.
		pagecard.selectCard(R.layout.general_equipment_better_view);
		pagecard.setPageCardType(1);
		GameMain.getInstance().getGameStage().setChildWindow(pagecard,true);
	}
}
