/*
 * Connects the view to server messages: attaching binds the processor and requests the award list,
 * and detaching unbinds it. Each bound handler reads a JSONArray from msg.obj. The list reply
 * fills the view, the award reply shows a toast for known result codes, and a successful claim
 * reply starts the view's claim animation.
 */
package com.pelmebex.sanguo.view.lingyanPavilion;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.award.AwardModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * 凌烟阁页面接口的Controller,由{@link LingYanPavilionView}创建. {@link ILingYanPavilionView}是实现此控制器的接口的View。<br>
 * 
 */

public class LingYanPavilionViewController extends
		GameViewControllerBase<ILingYanPavilionView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager wraps the processor; binding happens in onViewAttachedToWindow and is released
	 * in onViewDetachedFromWindow.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	private String TAG = LingYanPavilionViewController.class.getName();

	public LingYanPavilionViewController(ILingYanPavilionView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Handlers are bound before 5000 is sent, so the 15000 reply already has a receiver.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(
						5000, 2),
						15000);

	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Unbinding on detach stops replies from reaching a view that is no longer in the window.
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always reports valid; attach and detach decide how long the binding lasts.
			return true;
		}

		/**
		 * 封赏列表
		 * 
		 * @param msg
		 */
		@BindToMessage(15000)
		public void receive_king_gift_woman_info_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG, "receive_king_gift_woman_info_resp");	
			}
		
			JSONArray ja = (JSONArray) msg.obj;
			if (ja != null) {
				// The list sits under "rl" in the first object of the array and is parsed with
				// Gson directly into the array that init expects.
				JSONArray ja1 = ja.optJSONObject(0).optJSONArray("rl");
				AwardModelData[] awards = GameModel.getGson()
						.fromJson(ja1.toString(), AwardModelData[].class);
				getViewInterface().init(awards);
			}
		}

		/**
		 * 封赏-返回
		 * 
		 * @param msg
		 */
		@BindToMessage(15001)
		public void receive_king_gift_woman_give_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG, "receive_king_gift_woman_give_resp");	
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG, "resultCode:"+resultCode);	
			}
			// Codes other than 0, 2, 3 and 4 show nothing.
			switch (resultCode) {
			case 0:
				ToastMgr.getInstance().showToast("封赏成功");
				break;
			case 2:
				ToastMgr.getInstance().showToast("只有赢取国战的皇帝才能封赏");
				break;
			case 3:
				ToastMgr.getInstance().showToast("该玩家不存在");
				break;
			case 4:
				ToastMgr.getInstance().showToast("只能封赏本国玩家");
				break;
			}
		}

		/**
		 * 领取
		 * 
		 * @param msg
		 */
		@BindToMessage(15002)
		public void receive_king_gift_woman_get_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG, "receive_king_gift_woman_get_resp");	
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG, "resultCode:"+resultCode);	
			}
			switch (resultCode) {
			case 0:
				// Only code 0 is handled; index 1 carries the claimed showgirl id.
				int showgirlId = ja.optInt(1);
				getViewInterface().showGettedShowgirlImage(showgirlId);
				break;
			}
		}
	}
}
