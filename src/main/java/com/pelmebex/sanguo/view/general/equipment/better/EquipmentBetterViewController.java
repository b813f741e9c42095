/*
 * Handles the server's reply to the equipment quality upgrade request and updates the view.
 * Bindings are registered when the view attaches to the window and all removed on detach. On
 * result 0 it shows a success toast and rebuilds the list through the view interface. Result 1
 * does nothing visible, and any other code shows an illegal-operation toast.
 */
package com.pelmebex.sanguo.view.general.equipment.better;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class EquipmentBetterViewController extends GameViewControllerBase<IEquipmentBetterView>{
	private final String TAG = EquipmentBetterViewController.class.getSimpleName();
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built around the same processor it later binds, so one object receives both
	 * data and message callbacks.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public EquipmentBetterViewController(
			IEquipmentBetterView viewInterface) {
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
		// Unbinding on detach pairs with the two binds above, so the processor stops receiving
		// reply 10523 while detached.
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			// Always valid, so the bindings stay active until unbindAll.
			return true;
		}
		
		@BindToMessage(10523)
		public void receive_equipment_upgrade_color_resp(Message msg) {
			if (Log.enable)
				Log.e(TAG, "receive_equipment_upgrade_color_resp");
			JSONArray param = (JSONArray)msg.obj;
			// msg.obj is expected to be a JSONArray whose first element is the result code. A
			// missing or non-numeric element reads as 0, which is the success case.
			int resultCode = param.optInt(0);
			switch (resultCode) {
			case 0: // 成功
				ToastMgr.getInstance().showToast("进阶成功！");
				getViewInterface().showGeneralEquipmentBetterList();
				break;
			case 1: // 失败
				break;
			default://非法操作
				ToastMgr.getInstance().showToast("非法操作");
				break;
			}
		}
		
	}

}
