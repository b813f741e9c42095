/*
 * Binds to two message ids. One builds and shows the building screen when a role is created. The
 * other forwards a main-castle upgrade result to the guide record.
 */
package com.pelmebex.sanguo.view.building;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;

import org.json.JSONArray;

public class BuildingViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	/**
	 * Inflates the building layout with no parent and makes it the main window. The triggering
	 * message is then passed on to its dialog board.
	 */
	@BindToMessage(-10051)
	public void onCreatRoleSuccess(Message msg) {
		// The cast requires the root of R.layout.building to be a BuildingView, otherwise a
		// ClassCastException is thrown.
		BuildingView view = (BuildingView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.building, null);
		GameMain.getInstance().getGameStage().setMainWindow(view, true);
		view.addMsgToDialogBoard(msg);
	}
	
	//已接收到服务器反馈的消息，推进引导流程
	@BindToMessage(11003)
	public void receive_mainCastle_upgrade_resp(Message msg){
		if (Log.enable) Log.i("TIGER", "WORLDCITY===receive_mainCastle_upgrade_resp");
		JSONArray ja = (JSONArray) msg.obj;
		// optInt gives 0 when element 0 is absent, and that value is recorded like any other code.
		int ret = ja.optInt(0);
		GuideRecordUtil.recordBuildingUpgrade(ret);	//如果成功，则推进到下一步
	}
}
