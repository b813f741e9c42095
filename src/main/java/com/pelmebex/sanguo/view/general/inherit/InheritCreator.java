/*
 * Opens the inherit screen on message -306. It builds a two-tab page card with the inherit tab
 * selected, installs it as the child window, and then forwards the selected general to the inherit
 * controller as message -307.
 */
package com.pelmebex.sanguo.view.general.inherit;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.common.PageCard;

public class InheritCreator implements IBindable{
	
	// 传承
	@BindToMessage(-306)
	public void receive_INHERIT_SHOW(Message msg) {
        
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		
    	pagecard.setMarginTop();
    	pagecard.addCard("传承", R.layout.inherit);
    	pagecard.addCard("一键换装", R.layout.eq_exchange);
		pagecard.selectCard(R.layout.inherit);
			
		pagecard.setPageCardType(1);

		GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
		// 把所选武将转发给传承界面的控制器
		Message msgMessage = MessageFactory.creatMessage(-307);
		// arg1 and arg2 are copied unchanged. InheritController reads them as the selected index
		// and the wrap-around count.
		msgMessage.arg1 = msg.arg1;
		msgMessage.arg2 = msg.arg2;
		GameMain.getInstance().sendMsgToMainThread(msgMessage);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
