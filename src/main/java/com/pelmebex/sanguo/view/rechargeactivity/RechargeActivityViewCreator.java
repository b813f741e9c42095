/*
 * Builds a one-card PageCard around the recharge_activity layout, hides the card's help control
 * and installs the card as the main window.
 */
package com.pelmebex.sanguo.view.rechargeactivity;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Opens the recharge gift activity (充值送礼) on RECHARGE_ACTIVITY_SHOW (-4600), sent by the
 * activity list of the player panel.
 */
public class RechargeActivityViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-4600)
	public void onRECHARGE_ACTIVITY_SHOW(Message msg) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("充值送礼", R.layout.recharge_activity, true);
		// Unlike the lottery and tour creators, this card has its help control hidden.
		pageCard.setCardHelpGone();
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}
}
