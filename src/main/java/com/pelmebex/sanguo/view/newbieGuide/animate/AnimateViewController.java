/*
 * Passes the server replies the newbie guide needs on to its animate view. An inner BindProcessor
 * is registered with a BindManager when the view attaches and unbound when it detaches, so its
 * handlers run only between those two calls. Each handler casts msg.obj to a JSONArray and reads
 * the result code at index 0. On 0 it calls back into the view; any other code produces no
 * callback.
 */
package com.pelmebex.sanguo.view.newbieGuide.animate;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.harem.confer.ConferController;

import org.json.JSONArray;

public class AnimateViewController extends
		GameViewControllerBase<IAnimateView> {
	private static final String TAG = ConferController.class.getSimpleName();
	/**
	 * Declared before _bindManager because field initializers run in order and the manager is
	 * built from this processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public AnimateViewController(IAnimateView viewInterface) {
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


		@BindToMessage(17702)
		public void receive_get_novice_guide_rewards_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_get_novice_guide_rewards_resp");
			}
			JSONArray jsonArray = null;
			jsonArray = (JSONArray) msg.obj;
			// optInt returns 0 when the array is empty or its first element is not numeric, so
			// such a reply also counts as success; a null or non-JSONArray msg.obj throws instead.
			int resultCode = jsonArray.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode:" + resultCode);
			}
			if (resultCode == 0) {
				getViewInterface().getRewardSuccess();
			}
		}
		
		/**
		 * 10804 is the message id AnimateUtil passes with its equipment requests for function ids
		 * 418 and 419.
		 */
		@BindToMessage(10804)
		public void receive_equip_equip_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_get_novice_guide_rewards_resp");
			}
			JSONArray jsonArray = null;
			jsonArray = (JSONArray) msg.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode:" + resultCode);
			}
			if (resultCode == 0) {
				getViewInterface().equipSuccess();
			}
		}
		
		@BindToMessage(10814)
		public void receive_format_set_formation_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_format_set_formation_resp");
			}
			JSONArray jsonArray = null;
			jsonArray = (JSONArray) msg.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode:" + resultCode);
			}
			if (resultCode == 0) {
				getViewInterface().equipSuccess();
			}
		}
		

		/**
		 * Always valid, so the registration ends only through unbindAll on detach.
		 */
		@Override
		public boolean isBindValid() {
			return true;
		}
	}
}
