/*
 * Drives SecondPageView from game messages and server replies. While the view is attached, a
 * private BindProcessor is bound for data and messages, and two server requests are sent whose
 * replies (13400 and 17001) it handles by updating the welfare and treasure-bowl icons. On detach,
 * the controller reports one combined flicker flag as message -1203 and then unbinds everything.
 */
package com.pelmebex.sanguo.view.playerInfo.secondPageView;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.ActivityInfo;

import org.json.JSONArray;

public class SecondPageViewController extends GameViewControllerBase<ISecondPageView>{
	/**
	 * The handler object whose annotated methods receive the bound messages; the manager below
	 * binds and unbinds it.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	public SecondPageViewController(ISecondPageView viewInterface) {
		super(viewInterface);
	}
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the requests are sent, so the handlers are in place when the
		// replies arrive.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Each request is paired with the message id its reply is bound to: 3400 with 13400 and
		// 7001 with 17001.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3400),13400);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7001),17001);
	}
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// The flags are read before unbinding, while the view still holds the state set during
		// this session.
		noticePlayerInfoViewUpdateAnim();
		_bindManager.unbindAll();
	}
	public void noticePlayerInfoViewUpdateAnim(){
		boolean anim_flag = getViewInterface().getIfFlickerWelfareIcon();
		// Reports true when the welfare icon flickers, the treasure bowl flickers, or ActivityInfo
		// marks a reward as taken while not all rewards are taken.
		if((anim_flag ||(ActivityInfo.isGetReward && !ActivityInfo.isGetAllReward)) || getViewInterface().getIfFlickerTreasureBowlIcon()) {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1203, true));
		} else {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1203, false));
		}
	}
	
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(-216)
		public void receive_PLAYER_LOTTERY_FLICKER_STATUS(Message msg){
			// msg.obj must be a Boolean; the value is passed straight on as the welfare flicker
			// state.
			boolean anim_status = (Boolean)msg.obj;
			getViewInterface().updateView(anim_status);
		}
		
		@BindToMessage(13400)
		public void receive_lottery_update_req(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			if (Log.enable) Log.i("lottery", "收到消息13400");
			// A response code of 0 means success; any other code leaves the icon unchanged.
			int respCode = ja.optInt(0);
			if(respCode == 0){
				// Only a count above 0 starts the flicker; this handler never turns it off.
				int count_time = ja.optJSONObject(1).optInt("ct");
				if (count_time > 0){
					getViewInterface().updateView(true);
				}
			}
		}
		@BindToMessage(17001)
		public void receive_activity_treasure_bowl_player_info_resp(Message message) {
			JSONArray data_array = (JSONArray) message.obj;
			if(Log.enable) Log.i("SecondPageViewController", "receive_activity_treasure_bowl_player_info_resp");
			int resultCode = data_array.optInt(0);
			Log.i("SecondPageViewController","resultCode:"+resultCode);
			if(resultCode == 0) {
				JSONArray body = data_array.optJSONArray(1);
				// The body is read by position: index 0 is the state and index 2 the remaining
				// times, and index 1 is not used.
				int state = body.optInt(0);
				int remainTimes = body.optInt(2);
				getViewInterface().setTreasureInfo(state, remainTimes);
			}
		}
		@BindToMessage(-1205)
		public void RECEIVE_CANCEL_TREASURE_BOWL_FLASH(Message message) {
			if (Log.enable) Log.e("SecondPageViewController", "RECEIVE_CANCEL_TREASURE_BOWL_FLASH");
			getViewInterface().cancelTreasureBowlAnim();
		}
	}
}
