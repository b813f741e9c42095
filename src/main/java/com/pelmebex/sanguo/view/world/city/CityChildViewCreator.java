/*
 * Opens the panel of one world city on message -601, whose obj is the city's raw row: the panel is
 * inflated and given a new controller before the controller's init runs with that row, and only
 * then is it set as the stage's main window.
 */
package com.pelmebex.sanguo.view.world.city;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.common.CityRaw;

/**
 * Opens the panel of a world city on -601 WORLD_CITY_CHILD_SHOW (obj: the CityRaw).
 */
public class CityChildViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-601)
	public void onCreate(Message msg) {
		CityChildView view = (CityChildView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.world_city_panel, null);
		CityChildViewController controller = new CityChildViewController(view);
		view.setController(controller);
		controller.init((CityRaw) msg.obj);
		GameMain.getInstance().getGameStage().setMainWindow(view, true);
	}
}
