/*
 * Handles message -311 by opening a tabbed page whose first tab holds the war-equipment advance
 * layout, adds an equipment advance tab for players at level 120 or above, and hands the page to
 * the game stage as a child window. The level is read from the global game model each time the
 * message arrives.
 */
package com.pelmebex.sanguo.view.general.equipment.warDefendBetter;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;

public class WarDefendBetterViewCreator implements IBindable{

	@Override
	public boolean isBindValid() {

		return true;
	}
		
	@BindToMessage(-311)
	public void receive_SHOW_WAR_DEFEND_EQ_BETTER_VIEW(Message msg) {
		if (Log.enable)
			Log.i("WarDefendBetterView", "收到消息要显示战守器械进阶页面");
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.setMarginTop();
		pagecard.addCard("器械进阶", R.layout.general_equipment_wardefendbetter_view);
		// 玩家等级达到120级才显示装备进阶页
		if (GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getLevel().shortValue() >= 120)
			pagecard.addCard("装备进阶", R.layout.general_equipment_better_view);
		// The war-equipment tab is selected by layout id, so it opens first whether or not the
		// second tab was added.
		pagecard.selectCard(R.layout.general_equipment_wardefendbetter_view);
		pagecard.setPageCardType(1);
		GameMain.getInstance().getGameStage().setChildWindow(pagecard,true);
		
	}
}
