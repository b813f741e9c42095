/*
 * Drives the history screen. On each attach it binds a processor for server replies, posts -1401
 * to the main thread, requests the session index (4710, reply 14710) and wires the return and
 * paging buttons. The 14710 reply hands the whole session array to the view and asks for details
 * (4707) of up to four newest sessions with no cached champion. Each 14707 reply stores the
 * champion and match names in preferences under player-and-session keys, which the adapter reads
 * on its next refresh. Detach unbinds everything, so the bindings are redone on every attach.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BattleNetHistoryController extends GameViewControllerBase<IBattleNetHistoryView> {

	private static final String TAG = BattleNetHistoryController.class.getSimpleName();

	private BindProcessor _bindProcessor = null;
	private BindManager _bindManager = null;

	public BattleNetHistoryController(IBattleNetHistoryView viewInterface) {
		super(viewInterface);
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// This pairs with unbindAll in onViewDetachedFromWindow, so each attach/detach cycle binds
		// exactly once.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
		 //向服务器请求赛程索引
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4710), 14710);
		//返回按钮监听
		getViewInterface().setReturnButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The return target depends on where the screen was opened from; any value other
				// than 1 or 5 makes the button do nothing.
				switch(getViewInterface().getFrom()){
					case 1:
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5300));
										break;
					case 5:
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5301));
										break;
				}
			}
		});
		//上一页监听
		getViewInterface().setPreviousButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				getViewInterface().previous();
			}
		});
		//下一页监听
		getViewInterface().setNextButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				getViewInterface().next();
			}
		});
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

		@BindToMessage(14710)
		public void receiver_battleNet_playoff_getIndex_resp(Message msg) {
			if(Log.enable) Log.d(TAG, "receiver_battleNet_playoff_getIndex_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int result = ja.optInt(0); // 返回结果(0:成功)
			if(result == 0) {
				JSONArray arr = ja.optJSONArray(1); // 数据
				// i walks the array from its last index backwards and j counts the entries
				// checked. With 10 sessions, indices 9 to 6 are checked, and sessions that already
				// have a cached champion skip the request.
				for(int i=arr.length()-1,j=1; i>=0;i--,j++){
					int session = arr.optInt(i);
					int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
					String key1 = playerId+"_"+session+"_winName";
					String winName = PreferenceManager.getInstance().getString(key1, "");
					if("".equals(winName)){
						//向服务器获取冠军名字
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4707, session), 0);
					}
					if(j==4)break;//最多显示4场历史战报
				}
				// The full array is passed, not only the four checked, because the view does its
				// own paging.
				getViewInterface().update(arr);
			}
		}

		@BindToMessage(14707)
		public void receiver_battleNet_playoff_list_resp(Message msg) {
			if(Log.enable) Log.d(TAG, "receiver_battleNet_playoff_list_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int result = ja.optInt(0); // 返回结果(0:成功)
			if(result == 0) {
				JSONObject jo;
				try {
					jo = ja.optJSONObject(1); 					 // 数据
					int session = jo.optInt("session"); 		 //赛程id 
					// Of the calls here, only getJSONArray throws. When it does, nothing is saved,
					// but the list is still refreshed below.
					JSONArray list = jo.getJSONArray("list"); 	 //赛程内容
					String battleName = jo.optString("name"); 	 //赛程名 
					int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
					//冠军名字
					String winName = "";
					// If several entries have st 14, the last one wins. If none does, an empty
					// name is stored and the adapter shows the in-progress text.
					for(int j=0; j<list.length();j++){
						//st 选手状态 14:获得冠军
						if(list.optJSONObject(j).optInt("st") == 14){
							winName = list.optJSONObject(j).optString("nn");
						}
					}
					//保存
					String key1 = playerId+"_"+session+"_winName";
					String key2 = playerId+"_"+session+"_battleName";
					
					SharedPreferences.Editor e = PreferenceManager.getInstance().edit();
					e.putString(key1, winName); 	//冠军名字
					e.putString(key2,battleName);	//比赛名字
					// commit writes synchronously, so the values exist before notifyDataSetChanged
					// makes the adapter read them again.
					e.commit();
					
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				getViewInterface().notifyDataSetChanged();
			}
		}

	}

}
