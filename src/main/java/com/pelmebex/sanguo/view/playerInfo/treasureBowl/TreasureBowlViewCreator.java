/*
 * Opens the treasure bowl as a one-card page window, with its help control hidden, when message
 * -1204 arrives.
 */
package com.pelmebex.sanguo.view.playerInfo.treasureBowl;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class TreasureBowlViewCreator implements IBindable
{
	@BindToMessage(-1204)
	public void onCreatRoleSuccess(Message message)
	{
		showPageCard(R.layout.treasure_bowl);
	}
	
	/**
	 * selectCard receives a layout id; the only card added uses R.layout.treasure_bowl, which the
	 * message handler passes.
	 */
	public static void showPageCard(int selectLayoutId){
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("聚宝盆", R.layout.treasure_bowl);
		pageCard.selectCard(selectLayoutId);		
		pageCard.setCardHelpGone();
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);		
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
