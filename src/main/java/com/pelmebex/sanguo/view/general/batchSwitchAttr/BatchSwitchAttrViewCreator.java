/*
 * Opens and closes the batch attribute switch window in response to bound messages. Message -321
 * expects a General in obj; it inflates the window layout, passes the general to it and installs
 * it as the stage's child window. Message -322 clears the child window.
 */
package com.pelmebex.sanguo.view.general.batchSwitchAttr;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.general.General;

public class BatchSwitchAttrViewCreator implements IBindable {

	@BindToMessage(-321)
	public void onBATCH_SWITCH_ATTR_SHOW(Message message) {
		General gen = (General) message.obj;
		
		BatchSwitchAttributeView view = (BatchSwitchAttributeView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.general_batch_switch_attr, null);
		view.setGeneral(gen);
		GameMain.getInstance().getGameStage().setChildWindow(view, true);
	}
	
	@BindToMessage(-322)
	public void onBATCH_SWITCH_ATTR_CLOSE(Message message) {
		GameMain.getInstance().getGameStage().setChildWindow(null, true);
	}
	
	@Override
	public boolean isBindValid() {
		return true;
	}
}
