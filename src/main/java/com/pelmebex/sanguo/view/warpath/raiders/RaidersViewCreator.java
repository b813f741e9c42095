/*
 * On -2400, inflates the raiders view, attaches a new controller, has it request the overview for
 * the bundle's map and army, and then shows the view as a child window.
 */
package com.pelmebex.sanguo.view.warpath.raiders;

import android.os.Bundle;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * Opens the stage overview (raiders) of one war path army as a child window, as the army dialog's
 * raiders button does. The message's Bundle carries "mapId" and "armyId".
 */
public class RaidersViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	/** -2400,关卡总览 */
	@BindToMessage(-2400)
	public void showRaiders(Message msg) {
		Bundle bundle = msg.getData();
		RaidersView v = (RaidersView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.warpath_raiders, null);
		RaidersViewController controller = new RaidersViewController(v);
		v.setController(controller);
		// The request is made before the view is on the stage; a missing bundle key reads as 0
		// through Bundle.getInt.
		controller.requestRaiders(bundle.getInt("mapId"), bundle.getInt("armyId"));
		GameMain.getInstance().getGameStage().setChildWindow(v, true);
	}
}
