/*
 * Opens the legion screens when bound messages arrive: the main legion page card, the same card
 * with the city tab preselected, or a separate siege-application child window. The main card
 * always has the list tab and adds the player's own legion tabs only when the player has a legion
 * name.
 */
package com.pelmebex.sanguo.view.corps;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;

public class CorpsViewCreator implements IBindable {
	public static final int CORPS_LIST = 1;
	public static final int CORPS_INFO = 2;
	public static final int CORPS_MENBER = 3;
	public static final int CORPS_TECH = 4;
	public static final int CORPS_JOIN = 5;
	public static final int CORPS_CITY = 6;

	@Override
	public boolean isBindValid() {
		// Returning true keeps the message bindings below active at all times.
		return true;
	}

	@BindToMessage(-302)
	public void onCreatRoleSuccess(Message msg) {
		showQuestPagecard(CORPS_LIST);
	}
	
	@BindToMessage(-310)
	public void RECEIVE_CORPS_CITY_SHOW(Message msg) {
		showQuestPagecard(CORPS_CITY);
	}

	@BindToMessage(-7502)
	public void RECEIVE_LEGION_APPLY_SHOW(Message msg) {
		PageCard page = new PageCard(GameMain.getInstance().getActivity());
		page.setMarginTop();
		page.setPageCardType(3);
		page.setCardHelpVisiable();
		page.addCard("军团攻城", R.layout.corps_siege_apply,true);
		// Shown as a child window on the game stage; the close button clears the child window
		// again.
		GameMain.getInstance().getGameStage().setChildWindow(page, true);
		page.setCloseButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setChildWindow(null, true);
			}
		});
	}

	/**
	 * 军团入口
	 * @param select  默认选中的卡包
	 */
	public static PageCard showQuestPagecard(int select) {
		// The last addCard argument is true only for the tab whose type equals select; the list
		// tab matches CORPS_LIST, which is 1.
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.setMarginTop();
		pagecard.addCard("军团列表", R.layout.corps_list,1,select==1);
		String legionName = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getSimplePlayerInfo().getLegionName();
		// The literal string "null" counts as no legion, the same as an empty name, so only the
		// list tab is shown.
		if (!TextUtils.isEmpty(legionName) && !legionName.equals("null")) {
			GameModel.getInstance().getModelDataRoot()
					.getLegionModelData();
			// Sends protocol 1700 to the server; the legion tabs are added straight away without
			// waiting for a reply.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1700),11700);
			pagecard.addCard("我的军团", R.layout.corps_my_legion, 7,true);
			pagecard.addCard("申请信息", R.layout.corps_list, 5,select==5?true:false);
			pagecard.addCard("军团城池", R.layout.corps_siege_city, CORPS_CITY, select == CORPS_CITY);
		} else {
			Log.i("legion", "军团为空");
		}

		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);// 主窗口挂载
		return pagecard;
		}
	
}
