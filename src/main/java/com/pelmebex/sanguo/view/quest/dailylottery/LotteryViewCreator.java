/*
 * Handles one bound message by wrapping the lottery layout in a one-card PageCard and installing
 * that card as the stage's main window.
 */
package com.pelmebex.sanguo.view.quest.dailylottery;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Opens the daily lottery (每日抽奖) on its own on PLAYER_LOTTERY (-1201); the same LotteryView is
 * also part of the daily welfare window (-1202).
 */
public class LotteryViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		// Always reports the binding as valid, so this handler never opts out of dispatch.
		return true;
	}

	@BindToMessage(-1201)
	public void receive_PLAYER_LOTTERY(Message msg) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("每日抽奖", R.layout.lottery, true);
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}
}
