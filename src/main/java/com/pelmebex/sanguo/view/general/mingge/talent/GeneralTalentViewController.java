/*
 * Routes messages to the talent view through a bound processor. Message -316 carries the General
 * and the mode flag and triggers loading and showing the list. Replies 10836 and 10839 answer the
 * two activation requests and refresh the view when their result is 0. The bindings are made when
 * the view attaches to the window and removed when it detaches.
 */
package com.pelmebex.sanguo.view.general.mingge.talent;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class GeneralTalentViewController extends GameViewControllerBase<IGeneralTalentView> {
	
	public static final String TAG = "GeneralTalentViewController";
	
	private BindManager _bindManager;
	private BindProcessor _bindProcessor = new BindProcessor();

	public GeneralTalentViewController(IGeneralTalentView viewInterface) {
		super(viewInterface);
		_bindManager = new BindManager(_bindProcessor);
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
	
	public class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(-316)
		public void RECEIVE_SEND_CURRENT_GENERAL(Message msg) {
			if (Log.enable)
				Log.e(TAG, "RECEIVE_SEND_CURRENT_GENERAL");
			
			General general = (General) msg.obj;
			// An arg1 of 1 selects first talents; any other value selects the second talent.
			int isFirstTalent = msg.arg1;
			
			if(isFirstTalent == 1) {
				// The mode is set before loading, so the adapter already points at the list being
				// filled when it is notified.
				getViewInterface().setIsFirstTalent(true);
				getViewInterface().loadGeneralTalentInfo(general);
			} else {
				getViewInterface().setIsFirstTalent(false);
				getViewInterface().loadSecondGeneralTalentInfo(general);
			}

			getViewInterface().showGeneralTalentList();
		}
		
		@BindToMessage(10836)
		public void receive_choose_hero_suit_id_resp(Message msg) {
			if (Log.enable)
				Log.e(TAG,"receive_choose_hero_suit_id_resp");
			// The result is the first value of the JSON array, and 0 counts as success. optInt
			// also gives 0 for a missing value, so an empty array is treated as success. Any other
			// result is ignored with no message.
			int result = ((JSONArray) msg.obj).optInt(0);
			if(result == 0) {
				ToastMgr.getInstance().showToast("天赋激活成功");
				getViewInterface().refresh();
			}
		}
		
		@BindToMessage(10839)
		public void receive_open_hero_second_suit_resp(Message msg) {
			if (Log.enable)
				Log.e(TAG, "receive_open_hero_second_suit_resp");
			int result = ((JSONArray) msg.obj).optInt(0);
			if(result == 0) {
				ToastMgr.getInstance().showToast("天赋激活成功");
				getViewInterface().refresh();
			}
		}
	}
}
