/*
 * Opens the recharge and spending ranklist as a two-tab page card in the game's main window when
 * message -6700 arrives, using the Integer in the message to pick the tab that starts selected.
 */
package com.pelmebex.sanguo.view.playerInfo.rechargeExpendRanklist;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class RechargeExpendRanklistActivityCreator implements IBindable {
	
	public static final int RANKLIST = 1;
	public static final int AWARD_RANKLIST = 2;
	@BindToMessage(-6700)
	public void RECHARGE_EXPEND_RANKLIST_ACTIVITY_SHOW(Message msg){
		// msg.obj must hold an Integer; a null or non-Integer object throws when it is cast and
		// unboxed.
		showQuestPagecard((Integer)msg.obj);
		Log.i("suzhen",msg.arg1+"_____________"+msg.toString());
	}
    /**
     * 这个方法的功能：排行榜的显示
     * @param cardId 选中的页签，取 RANKLIST 或 AWARD_RANKLIST
     * @return PageCard
     */
	public static PageCard showQuestPagecard(int cardId){
		if (Log.enable) Log.e("RechargeExpendRanklistActivityCreator", "RECHARGE_EXPEND_RANKLIST_ACTIVITY_SHOW");
		PageCard pageCard=new PageCard(GameMain.getInstance().getActivity());
		pageCard.setMarginTop();
		pageCard.setCardHelpGone();
		// A tab starts selected only when its id equals cardId, so cardId 2 selects the award tab,
		// while a value other than 1 or 2 selects neither tab.
		pageCard.addCard("排行榜",R.layout.recharge_expend_list,RANKLIST,RANKLIST==cardId);
		pageCard.addCard("排行奖励",R.layout.recharge_expend_award_list,AWARD_RANKLIST,AWARD_RANKLIST==cardId);
		GameMain.getInstance().getGameStage().setMainWindow(pageCard,true);
		return pageCard;
	}
	@Override
	public boolean isBindValid() {
		return true;
	}

}
