/*
 * Passes two bound messages on to the level-replace screen. On each attach, the bind manager binds
 * the inner processor for data and messages. A heir message carries a ShowGirl and resets the
 * screen before filling it. An inheritance reply carries a JSON array whose first element picks
 * either the success animation or a toast.
 */
package com.pelmebex.sanguo.view.harem.levelReplace;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class LevelReplaceViewController extends
		GameViewControllerBase<ILevelReplaceView> {
	private String TAG = LevelReplaceViewController.class.getName();
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public LevelReplaceViewController(ILevelReplaceView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// The processor is bound both to data and to its message-annotated handlers below;
		// isBindValid always returns true.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(-5214)
		public void RECEIVE_SHOWGIRL_LEVEL_REPLACE(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "RECEIVE_SHOWGIRL_LEVEL_REPLACE");
			}
			// The screen is reset before the heir info and the list are drawn, so neither is
			// cleared by a later init.
			ShowGirl showgirl = (ShowGirl) msg.obj;
			getViewInterface().init();
			getViewInterface().showLevelReplaceShowgirlInfo(showgirl);
			getViewInterface().initShowgirlList();
		}
		
		@BindToMessage(14616)
		public void receive_harem_cards_inheritance_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_harem_cards_inheritance_resp");
			}
			final JSONArray ja = (JSONArray) msg.obj;
			// optInt returns 0 when element 0 is missing or not numeric, so an empty array is
			// treated as success.
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				getViewInterface().startReplaceSuccessAnim();
			} else if (resultCode == 1) {
				ToastMgr.getInstance().showToast("金币不足");
			} else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		
		}

	}

}
