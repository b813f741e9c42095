/*
 * On message -6002, takes a URL from msg.obj, inflates the declaration layout, loads the URL into
 * it and shows it as a popup with true.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.activityDeclareation;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class DeclareationViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-6002)
	public void receive_SHOW_WEBVIEW(Message msg)
	{
		// msg.obj must hold a String, or the cast throws ClassCastException.
		String url = (String)msg.obj;
		// Inflated with no parent. The cast requires the root of cgb_activity_declareation to be a
		// DeclareationView.
		DeclareationView dclView = (DeclareationView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.cgb_activity_declareation, null);
		dclView.showWeb(url);
		GameMain.getInstance().getGameStage().setPopupWindow(dclView,  true);
	}
}
