/*
 * Opens the fixture list on message -6207: msg.obj must be a non-null Integer season, and the view
 * is inflated and set as the main window before its season request is sent.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class FixtureListViewCreator implements IBindable{

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-6207)
	public void receive_BATTLENETTEAM_OPEN_PROGRESS(Message msg){
		int season = (Integer) msg.obj;
	
		FixtureListView view = (FixtureListView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_fixturelist_view, null);
		GameMain.getInstance().getGameStage().setMainWindow(view, true);
		view.sendUpdataReq(season);
	}
}
