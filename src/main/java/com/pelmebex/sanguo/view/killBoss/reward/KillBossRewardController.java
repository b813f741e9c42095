/*
 * Loads the boss-fight reward summary for its view. Each attach binds the nested BindProcessor's
 * handlers and then sends request 5602 with reply id 15602; each detach unbinds them. The 15602
 * handler parses element 1 of the reply into KillBossRewardModelData and passes it to
 * showRewardInfo.
 */
package com.pelmebex.sanguo.view.killBoss.reward;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.killBoss.KillBossRewardModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class KillBossRewardController extends GameViewControllerBase<IKillBossRewardView>{
	public static final String TAG = "KillBossRewardController";
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public KillBossRewardController(IKillBossRewardView viewInterface) {
		super(viewInterface);
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		
	}
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		// Sent after binding, so the 15602 handler is already registered when the reply comes
		// back. Unlike the inspire panel, this request repeats on every attach.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5602),15602);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			// Always true, so the handler stays live until unbindAll runs on detach.
			return true;
		}
		
		
		@BindToMessage(15602)
		public void receive_king_boss_attack_reward_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "king_boss_attack_reward_resp");
			}
			//更新界面数值
			JSONArray ja=(JSONArray)msg.obj;
				if(ja!=null){
					// Element 1 is turned back into JSON text for Gson. A null array skips the
					// update and leaves the view as it was.
					JSONObject jo = ja.optJSONObject(1);
					KillBossRewardModelData rewardModelData = GameModel.getGson().fromJson(jo.toString(), KillBossRewardModelData.class);
					getViewInterface().showRewardInfo(rewardModelData);
				}
				
			}
		}
	}
