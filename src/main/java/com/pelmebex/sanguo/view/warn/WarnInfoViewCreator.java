/*
 * Whenever message -50 arrives, builds a new CD panel with its controller and swaps it into the
 * stage's warn-info container.
 */
package com.pelmebex.sanguo.view.warn;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * 警报: on entering the game (-50) puts the CD panel (layout warninfo) into the stage's warn-info
 * container, on the stage's left: the running cooldowns, cleared with gold, and the build queues.
 */
public class WarnInfoViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-50)
	public void game_ENTER(Message msg) {
		WarnInfoView view = (WarnInfoView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.warninfo, null);
		view.setController(new WarnInfoViewController(view));
		// Clearing the container first keeps a single panel if -50 comes again; the old panel's
		// detach stops its tick listener and its bindings.
		GameMain.getInstance().getGameStage().removeAllFromWarnInfoContainer();
		GameMain.getInstance().getGameStage().addToWarnInfoContainer(view);
	}
}
