/*
 * Handles message -314 by inflating the MingGe tips layout, installing it as the stage popup, then
 * filling it for the entry id carried in arg1.
 */
package com.pelmebex.sanguo.view.general.mingge.tips;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class MingGeTipsCreator implements IBindable {
	
	//显示命格信息界面
	@BindToMessage(-314)
	public void RECEIVE_MINGGE_TIPS_SHOW(Message msgObj){
		if (Log.enable) {
			Log.e("HaremViewCreator", "RECEIVE_MINGGE_TIPS_SHOW");		
		}
		int id = msgObj.arg1;
		MingGeTipsView minggeTipsView = (MingGeTipsView)GameMain.getInstance().getActivity().getLayoutInflater()
													.inflate(R.layout.general_mingge_tips, null);
		// Inflation has already run onFinishInflate, so the child fields are bound before
		// showMingGeInfo writes to them.
		GameMain.getInstance().getGameStage().setPopupWindow(minggeTipsView, true);
		minggeTipsView.showMingGeInfo(id);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
