/*
 * Connects the attribute-exchange view to model data and to server or local messages, and only for
 * as long as the view is attached. Binding happens on every attach and is undone on detach, so no
 * callbacks arrive while the view is off screen. Equipment changes and the id message redraw the
 * view, while the replies to activation and swap only show a toast for their result code.
 */
package com.pelmebex.sanguo.view.general.equipment.attributExchange;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class AttributeExchangeViewController extends
		GameViewControllerBase<IAttributeExchangeView> {
	
	public AttributeExchangeViewController(
			IAttributeExchangeView viewInterface) {
		super(viewInterface);
	}

	private BindProcessor _bindProcessor = new BindProcessor();

	/**
	 * The manager wraps the processor; both bind calls and unbindAll act on the methods annotated
	 * inside it.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		/**
		 * Any change to equipment data under this key redraws using the stored selectEqId, without
		 * checking which item changed.
		 */
		@BindToData("eq.el._E")
		public void updateEquipment(Equipment oldValue, Equipment newValue, Object[] locateKeys) {
			getViewInterface().showEqInfo();
		}
		
		/**
		 * Reply to request 606: the first array element is the result code, 0 to 3 each have their
		 * own toast, and any other value shows the generic illegal-operation text.
		 */
		@BindToMessage(10610)
		public void receive_active_backup_attr_resp(Message msg){
			JSONArray values = (JSONArray) msg.obj;
			int resultCode = values.optInt(0);
			if(resultCode == 0)
				ToastMgr.getInstance().showToast("激活成功");
			else if(resultCode == 1)
				ToastMgr.getInstance().showToast("装备属性数目不足，激活失败");
			else if(resultCode == 2)
				ToastMgr.getInstance().showToast("金币不足");
			else if(resultCode == 3)
				ToastMgr.getInstance().showToast("已激活");
			else
				ToastMgr.getInstance().showToast("非法操作");
				
		}
		
		/**
		 * Reply to request 607, decoded the same way with its own texts for codes 0 to 3.
		 */
		@BindToMessage(10611)
		public void receive_exchange_backup_attr_resp(Message msg){
			JSONArray values = (JSONArray) msg.obj;
			int resultCode = values.optInt(0);
			if(resultCode == 0)
				ToastMgr.getInstance().showToast("切换成功");
			else if(resultCode == 1)
				ToastMgr.getInstance().showToast("属性未激活，不可切换");
			else if(resultCode == 2)
				ToastMgr.getInstance().showToast("金币不足");
			else if(resultCode == 3)
				ToastMgr.getInstance().showToast("数目不一致");
			else
				ToastMgr.getInstance().showToast("非法操作");
		}
		/**
		 * Carries the equipment id in arg1; the id is set before showEqInfo because the redraw
		 * reads it.
		 */
		@BindToMessage(-5500)
		public void receive_ATTRIBUTE_EXCHANGE_EQ_ID(Message msg){
			int eqId = msg.arg1;
			getViewInterface().setSelectEqId(eqId);
			getViewInterface().showEqInfo();
		}
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
        
        // Both data and message bindings are made on each attach and are paired with unbindAll on
        // detach.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
	}
	
	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		
		_bindManager.unbindAll();
	}

}
