/*
 * Turns server replies and model changes into calls on an IIncorporateView. A private
 * BindProcessor holds one handler per message id or data key. The BindManager built around it
 * registers that processor on each attach. Each message handler reads a JSONArray whose element 0
 * is a result code and acts only when it is 0, taking its payload from element 1.
 */
package com.pelmebex.sanguo.view.harem.incorporate;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class IncorporateViewController extends GameViewControllerBase<IIncorporateView> {

	/**
	 * Must be declared before _bindManager, whose initializer receives it; with the order swapped,
	 * the manager would be built with null.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public IncorporateViewController(IIncorporateView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// Both bind calls run on every attach, not only on the first one.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
	}
	
	private final static String TAG = IncorporateViewController.class.getSimpleName();
	
	private class BindProcessor implements IBindable
	{

		@Override
		public boolean isBindValid()
		{
			// Returns true for every call; no state of this controller is checked.
			return true;
		}
	
		/** 吞噬 */
		@BindToMessage(14605)
		public void receive_harem_cards_replace_resp(Message msg) {
			if (Log.enable) Log.e(TAG, "receive_harem_cards_replace_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) Log.e(TAG, "resultCode:"+resultCode);
			if (resultCode == 0) {
				// Element 1 is an object whose id goes to the view before the animation starts, so
				// generateShowgirlId runs first.
				int showgirlId = ja.optJSONObject(1).optInt("id");
				getViewInterface().generateShowgirlId(showgirlId);
				getViewInterface().startAnim();
			}
		}
		
		/** 备选区 分解 */
		@BindToMessage(14607)
		public void receive_harem_cards_disband_resp(Message msg) {
			if (Log.enable) Log.e(TAG, "receive_harem_cards_disband_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) Log.e(TAG, "resultCode:"+resultCode);
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				int silver = jo.optInt("sl");
				int chip = jo.optInt("cp");
				// Silver wins: a reply with sl 300 and cp 2 toasts only the 300 silver, and the
				// fragment count shows only when sl is 0 or absent.
				if(silver != 0){
					ToastMgr.getInstance().showToast(String.format("遣散成功，获得%d银币",silver));
				}
				else{
					ToastMgr.getInstance().showToast(String.format("遣散成功获得%d个仕女图碎片",chip));
				}
				getViewInterface().refreshShowgirlList();
				getViewInterface().clearShowgirlInfo();
			}
		}
		
		/** 刷新备选区的多余仕女 */
		@BindToMessage(14604)
		public void receive_harem_cards_shoubian_upgrade_resp(Message msg) {
			if (Log.enable) Log.e(TAG, "haha:receive_harem_cards_shoubian_upgrade_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				getViewInterface().refreshShowgirlList();
			}
		}
		
		/** 刷新仕女布阵返回 */
		@BindToData("sg.fm")
		public void update_showgirl_formation(int[] oldValue, int[] newValue, Object[] locateKeys)
		{
			if (Log.enable)
				Log.i("update_showgirl_formation", "秀女布阵得到更新");
			
			// The new array goes to the view unchanged; oldValue and locateKeys are not used.
			int[] formation = (int[]) newValue;
			
			getViewInterface().refreshFormation(formation);
		}
		
		/**
		 * SublimeView posts this id to the main thread when it leaves the window, so the current
		 * showgirl here is refreshed after that screen closes.
		 */
		@BindToMessage(-5207)
		public void RECEIVE_REFRESH_SHOWGIRL_LIST(Message msg){
			if (Log.enable) Log.e("UpgradeViewController","RECEIVE_REFRESH_SHOWGIRL_LIST");
			getViewInterface().refreshCurrentShowgirl();
		}
	}

}
