/*
 * Handles message -3701 by building a page card with one tab for the ranking list and showing it
 * as a child window, not as the main window.
 */
package com.pelmebex.sanguo.view.arena.list;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * 竞技场列表: -3701 (ARENA_LIST_SHOW, sent by the arena's "查看英雄榜" link) opens the ranking
 * list (英雄榜) as a child window over the arena.
 */
public class ArenaListViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-3701)
	public void receive_ARENA_LIST_SHOW(Message msg) {
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		// Marks the card as a child window, matching the setChildWindow call below.
		pagecard.pageCard_mainwindowOrChildwindow = 1;
		pagecard.addCard("英雄榜", R.layout.arena_rankinglist, true);
		GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
	}
}
