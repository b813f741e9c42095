/*
 * Drives an IUpgradeView from server replies and bound game data. While the view is attached, a
 * private BindProcessor is registered for both data and message bindings, and each of its
 * annotated methods turns one message or data change into calls on the view. Attaching requests
 * the current spirit value and cooldown (request 4609, reply 14609), and a successful intimacy
 * reply (14602) asks for the same refresh again, so in this class the 14609 handler is where the
 * spirit UI gets updated. Detaching drops every binding.
 */
package com.pelmebex.sanguo.view.harem.upgrade;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpgradeViewController extends GameViewControllerBase<IUpgradeView> {
	public UpgradeViewController(IUpgradeView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding comes before the request below so the 14609 handler is already registered when
		// the reply arrives; binding on every attach pairs with unbindAll on every detach.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4609), 14609);//获取精力值和精力倒计时
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Removes all bindings so no message or data change reaches the view while it is detached.
		_bindManager.unbindAll();
	}
	
	/**
	 * Must stay declared before _bindManager: field initialisers run in textual order, so moving
	 * it below would hand the BindManager constructor a null processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always valid; the processor stops receiving callbacks only when
			// onViewDetachedFromWindow calls unbindAll.
			return true;
		}
		
		@BindToMessage(-5207)
		public void RECEIVE_REFRESH_SHOWGIRL_LIST(Message msg){
			if(Log.enable){
				Log.e("UpgradeViewController", "RECEIVE_REFRESH_SHOWGIRL_LIST");
			}
			// arg1 carries the list type, passed straight to the view.
			getViewInterface().refreshShowgirlList(msg.arg1);
		}
		
		@BindToData("sg.fm")
		public void update_showgirl_formation(int[] oldValue, int[] newValue, Object[] locateKeys) {
			if(Log.enable)
				Log.i("update_showgirl_formation", "秀女布阵得到更新");
			// Only the new formation is used; oldValue and locateKeys are ignored.
			int[] formation = newValue;
			getViewInterface().refreshFormation(formation);
		}
		
		@BindToMessage(14602)
		public void receive_harem_cards_love_resp(Message msg) {
			if(Log.enable){
				Log.e("UpgradeViewController", "receive_harem_cards_love_resp");
			}
			JSONArray ja = (JSONArray)msg.obj;			
			// optInt returns 0 when index 0 is absent or not numeric, so such a reply takes the
			// success branch.
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e("UpgradeViewController", "resultCode:"+resultCode);
			}
			// Codes 1 to 3 each show a toast; any other non-zero code produces no feedback.
			if(resultCode==0){
				JSONObject jo = ja.optJSONObject(1);
				jo.optInt("exp");//返回区分小事件、大事件,0小事件，1大事件
				int eventId = jo.optInt("evn");
				boolean ifPrinceBorn = jo.optBoolean("ip");
				// The prince flag and event id are stored before VibratorAndPlayAnimation runs,
				// since that call decides from them what to play.
				getViewInterface().setIfPrinceBorn(ifPrinceBorn);
				getViewInterface().setEventId(eventId);
				getViewInterface().VibratorAndPlayAnimation();//屏幕震动，有王子出现则播放王子动画
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4609), 14609);//执行完更新精力
				
			}else if(resultCode==1){//精力不够
				ToastMgr.getInstance().showToast("10点精力才可亲密,每天回复30点精力");
			}else if(resultCode == 2){//银币不够
				ToastMgr.getInstance().showToast("银币不足无法亲密");
			}else if(resultCode == 3){//金币不够
				ToastMgr.getInstance().showToast("金币不足无法亲密");
			}							
		}

		
		@BindToMessage(14609)
		public void receive_harem_other_update_resp(Message msg) {
			if(Log.enable){
				Log.e("UpgradeViewController", "receive_harem_other_update_resp");
			}
			JSONArray ja = (JSONArray)msg.obj;			
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e("UpgradeViewController", "resultCode:"+resultCode);
			}
			JSONObject jo = ja.optJSONObject(1);
			// A non-zero code leaves the spirit value, bar and countdown untouched.
			if(resultCode==0){				
				int spiritValue = jo.optInt("en");
				// cd is read as a long and passed unchanged as the countdown end time.
				long timestamp = jo.optLong("cd");
				// Stored first because refreshSpiritProgress takes no argument and has to read the
				// value set here.
				getViewInterface().setSpiritValue(spiritValue);//刷新UI精力值
				getViewInterface().refreshSpiritProgress();//刷新精力条
				getViewInterface().setCoolEndTime(timestamp);//设置精力倒计时的结束时间
			}
		}
		
		
	}
}
