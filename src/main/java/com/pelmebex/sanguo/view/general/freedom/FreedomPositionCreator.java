/*
 * Opens the freedom-position screen when message -8001 is delivered: it builds a page card with an
 * upgrade tab (id 1) and a deputy tab (id 2), selects the upgrade tab and installs the card as the
 * main window.
 */
package com.pelmebex.sanguo.view.general.freedom;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class FreedomPositionCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-8001)
	public void onCreatRoleSuccess(Message msg){
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.addCard("古阵升级", R.layout.freedom_upgrade_view, 1);
		pagecard.addCard("古阵副属", R.layout.freedom_deputy_view, 2);
		pagecard.selectCard(1);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
	}

}
