/*
 * Asks the server for hero palace data when constructed and turns the server's replies into view
 * updates, toasts or a dialog. The private BindProcessor holds the reply handlers, keyed by
 * message id, and is linked through _bindManeger to both data and messages each time the view
 * attaches. All those bindings are dropped on detach. Replies read a status code from element 0 of
 * a JSONArray and branch on it.
 */
package com.pelmebex.sanguo.view.heroPalace;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class HeroPalaceViewController extends
		GameViewControllerBase<IHeroPalaceView> {
	
	/**
	 * Field initializers run in textual order, so _bindProcessor must stay declared above
	 * _bindManeger, which receives it in its constructor; swapping them would pass null.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManeger = new BindManager(_bindProcessor);

	public HeroPalaceViewController(IHeroPalaceView viewInterface) {
		super(viewInterface);
		
		// The second argument, 16800, is the same id that receive_hero_palace_info_resp is bound
		// to, pairing this request with that handler.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6800),
				16800);
		
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding is redone on every attach and undone by unbindAll on detach, so handlers are
		// tied to the attached period of the view.
		_bindManeger.bindIBindableToData(_bindProcessor);
		_bindManeger.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManeger.unbindAll();
	}
	
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(16800)
		public void receive_hero_palace_info_resp (Message m){
			// m.obj is cast straight to JSONArray, so a reply of any other type throws
			// ClassCastException here.
			JSONArray ja = (JSONArray)m.obj;
			// Element 0 is a status code; -111 is the fallback when it is missing or not an int,
			// so such replies match neither branch and are only logged.
			if(ja.optInt(0, -111) == 0){
				getViewInterface().updataView(ja.optJSONArray(1));
			}else if( 1 ==  ja.optInt(0, -111)){
				ToastMgr.getInstance().showToast("等级不足");
			}
			Log.i("hero", "hero_palace_info_resp  >>>  "+ m.toString());
		}
		
		@BindToMessage(16801)
		public void receive_hero_palace_worship_resp (Message m){
			Log.i("hero", "hero_palace_info_resp >>>  "+ m.toString());
			// State codes handled: 0 reward, 1 level too low, 3 faction requirement, 4 daily limit
			// used, 5 view out of date, 6 not enough gold; any other value only refreshes the
			// selection.
			int state = ((JSONArray)m.obj).optInt(0, -111);
			if(state == 0){
				if(getViewInterface().isOneself()){
					// For the player's own entry the reward is scaled and rounded up: count 10
					// with addition 1.25 gives 12.5, shown as 13.
					ToastMgr.getInstance().showToast(String.format("获得%1$s%2$s", (int)Math.ceil(getViewInterface().getCurrentRewardCount() * getViewInterface().getSelfAddition()), getViewInterface().getCurrentRewardName()));
				}else{
					ToastMgr.getInstance().showToast(String.format("获得%1$s%2$s", getViewInterface().getCurrentRewardCount(), getViewInterface().getCurrentRewardName()));
				}
			}else if(1 == state){
				ToastMgr.getInstance().showToast("等级不足");
			}else if(3 == state){
				ToastMgr.getInstance().showToast("该金榜需要过山越势力才能膜拜与进献。");
			}else if(4 == state){
				if(getViewInterface().isOneself()){
					ToastMgr.getInstance().showToast("今日进献次数已用完，请明日再来。");
				}else{
					ToastMgr.getInstance().showToast("今日膜拜次数已用完，请明日再来。");
				}
			}else if(5 == state){
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("当前界面已发生变化，请退出再进。");
				// Setting the main window to null closes the palace screen before the shared
				// dialog is dismissed, forcing the player to reopen it.
				msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GameMain.getInstance().getGameStage().setMainWindow(null, true);
						msgDialog.dismiss();
					}
				});
				msgDialog.show();
			}else if(6 == state){
				ToastMgr.getInstance().showToast("金币不足");
			}
			// Runs after every state, including unknown ones, so the selected entry is refreshed
			// whatever the server answered.
			getViewInterface().updateSelectedView();
		}
	}

}
