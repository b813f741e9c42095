/*
 * Connects the upgrade view to server messages. On attach it binds its processor and then requests
 * the war score with message 608, whose reply comes back under 10612. On detach it posts message
 * -312 to the main thread and unbinds everything. Each reply's result code, at element 0, becomes
 * a toast and view updates.
 */
package com.pelmebex.sanguo.view.general.equipment.warDefendBetter;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class WarDefendBetterViewController extends GameViewControllerBase<IWarDefendBetterView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public WarDefendBetterViewController(IWarDefendBetterView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the request so that the 10612 reply finds a bound handler.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(608),10612);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-312));
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable {
		
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(10522)
		public void receive_equipment_wardefend_eq_upgrate_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("进阶成功");
				// Rebuilding the list reselects the first item and refreshes its info and costs.
				getViewInterface().showViewsWithData();
			} else if (resultCode == 1) {
				ToastMgr.getInstance().showToast("战绩不足");
			} else if (resultCode == 2) {
				ToastMgr.getInstance().showToast("荣誉不足");
			} else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		@BindToMessage(10612)
		public void receive_war_score_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				// The score is element 1, and it must be stored before showCostWarAndHonour reads
				// the field.
				int warScore = ja.optInt(1);
				getViewInterface().setWarScore(warScore);
				getViewInterface().showCostWarAndHonour();
			} else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

	}
}
