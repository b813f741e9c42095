/*
 * Opens the tabbed item screen when message -301 arrives. It builds a PageCard whose tabs depend
 * on the player's game step and level. The requested tab is selected, the screen is set as the
 * main window, and a click on the active_item tab is forwarded as message -4900.
 */
package com.pelmebex.sanguo.view.item;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.view.common.PageCard;

public class ItemViewCreator implements IBindable {
	public static boolean betterIsSortByUsed = false;   // 仓库中的合成页面是否按使用与否排序
	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-301)
	public void onCreatRoleSuccess(Message msg){
		// arg1 carries the layout id of the tab to open; zero or negative falls back to the
		// warehouse tab.
		int select = msg.arg1;
		if(select<=0){
			select = R.layout.warehouse;
		}
		showPageCards(select);
	}
	
	public static void showPageCards(int selectedId) {
		final PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.setMarginTop();

		pagecard.addCard("仓 库", R.layout.warehouse);			// 仓库
		pagecard.addCard("强 化", R.layout.better);				// 合成
		// Warehouse and enhancement tabs are always added; refine and active_item need game step
		// 4000 or more, appoint needs level 31 and shop needs level 51.
		if (playerInfoData.getGameStep() >= 4000) {
			pagecard.addCard("洗炼", R.layout.refine);	//洗炼
		}
		if (playerInfoData.getLevel() >= 31) {
		pagecard.addCard("委 派", R.layout.item_appoint);			// 委派
		}
		if (playerInfoData.getLevel() >= 51) {
			pagecard.addCard("商 店", R.layout.item_shop);				// 商店
		}

		final int gameStep = GameModel.getInstance().getModelDataRoot() .getPlayerInfoData().getGameStep();
		if (gameStep >= 4000) {
			pagecard.addCard("战魂", R.layout.active_item, R.layout.active_item); // 战魂
		}

		// Selection happens only after every tab has been added, so any gated tab that qualified
		// can be picked.
		pagecard.selectCard(selectedId);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);

		pagecard.setCardOnClickListener(new View.OnClickListener() {
 
			@Override
			public void onClick(View v) {
				// The active_item card is given its layout id as its view id, which this check
				// relies on; other tab clicks do nothing here.
				if (v.getId() == R.layout.active_item) {
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4900));
				}
			}
		});
	}
}
