/*
 * On message -709 the general_silverlow layout is inflated and installed as the stage's child
 * window. The cast requires the layout's root to be a SilverLowPanelView, otherwise it throws.
 */
package com.pelmebex.sanguo.view.general.panel;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * Shows the not-enough-silver panel (-709 GENERAL_SILVER_LOW_PANEL_SHOW) as child window.
 */
public class SilverLowPanelCreator implements IBindable {

	@BindToMessage(-709)
	public void onGeneral_silver_low_panel_show(Message msg) {
		// The layout is inflated with no parent, so the stage's child window becomes its only
		// container.
		SilverLowPanelView v = (SilverLowPanelView) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.general_silverlow, null);
		GameMain.getInstance().getGameStage().setChildWindow(v, true);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
