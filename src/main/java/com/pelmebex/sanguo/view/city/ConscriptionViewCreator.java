/*
 * Always-valid binder: on -651 inflates city_conscription_panel as a ConscriptionView and makes it
 * the stage's main window. The panel's cancel listeners later clear that window with
 * setMainWindow(null, false).
 */
package com.pelmebex.sanguo.view.city;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * 国家征兵: opens the conscription panel (ConscriptionView) on -651.
 */
public class ConscriptionViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-651)
	public void onConscriptionShow(Message msg) {
		ConscriptionView v = (ConscriptionView) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.city_conscription_panel, null);
		GameMain.getInstance().getGameStage().setMainWindow(v, true);
	}
}
