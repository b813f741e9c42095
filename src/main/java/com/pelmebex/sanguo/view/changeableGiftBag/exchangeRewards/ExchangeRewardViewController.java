/*
 * Drives the exchange view from server traffic and model changes. Each time the view attaches, it
 * binds the handlers below and requests 5905, whose reply id is 15905. On detach, it unbinds them
 * all. A change to the player exchange data redraws the view, and reply 15908 either shows the
 * reward dialog or asks the server again for the activity data.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.exchangeRewards;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.changeableGiftBag.CgbPlayerExchangeModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class ExchangeRewardViewController extends
		GameViewControllerBase<IExchangeRewardView> {
	
	public ExchangeRewardViewController(IExchangeRewardView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the request is sent, so the data update it causes reaches the
		// view.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5905), 15905);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	/**
	 * Must be declared before _bindManager, because field initializers run in order and the
	 * manager gets this processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	private class BindProcessor implements IBindable {
	
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(15905)
		public void receive_player_exchange_info_resp(Message msg){
		}

		@BindToData("cgpeimd")
		public void updatePlayerExchangeModelData(CgbPlayerExchangeModelData oldValue, 
														CgbPlayerExchangeModelData newValue, Object[] locateKeys){
			getViewInterface().showViewWidthData();
		}

		@BindToMessage(15908)
		public void receive_exchange_reward_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			// Code 0 opens the reward dialog. Code 1 shows a toast and resends 5900, 5901 and 5905
			// with reply id 0. Any other code does nothing.
			if (resultCode == 0) {
				getViewInterface().showGetRewardMsg();
			} else if(resultCode == 1){
				ToastMgr.getInstance().showToast("活动信息显示错误，请重新打开活动界面");
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5900),0);
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5901),0);
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5905),0);
			}
		}
	}
}
