/*
 * On message -6000, builds a two-card PageCard holding the hunt and exchange layouts. It selects
 * the hunt card, hides the card help, and installs the container as the main window with true.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class TreasureHuntViewCreator implements IBindable{

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-6000)//寻宝活动首页
	public void receive_SHOW_TREASURE_HUNT_VIEW(Message msg){
		showPagecard(R.layout.cgb_treasure_hunt_view);
	}
	
	
	/**
	 * The two cards are added under their layout ids, and carId is passed to selectCard. The -6000
	 * handler passes the hunt layout id.
	 */
	public static void showPagecard(int carId) {
		//添加卡片容器
    	PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
    	pageCard.addCard("寻宝", R.layout.cgb_treasure_hunt_view);
    	pageCard.addCard("兑换", R.layout.cgb_exchange);
    	pageCard.selectCard(carId);
    	pageCard.setCardHelpGone();
    	
    	//设置卡片容器
    	GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
    }
	
	

}
