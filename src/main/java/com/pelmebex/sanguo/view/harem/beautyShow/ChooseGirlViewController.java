/*
 * Drives an IChooseGirlView from server replies. Each time the view attaches, BindManager binds
 * the inner BindProcessor's annotated handlers to data and messages, and a status request is sent.
 * On detach, unbindAll removes the handlers. Single-draw and ten-draw replies share one
 * result-code scheme: 0 and 1 are success, 2 shows a VIP toast, 3 opens a harem-full dialog and 4
 * shows a gold toast.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseGirlViewController extends GameViewControllerBase<IChooseGirlView>{
  
	
	/**
	 * The processor must be created before the manager, because the manager's constructor receives
	 * it.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public ChooseGirlViewController(IChooseGirlView viewInterface)
	{
		super(viewInterface);
	}
	
	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
		
		
	}
	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		
		// Binding on every attach and unbinding on detach means the handlers act only while the
		// view is on the window.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	    
		// Sent after binding, so a 14609 reply is met by receive_harem_other_update_resp.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine
				.makeProtocolMsg(4609), 14609);
	}
	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		
		_bindManager.unbindAll();
	}
	private class BindProcessor implements IBindable 
	{
		@Override
		public boolean isBindValid()
		{
			// Always true, so the bindings never treat this processor as stale.
			return true;
		}
		
		
		//判断是不是第一次微服单抽
		@BindToMessage(-5202)
		public void receive_CHOOSE_GIRL_WHETHER_FIRST_TIME(Message msg) {
			if (Log.enable)
				Log.i("chooseViewController_receive_CHOOSE_GIRL_WHETHER_FIRST_TIME", "msg.arg1=" + msg.arg1+",msg.arg2"+msg.arg2);
			// The flags are read from the model rather than from msg, and msg is only logged.
			getViewInterface().setwhetherFirsTimeArray(GameModel.getInstance()
					.getModelDataRoot().getShowGirlModelData()
					.getselectFirstTimeArr()); // 修改是否第一次微服抽女图片
			getViewInterface().showFirstTimeImgs();
		}
		//收到微服单抽返回
		@BindToMessage(14610)
		public void receive_harem_cards_raffle_resp(Message msg) {
			// msg.obj is expected to be a JSONArray laid out as [resultCode, payload object].
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
		
			// Both success codes are passed on as the select type and the animation argument.
			if(resultCode == 0 || resultCode == 1){
				JSONObject jo = ja.optJSONObject(1);
				int girlId = jo.optInt("id"); //娶得美女ID
				getViewInterface().setGainGirlId(girlId);
				getViewInterface().setSelectType(resultCode);
				getViewInterface().startAnim(resultCode);
				int girlFragment = jo.optInt("cp");//获得碎片数
				getViewInterface().setGirlFragment(girlFragment);
				//判断是不是第一次微服单抽
				getViewInterface().setwhetherFirsTimeArray(GameModel.getInstance()
						.getModelDataRoot().getShowGirlModelData()
						.getselectFirstTimeArr()); // 修改是否第一次微服抽女图片
				getViewInterface().changeFirstTimeImgs();
				
				
			}else if(resultCode == 2){
				ToastMgr.getInstance().showToast("VIP3才可使用至尊选秀");
				
			}else if(resultCode == 3){
				// The 收编 button closes the dialog and opens the harem upgrade page. The cancel
				// button only closes the dialog.
				final MsgDialog gilrFullMsg = MsgDialog.getInstance();
				gilrFullMsg.setMessage("后宫秀女已满，暂时无法金币选秀，请主公先到后宫收编或遣散不需要的秀女");
				gilrFullMsg.setConfirm("收编").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						gilrFullMsg.close();
						HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
					}
				}); gilrFullMsg.setCancel("取消").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						gilrFullMsg.close();
						
					}
				});
				gilrFullMsg.show();
			}else if(resultCode == 4){
				ToastMgr.getInstance().showToast("金币不足，无法购买");
			}
			
			
		
		
		
			
		}
		//收到微服多抽返回
		@BindToMessage(14613)
		public void receive_harem_cards_raffle10_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(resultCode == 0 || resultCode == 1){
				JSONObject jo = ja.optJSONObject(1);
				int fragments = jo.optInt("cp");//获得碎片数
				JSONArray ids = jo.optJSONArray("its");
				
				// Gson parses the "its" array into one int id per girl drawn.
				int[] girlIds = GameModel.getGson().fromJson(ids.toString(), int[].class);
				getViewInterface().setTenSelectIds(girlIds);
				// resultCode doubles as selectType here, in the same way as for the single draw.
				getViewInterface().showContinuationSucessMsg(resultCode,fragments);//奖励界面提示成功
				int girlIdsLength = girlIds.length;
				
					// The last id becomes the gained girl. An empty "its" array would make this
					// index -1 and throw.
					getViewInterface().setGainGirlId(girlIds[girlIdsLength - 1]);
					getViewInterface().showGirlTips();
			}else if(resultCode == 2){
				ToastMgr.getInstance().showToast("VIP3才可使用至尊选秀");
				
			}else if(resultCode == 3){
				final MsgDialog gilrFullMsg = MsgDialog.getInstance();
				gilrFullMsg.setMessage("后宫秀女已满，暂时无法获赠秀女，请主公先到后宫收编或遣散不需要的秀女");
				gilrFullMsg.setConfirm("收编").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						gilrFullMsg.close();
						HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
					}
				}); gilrFullMsg.setCancel("取消").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						gilrFullMsg.close();
						
					}
				});
				gilrFullMsg.show();
			}else if(resultCode == 4){
				ToastMgr.getInstance().showToast("金币不足，无法购买");
			}
			
		}
		//更新行动力
		@BindToMessage(14609)
		public void receive_harem_other_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			// jo is read before resultCode is checked but is used only when the code is 0.
			JSONObject jo = ja.optJSONObject(1);
			if(resultCode == 0){
				int actionPoints = jo.optInt("str"); //行动力
				int beautyShowTimes100 = jo.optInt("r100");
				int beautyShowTimes300 = jo.optInt("r300");
				getViewInterface().setActionPoints(actionPoints);
				// Each flag is true when its count is zero or less, so r100=0 and r300=2 give
				// (true, false).
				getViewInterface().updateDailyDiscountState(beautyShowTimes100 > 0 ? false : true,
						beautyShowTimes300 > 0 ? false : true);
			}
		}
	}
	
	
	
}
