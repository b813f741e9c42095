/*
 * Binds the handler for the batch switch reply while the view is attached, and turns the server
 * reply into a toast and a list refresh.
 */
package com.pelmebex.sanguo.view.general.batchSwitchAttr;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class BatchSwitchAttributeViewController extends
		GameViewControllerBase<IBatchSwitchAttributeView> {
	
	private BindProcessor						_bindProcessor = new BindProcessor();
	/**
	 * Field initializers run in order, so _bindProcessor already exists when BindManager receives
	 * it.
	 */
	private BindManager							_bindManager = new BindManager(_bindProcessor);	
	
	public BatchSwitchAttributeViewController(IBatchSwitchAttributeView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// Binding on attach and unbinding everything on detach keeps the handler active only while
		// the window is shown.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);		
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();

		_bindManager.unbindAll();		
	}

	private class BindProcessor implements IBindable {
		@BindToMessage(10530)
		public void receiver_batch_exchange_backup_attr_resp(Message message) {
			// Reply layout: index 0 is the result code, and index 2 is an array of per-item codes
			// where 0 means success.
			JSONArray ja = (JSONArray) message.obj;
			int result = ja.optInt(0, -1);
			if (result == 0) {
				JSONArray resultA = ja.optJSONArray(2);
				// The toast reports the success count as the gold spent, one per item; for
				// example, per-item codes [0, 1, 0] give 2.
				int success = 0;
				for (int i=0;i<resultA.length();i++) {
					int rus = resultA.optInt(i,-1);
					if (rus == 0) {
						success ++;
					}
				}
				ToastMgr.getInstance().showToast(String.format("已完成该武将装备附属一键切换，共消耗%s金币！", success));
				getViewInterface().adapterNotifyDataSetChanged();
			} 
			else if(result == 1) {
				ToastMgr.getInstance().showToast("金币不足");
			} 
			else {
				ToastMgr.getInstance().showToast("非法操作");
			}
				
		}

		@Override
		public boolean isBindValid() {
			return true;
		}		
	}	
	
}
