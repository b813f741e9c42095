/*
 * Drives the boss inspire panel by turning server replies into view calls and toasts. On first
 * attach it sends request 5606 and names 15606 as the reply id. The nested BindProcessor is bound
 * to messages on every attach and unbound on every detach. While bound, it receives that reply
 * along with the 15603, 15607 and 12905 replies. Each handler reads a JSONArray from msg.obj and
 * then either updates the view interface or shows a toast.
 */
package com.pelmebex.sanguo.view.killBoss.inspire;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.killBoss.KillBossInspireModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class KillBossInspireViewController extends GameViewControllerBase<IKillBossInspireView> {
	public static final String TAG = "KillBossInspireViewController";
	/**
	 * Declared before _bindManager, so it is already set when that field's initializer passes it
	 * in. Both fields then refer to this one handler object.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public KillBossInspireViewController(IKillBossInspireView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Drops the bindings made on attach, so a detached view stops getting replies; the next
		// attach binds them again.
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		
		
		
		// Runs once per controller, not on each reattach; the reply arrives at the 15606 handler
		// below, which fills the view with inspire data.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5606),15606);
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			// Always true, so the bound handlers stay active until unbindAll is called on detach.
			return true;
		}

		@BindToMessage(12905)
		public void receive_kingCompetition_office_resp(Message msg) {
			getViewInterface().showKindInspireBtn();
		}

		@BindToMessage(15603)
		public void receive_king_boss_inspire_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_king_boss_inspire_resp");
			}
			JSONArray ja = ((JSONArray) msg.obj);
			
			// The first element is a result code mapped to a toast; codes outside 0 to 8 show
			// nothing. A missing first element reads as 0 through optInt and shows the success
			// toast.
			int result = ja.optInt(0);
			if (result == 0) {
				ToastMgr.getInstance().showToast("鼓舞成功，攻击力加强！");
			} else if (result == 1) {
				ToastMgr.getInstance().showToast("鼓舞失败");
			} else if (result == 2) {
				ToastMgr.getInstance().showToast("你鼓舞得太多已经疲惫了，请休息片刻再来鼓舞");
			} else if (result == 3) {
			} else if (result == 4) {
				ToastMgr.getInstance().showToast("军功不足");
			} else if (result == 5) {
				ToastMgr.getInstance().showToast("金币不足");
			}else if(result == 6){
				ToastMgr.getInstance().showToast("您已经成功进行全国鼓舞，大家都很感激你，不需要再次鼓舞了。");
			}else if(result == 7){
			}else if(result == 8){
				ToastMgr.getInstance().showToast("活动尚未开始");
			}
		
		}
		
		//更新界面数值
		@BindToMessage(15606)
		public void receive_king_boss_inspire_update_client_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_king_boss_update_client_resp");
			}
			JSONArray ja=(JSONArray)msg.obj;
			if(ja!=null){								
				// Index 1 holds the inspire data object, which is turned back into JSON text so
				// Gson can map it onto KillBossInspireModelData.
				JSONObject jo = ja.optJSONObject(1);	
				
				KillBossInspireModelData killBossInspireModelData = GameModel.getGson().fromJson(jo.toString(), KillBossInspireModelData.class);
				getViewInterface().setInspireInfo(killBossInspireModelData);
			}
		}
		
		@BindToMessage(15607)
		public void receive_king_boss_clear_inspire_cd_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_king_boss_clear_inspire_cd_resp");
			}
			JSONArray ja = ((JSONArray) msg.obj);
			// Only code 0 tells the view that the clear succeeded; code 2 reports that there is
			// not enough gold.
			int result = ja.optInt(0);
			if(result==0){
				getViewInterface().clearSuccess();
			}else if(result == 1){
				//清除失败
				
			}else if(result == 2){
				ToastMgr.getInstance().showToast("金币不足，无法消除。");
			}

		}
	}
}
