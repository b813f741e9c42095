/*
 * On -50 inflates the chat board layout and places it in the stage's chat container after clearing
 * that container. The cast fails if the layout root is not a ChatView.
 */
package com.pelmebex.sanguo.view.chat;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * Puts the chat board into the stage's chat container when the game is entered (-50). The board's
 * own controller then handles the chat messages (10300, -100, -101, -103, -104, -202 ...).
 */
public class ChatViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-50)
	public void onOPENING_GAME_ENTER(Message msg) {
		// A second entry (relogin) replaces the old board instead of stacking a second one.
		GameMain.getInstance().getGameStage().removeAllFromChatContainer();
		// Inflated with no parent; it joins the stage only through addToChatContainer below.
		ChatView view = (ChatView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.chat, null);
		GameMain.getInstance().getGameStage().addToChatContainer(view);
	}
}
