/*
 * On game entry, replaces whatever is in the stage's right-bottom button container with a freshly
 * inflated navigation area.
 */
package com.pelmebex.sanguo.view.rbarea;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * Puts the right-bottom navigation area (layout lower_right_corner) on the stage when the game is
 * entered (-50). Its controller then handles -1400 RAREA_SHOW, -1401, -1404, -1405.
 */
public class RAreaViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-50)
	public void onOPENING_GAME_ENTER(Message msg) {
		// Clearing first means repeated -50 messages leave one navigation area in the container
		// rather than several.
		GameMain.getInstance().getGameStage().removeAllFromRightBottomButtonsContainer();
		// The root of lower_right_corner must be an RAreaView, or this cast throws
		// ClassCastException.
		RAreaView view = (RAreaView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.lower_right_corner, null);
		GameMain.getInstance().getGameStage().addToRightBottomButtonsContainer(view);
	}
}
