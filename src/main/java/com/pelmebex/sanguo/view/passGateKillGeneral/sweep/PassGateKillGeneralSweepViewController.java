/*
 * Handles the server replies to the sweep view's finish-now and cancel requests. Bindings for the
 * inner BindProcessor are made when the view attaches and dropped when it detaches, so replies are
 * handled here only while attached. Both handlers read a result code from the first element of the
 * reply array and act only when that code is 0.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral.sweep;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class PassGateKillGeneralSweepViewController extends GameViewControllerBase<IPassGateKillGeneralSweepView> {

	public static final String TAG = "PassGateKillGeneralViewController";
	/**
	 * _bindManager is constructed from this processor, so this field must be initialized before
	 * it; swapping the two declarations would pass null.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public PassGateKillGeneralSweepViewController(IPassGateKillGeneralSweepView viewInterface) {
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
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always true, so the bindings stay active until unbindAll runs.
			return true;
		}
		


		/*********************************************************************
		 * 立即完成 后端回消息
		 ***********************************************************************/
		@BindToMessage(16610)
		public void receive_warstory_master_finish_auto_kill_now_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "warstory_master_finish_auto_kill_now_resp");
			}
			JSONArray json = (JSONArray) msg.obj;
			// optInt returns 0 for a missing or non-numeric first element, so an empty reply array
			// is treated the same as success.
			int resultCode = json.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				// Calls back into the view, which marks the cooldown as cleared and closes the
				// main window.
				getViewInterface().clearCdSuccess();
			}
		}
		
		
		/*********************************************************************
		 * 取消扫荡 后端回消息
		 ***********************************************************************/
		@BindToMessage(16611)
		public void receive_warstory_master_cancle_auto_killing_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_warstory_master_cancle_auto_killing_resp");
			}
			JSONArray json = (JSONArray) msg.obj;
			int resultCode = json.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				// On success the main window is closed here directly rather than through the view
				// interface.
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
			}
		}


	}
}
