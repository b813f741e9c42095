/*
 * On each attach, gives the result view a return-button handler. The handler clears the child
 * window and the battle view, then posts -6208 to the main thread. The other lifecycle overrides
 * only call the base class.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class BattleNetTeamResultViewController extends GameViewControllerBase<IBattleNetTeamResultView> {

	public BattleNetTeamResultViewController(IBattleNetTeamResultView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		// The handler is set again on every attach, and each call replaces the previous listener.
		getViewInterface().setReturnButtonOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				GameMain.getInstance().getGameStage().setBattleView(null);
				
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-6208));
			}
		});
		
	}
}
