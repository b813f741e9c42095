/*
 * Builds the mail page card when message -1101 arrives; the message's Bundle decides the opening
 * tab and, when it names an addressee, is passed on unchanged in a -1102 message once the card is
 * set as main window.
 */
package com.pelmebex.sanguo.view.email;

import android.os.Bundle;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Opens the mail window on -1101 EMAIL_SHOW: one page card of player_email views whose card ids
 * are the tabs EmailViewController knows (0 all, 1 system, 2 battle reports, 3 player mail,
 * 4 saved). A Bundle with "name" opens the player-mail tab and hands the addressee on as -1102.
 */
public class EmailViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-1101)
	public void onCreate(Message msg) {
		Bundle data = msg.getData();
		// A missing Bundle, or one without "name", opens on tab 0; otherwise tab 3 opens, so
		// exactly one card is marked.
		boolean toPlayer = data != null && data.getString("name") != null;
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.addCard("全部", R.layout.player_email, 0, !toPlayer);
		pagecard.addCard("系统", R.layout.player_email, 1, false);
		pagecard.addCard("战报", R.layout.player_email, 2, false);
		pagecard.addCard("玩家", R.layout.player_email, 3, toPlayer);
		pagecard.addCard("保存", R.layout.player_email, 4, false);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
		if (toPlayer) {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1102, data));
		}
	}
}
