/*
 * Drives the workshop screen by binding a handler object to the data key "ws" and to server
 * message ids on each attach, requesting the workshop state, and installing the two sell buttons'
 * click handlers. Each sell button checks the stock count from the view, shows a confirm dialog
 * with the price and total, and on confirm sends request 2202 with a flag that is false for the
 * normal sale and true for the overseas sale. Replies arrive through the inner BindProcessor,
 * which pushes data to the view and shows toasts or dialogs. Detaching calls unbindAll, so binding
 * and unbinding run once per attach and detach.
 */
package com.pelmebex.sanguo.view.workshop;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.workshop.WorkshopModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.math.BigDecimal;

import org.json.JSONArray;

/**
 * 作坊ViewController
 */
public class WorkshopViewController extends GameViewControllerBase<IWorkshopView> {

	private static final String TAG = WorkshopViewController.class.getSimpleName();
	
	
	/**
	 * Declared before _bindManager because field initializers run in order, so the manager is
	 * constructed with a non-null processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	/**
	 * Lets the quality-cap toast in the 12201 handler appear once: cleared after the toast is
	 * shown, set again by a success reply.
	 */
	private boolean isTopLevel = true;
	
	public WorkshopViewController(IWorkshopView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Runs on every detach, matching the two bind calls made on every attach.
		_bindManager.unbindAll();
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		// Binding is done here, not in the first-attach hook, because each detach unbinds all and
		// the next attach must bind again.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		//获取作坊信息
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2200), 12200);
		
		getViewInterface().setNormalSellButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A stock count of zero stops at a toast, with no dialog and no request.
				int repertoryNum = getViewInterface().getRepertoryNum();
				if(repertoryNum == 0){
					ToastMgr.getInstance().showToast("没有商品可卖");
				}else{
					WorkshopModelData workshopModelData = GameModel.getInstance().getModelDataRoot().getWorkshopModelData();
					// hotId and the price level are read when the button is clicked, so the values
					// sent on confirm are the ones captured here.
					final int hotId = workshopModelData.getHotId();
					final double priceLevel = workshopModelData.getPriceLevel();
					int total = getViewInterface().getNormalSellTotal();
					// Rounds half-up to two places, for example 1.456 becomes 1.46; this rounded
					// value is both shown in the dialog and sent with the request.
					final double finalPriceLevel = (new BigDecimal(priceLevel)).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
					final MsgDialog dialog = MsgDialog.getInstance();
					dialog.setMessage(String.format("当前物价为%1$s，卖出所有商品\n可获得%2$s银币，您确定卖出吗？",finalPriceLevel,total));
					dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							dialog.close();
							// The false argument marks the normal sale; the reply id 12202 is the
							// one bound to receive_workshop_sell_resp.
							GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2202, hotId, finalPriceLevel, false), 12202);	
						}
					});
					dialog.showAuto();
				}
			}
		});
		getViewInterface().setBlackmarketSellButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int repertoryNum = getViewInterface().getRepertoryNum();
				if(repertoryNum == 0){
					ToastMgr.getInstance().showToast("没有商品可卖");
				}else{
					int total = getViewInterface().getBlackmarketSellTotal();
					final MsgDialog dialog = MsgDialog.getInstance();
					// The price in this message is fixed text, not read from the model.
					dialog.setMessage(String.format("远销海外物价为2.0，卖出所有商品\n可获得%s银币。",total));
					dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							dialog.close();
							// Here the model is read only when confirm is pressed, and the price
							// level is sent unrounded with the flag true.
							WorkshopModelData workshopModelData = GameModel.getInstance().getModelDataRoot().getWorkshopModelData();
							final int hotId = workshopModelData.getHotId();
							final double priceLevel = workshopModelData.getPriceLevel();
							GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2202, hotId, priceLevel, true), 12202);	
						}
					});
					dialog.showAuto();
				}
			}
		});
	}

	/**
	 * Bind处理内部类
	 */
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			// Returns true unconditionally; the processor's lifetime follows the attach and detach
			// calls instead.
			return true;
		}
		
		//更新作坊信息
		@BindToData("ws")
		public void receive_update_workshop(WorkshopModelData oldValue, WorkshopModelData newValue, Object[] locateKeys) {
			if (Log.enable) Log.e(TAG, "receive_update_workshop");
			if (Log.enable) Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			// Only newValue reaches the view; oldValue is just logged.
			getViewInterface().setDetail(newValue);
		}
		
		//出售商品返回
		@BindToMessage(12202)
		public void receive_workshop_sell_resp(Message msg) {
			if (Log.enable) Log.e(TAG, "receive_workshop_sell_resp");
			// Element 0 of the reply array is the result code; optInt yields 0 for a missing
			// element, so an empty array takes the success branch.
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) Log.d(TAG, "resultCode[" + resultCode + "]");
			// Element 1 means the sale total for code 0 and a wares id for code 11; any other code
			// is ignored.
			switch (resultCode) {
			case 0:
				int total = ja.optInt(1);
				getViewInterface().updateGold();
				ToastMgr.getInstance().showToast(String.format("卖出成功，获得%s银币", total));
				break;
			case 11:
				int waresId = ja.optInt(1);
				String waresName = WorkshopConstant.getWaresNameByWaresId(waresId);
				ToastMgr.getInstance().showToast(String.format("没有%s可卖", waresName));
				break;
			}
		}
		
		//作坊打造回复
		@BindToMessage(12201)
		public void receive_workshop_give_resp(Message msg) {
			if (Log.enable) Log.e(TAG, "receive_workshop_give_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) Log.d(TAG, "resultCode[" + resultCode + "]");
			switch (resultCode) {
			case 0:
				int waresId = ja.optInt(1);
				// A success re-arms the cap toast so the next cap reply shows it again.
				isTopLevel = true;
				getViewInterface().playAnimation(waresId);
				break;
			case 13:
				int waresId2 = ja.optInt(1);
				// For a run of cap replies the toast shows only on the first after a success, but
				// the animation plays for every reply.
				if (isTopLevel) {
					ToastMgr.getInstance().showToast("品质已达上限，请先升级主城等级");
					isTopLevel = false;
				}
				getViewInterface().playAnimation(waresId2);
				break;
			}
		}
		
		//作坊余货自动售出回复
		@BindToMessage(12203)
		public void workshop_empty_resp(Message msg) {
			if (Log.enable) Log.e(TAG, "workshop_empty_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) Log.d(TAG, "resultCode[" + resultCode + "]");
			switch (resultCode) {
			case 0:
				int totalMoney = ja.optInt(1);
				// VIP level 6 or higher gets the message about selling at the top overseas price,
				// lower levels the cheap-sale message; both include the amount from element 1.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel() >= 6){
					MsgDialog.getInstance().OpenMessage(String.format("每天凌晨5点作坊余货会以远销海外的最高价售出，今天自动出售获得%s银币", totalMoney));
				}else{
					MsgDialog.getInstance().OpenMessage(String.format("每天凌晨5点作坊余货将会廉价自动售出，今天自动出售获得%s银币", totalMoney));
				}
				break;
			}
		}
		
		/**
		 * 通知设置修改
		 */
		@BindToMessage(-5000)
		public void RECEIVE_GAME_SETTING_CHARGED(Message msg){
			if (Log.enable) Log.e(TAG, "RECEIVE_GAME_SETTING_CHARGED");
			// Only a change to "fpep" redraws, and it uses the model's current workshop data
			// rather than anything in the message.
			if(GameSetting.getInstance().isSpecifyParamChanged("fpep")){
				ToastMgr.getInstance().showToast("活动参数已发生变化");
				getViewInterface().setDetail(GameModel.getInstance().getModelDataRoot().getWorkshopModelData());
			}
		}
	}

}
