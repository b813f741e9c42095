/*
 * Opens the player's second page on message -215 by inflating it into the team window, and also
 * sends -3801 to the main thread when arg1 is 1.
 */
package com.pelmebex.sanguo.view.playerInfo.secondPageView;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

public class SecondPageViewCreator implements IBindable{

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-215)
	public void receive_PLAYER_OPEN_SECOND_PAGE_VIEW(Message msg){
		// A fresh view is inflated on each message; its own onFinishInflate attaches the
		// controller.
		SecondPageView secondPageView = (SecondPageView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.player_second_page_view,null);
		GameMain.getInstance().getGameStage().setTeamWindow(secondPageView, true);
		if (msg.arg1==1) {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3801));
		}
	}

}
