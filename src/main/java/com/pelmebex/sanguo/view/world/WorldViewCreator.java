/*
 * Opens the world map scene when message -600 arrives: any popup is dismissed and the current
 * scene cleared, then the world_city layout is inflated as a WorldView and switched in as the
 * stage's new scene.
 */
package com.pelmebex.sanguo.view.world;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * Opens the world map scene on -600 WORLD_CITY_SHOW. The view sets its own controller.
 */
public class WorldViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-600)
	public void onCreate(Message msg) {
		// The old scene is released before the map bitmap is loaded.
		GameMain.getInstance().getGameStage().setPopupWindow(null, true);
		GameMain.getInstance().getGameStage().switchScene(null);
		WorldView view = (WorldView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.world_city, null);
		GameMain.getInstance().getGameStage().switchScene(view);
	}
}
