/*
 * Builds and shows the hero palace screen when message -7000 arrives, inflating the hero_palace
 * layout and setting it as the game's main window.
 */
package com.pelmebex.sanguo.view.heroPalace;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class HeroPalaceViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-7000)
	public void onHeroPalaceShow(Message msg) {
		final View view = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.hero_palace, null);
		GameMain.getInstance().getGameStage().setMainWindow(view, true);
	}
}
