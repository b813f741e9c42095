/*
 * Wraps tour_view in a one-card PageCard and makes that card the main window. Unlike
 * RechargeActivityViewCreator, it leaves the card's help control visible.
 */
package com.pelmebex.sanguo.view.tour;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Opens the tour activity (游历考古) on TOUR_SHOW (-5400), sent by the activity list of the player
 * panel. The card keeps its help button (HelpToView has a page for tour_view).
 */
public class TourViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-5400)
	public void onTOUR_SHOW(Message msg) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("游历考古", R.layout.tour_view, true);
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}
}
