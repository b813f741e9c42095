/*
 * On -4800, builds a PageCard with a single card holding the spending activity layout. It hides
 * the help button and sets the card as the main window, replacing whatever was shown.
 */
package com.pelmebex.sanguo.view.playerInfo.consumptionactivity;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Opens the spending activity (消费礼包) on CONSUMPTION_ACTIVITY_SHOW (-4800), sent by the
 * activity list of the player panel.
 */
public class ConsumptionActivityCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-4800)
	public void onCONSUMPTION_ACTIVITY_SHOW(Message msg) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("消费礼包", R.layout.consumption_activity, true);
		pageCard.setCardHelpGone();
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}
}
