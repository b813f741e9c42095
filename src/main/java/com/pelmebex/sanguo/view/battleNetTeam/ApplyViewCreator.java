/*
 * Handles two local messages, and each inflates the apply layout and installs it as the team
 * window. The inspire path first posts -1401 to the main thread, then marks the new view to open
 * its inspire panel directly.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

public class ApplyViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-6200)
	public void receive_BATTLENETTEAM_SHOW_APPLY_VIEW(Message rMsg) {
		// The cast needs the root of the battlenetteam_apply layout to be an ApplyView. The view
		// is inflated with no parent.
		ApplyView applyView = (ApplyView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_apply, null);

		GameMain.getInstance().getGameStage().setTeamWindow(applyView, true);
	}
	
	@BindToMessage(-6206)
	public void receive_BATTLENETTEAM_SHOW_INSPIRE_VIEW(Message rMsg) {
		//直接显示鼓舞界面
		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessage(-1401));
		
		ApplyView applyView = (ApplyView)GameMain
				.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.battlenetteam_apply, null);
		
		// The flag is set before the view is handed to setTeamWindow, so it is already in place
		// when the view is attached.
		applyView.setDirectShowInspireView(true);
		
		GameMain.getInstance().getGameStage().setTeamWindow(applyView, true);
	}
}
