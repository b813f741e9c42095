/*
 * isBindValid always returns true, so the binding never lapses on its own. Each -4500 message
 * builds a fresh PageCard holding one card, the reputation layout, hides its help, and sets it as
 * the main window.
 */
package com.pelmebex.sanguo.view.cruise;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Opens the encounter-generals window (邂逅武将: the reputation exchange list, whose rows are
 * ReputationGenItemView) on CRUISE_MEET_GEN_SHOW (-4500).
 */
public class MeetGenViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-4500)
	public void receive_CRUISE_MEET_GEN_SHOW(Message msg) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("邂逅武将", R.layout.cruise_reputation_view, true);
		pageCard.setCardHelpGone();
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}
}
