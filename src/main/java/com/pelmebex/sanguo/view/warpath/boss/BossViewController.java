/*
 * Controller for the boss panel. While the view is attached, it binds an inner message handler,
 * asks the server for the boss's kill counts and pushes the reply into the view. It turns attack
 * replies into toasts, a close of the main window or a troops dialog. It also opens the kill
 * ranking page and wires the panel's buttons once, on first attach. Bindings are dropped on detach
 * and made again on each attach.
 */
package com.pelmebex.sanguo.view.warpath.boss;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class BossViewController extends GameViewControllerBase<IBossView> {
	
    private BindProcessor      _bindProcessor = new BindProcessor();
	private BindManager _bindManager            = new BindManager(_bindProcessor);

	public BossViewController(IBossView viewInterface) {
		super(viewInterface);
	}
	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
		setOnclickListeners();
	}
	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
        // Binding is redone on every attach and undone in onViewDetachedFromWindow. Refresh
        // request 4001 for this boss is sent each time, expecting reply 14001.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(4001,getViewInterface().getBossID()),14001);
        GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList();
        
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
        _bindManager.unbindAll();
	}
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(14001)
		public void receive_boss_info_update_resp(Message msg){
			JSONArray ja =  (JSONArray) msg.obj;
			// The reply holds: result, times the boss was killed, iKillBossTimes, then the 0-based
			// ranking. optInt yields 0 for a missing slot, and any non-zero result leaves the view
			// unchanged.
			int resultCode=ja.optInt(0);
			if (Log.enable) Log.i("BossViewController","boss_info_update_resp_resultCode="+resultCode);
			if (resultCode==0)
			{
				int bossIsKilledTimes=ja.optInt(1);
				int iKillBossTimes=ja.optInt(2);
				int myRankings=ja.optInt(3);
                getViewInterface().initChangeAbleData(bossIsKilledTimes, iKillBossTimes, myRankings);
			}
	     
			
		}
		
		
		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg){
         // Message -502 opens the ranking page whenever it arrives while bound.
         openRankListView();
			
		}
		@BindToMessage(14000)
		public void receive_boss_attack_resp(Message msg){
			JSONArray ja =  (JSONArray) msg.obj;
			int resultCode=ja.optInt(0);
			if (Log.enable) Log.i("BossViewController","boss_attack_resp_resultCode="+resultCode);
			if(resultCode==0)
			{
				
				// Result 0 clears the main window, closing this panel.
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				
			}else if (resultCode==1)
			{
				ToastMgr.getInstance().showToast("未打败前提部队");
			}else if (resultCode==2)
			{
				ToastMgr.getInstance().showToast("军令CD未冷却");
			}
			else if (resultCode==3)
			{
				ToastMgr.getInstance().showToast("军令不足");
			}else if (resultCode==5)
			{
				ToastMgr.getInstance().showToast("您的阵上没有武将，请先去布阵");
			}else if (resultCode==6)
			{
				ToastMgr.getInstance().showToast("兵力空虚");
			}
			else if (resultCode==7){
				// Result 7 offers a choice: 出战 resends the attack with the troop check off, while
				// 征兵 sends message -651 instead.
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage("您的兵力未满，确定要进入战斗吗？");
				dialog.setConfirm("出战").setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dialog.close();
						getViewInterface().doAttack(false);
					}
				});
				dialog.setCancel("征兵").setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
					   GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-651));
					   dialog.close();
					}
				});
				dialog.showAuto();
				
			}
			else{
				// Any other code, including 4, falls through to this generic toast.
				ToastMgr.getInstance().showToast("非法操作");
				
			}
			
		}
	}
	public void openRankListView(){
    	// Builds a one-tab page card, shows it as a child window, then sends -402 with the boss's
    	// string map.
    	final PageCard _card = new PageCard(GameMain.getInstance().getActivity());
    	_card.addCard("击杀榜", R.layout.boss_rankling_list, 1);
		_card.selectCard(1);
		_card.setPageCardType(1);
		GameMain.getInstance().getGameStage().setChildWindow(_card, true);
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-402,getViewInterface().getBossData()));
    }
	public void setOnclickListeners(){

		// This runs only from onViewFirstAttachedToWindow.
		getViewInterface().setAttackBtnOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getViewInterface().getBossID();
                getViewInterface().dealAttack();
			}
		}); 

		getViewInterface().setbossView_ivembattleOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getViewInterface().doEmbattle();
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7200));
			
			}
		});
		
		getViewInterface().setRankingListBtnOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openRankListView();
			}
		});
		
		getViewInterface().setCloseBtnOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (Log.enable) Log.i("BossView","关闭按钮");
						GameMain.getInstance().getGameStage().setMainWindow(null, false);
					}
				});
		getViewInterface().sethelpBtnOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The help request carries type 16 in a Bundle under the key "type".
				Bundle bundle=new Bundle();
				bundle.putInt("type", 16);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900,bundle));
			}
		});
	};
}
