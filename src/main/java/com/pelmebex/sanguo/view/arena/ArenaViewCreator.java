/*
 * Opens the arena page card when message -3700 arrives. showQuestPagecard builds a card with three
 * tabs and flags as selected the tab whose layout equals resId, so other screens can open the same
 * card on another tab.
 */
package com.pelmebex.sanguo.view.arena;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * 竞技场: -3700 (ARENA_SHOW) opens the page card on the arena tab; showQuestPagecard opens it on
 * another of its tabs (the king competition, the bloody battle).
 */
public class ArenaViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-3700)
	public void receive_ARENA_SHOW(Message msg) {
		showQuestPagecard(R.layout.arena);
	}

	/**
	 * Builds the page card, selects the tab whose layout is resId and shows it as the main
	 * window.
	 */
	public static PageCard showQuestPagecard(int resId) {
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.setMarginTop();
		// The third addCard argument is true for exactly one tab when resId is one of the three
		// layouts; any other resId leaves every tab unflagged.
		pagecard.addCard("群英会", R.layout.arena, resId == R.layout.arena);
		pagecard.addCard("国王争霸战", R.layout.kingcompetition, resId == R.layout.kingcompetition);
		pagecard.addCard("演武场", R.layout.bloody_battle_view, resId == R.layout.bloody_battle_view);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
		return pagecard;
	}
}
