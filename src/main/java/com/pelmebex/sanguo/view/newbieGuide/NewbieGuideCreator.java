/*
 * Handles message -1707. For a nonzero step id it inflates the main_guide layout as a
 * MainGuideView, installs the view as the stage's beginners window, and initialises it with that
 * step's data.
 */
package com.pelmebex.sanguo.view.newbieGuide;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.StepGuideRawMgr;
import com.pelmebex.sanguo.rawdata.common.StepGuideRaw;
import com.pelmebex.sanguo.view.newbieGuide.main.MainGuideView;

/**
 * 收到引导消息时创建引导界面
 * 
 */
public class NewbieGuideCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		// Always true, so this binding never lapses.
		return true;
	}

	@BindToMessage(-1707)
	public void onCreatRoleSuccess(Message message) {
		int stepId = message.arg1;
		// A step id of 0 is ignored and no view is created.
		if (stepId != 0) {
			StepGuideRaw stepGuideRaw = StepGuideRawMgr.getInstance().getData(
					stepId);
			MainGuideView mainguideView = (MainGuideView) GameMain
					.getInstance()
					.getActivity()
					.getLayoutInflater()
					.inflate(R.layout.main_guide, null);
			GameMain.getInstance().getGameStage()
					.setBeginnersWindow(mainguideView);
			mainguideView.init(stepGuideRaw);
		}
	}
}
