/*
 * Turns a bound message into a popup. When the message arrives, a freshly inflated
 * ShowFormationView renders the message payload and is installed as the stage popup. isBindValid
 * always returns true.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class ShowFormationCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-7201)
	public void RECEIVE_FORMATION_SHOW(Message msg) {
		
		if (Log.enable) {
			Log.e("ShowFormationCreator", "RECEIVE_FORMATION_SHOW");
		}
		
		// msg.obj has to be a ChatFormationModle, otherwise this cast throws.
		ChatFormationModle chatFormationModle = (ChatFormationModle) msg.obj;

		ShowFormationView showFowView = (ShowFormationView) GameMain.getInstance()
		.getActivity().getLayoutInflater()
		.inflate(R.layout.castle_warpath_embattle, null);
		// Called after inflation has resolved the child views, and before the view is shown.
		showFowView.setInfo(chatFormationModle);
		GameMain.getInstance().getGameStage().setPopupWindow(showFowView, true);

	}

}
