/*
 * Drives the prince screen from the prince model and from server replies. Each attach binds the
 * inner processor to the model key "pm" and to its message handler, then sends request 5100; each
 * detach removes all bindings. A model change refreshes the views and, on first entry, starts the
 * stand animation. An upgrade reply's first element picks success tips, a prerequisite failure or
 * a toast.
 */
package com.pelmebex.sanguo.view.harem.prince;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.prince.PrinceModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrinceViewController extends GameViewControllerBase<IPrinceView> {
	
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public PrinceViewController(IPrinceView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		// The request is sent after binding, so the handlers are already registered when a reply
		// or a model change arrives.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5100), 15100);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// This removes the bindings made on attach; the next attach binds them again.
		_bindManager.unbindAll();
	}

	
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToData("pm")
		public void updatePrince(PrinceModelData oldValue, PrinceModelData newValue, Object[] locateKeys) {
			if(Log.enable) {
				Log.i("PrinceViewController", "取到太子模型层数据");	
			}
			getViewInterface().updateViews();
			
			// The stand animation starts only on first entry, while the views are refreshed on
			// every model change.
			if (getViewInterface().isFirstEnter()) {
				getViewInterface().startStandAnim();
			}
			
		}

		@BindToMessage(15101)
		public void receive_prince_upgrade_level_resp(Message msg) {
			final JSONArray ja = (JSONArray) msg.obj;
			// optInt(0) gives 0 for a missing element, so an empty array counts as success; the
			// book index, attribute and added value come from elements 1 to 3.
			if (ja.optInt(0) == 0) {
				final int index = ja.optInt(1);
				final int attr = ja.optInt(2);
				final String add = ja.optString(3);
				getViewInterface().studySuccess();
				getViewInterface().showStudySuccessTips(index, attr, add);
			} else if (ja.optInt(0) == 1) {
				ToastMgr.getInstance().showToast("该门功课已达到满级，无法继续研习");
			} else if (ja.optInt(0) == 2) {
				ToastMgr.getInstance().showToast("银币不足");
			} else if (ja.optInt(0) == 3) {
				ToastMgr.getInstance().showToast("军功不足");
			} else if (ja.optInt(0) == 4) {
				ToastMgr.getInstance().showToast("威望不足");
			} else if (ja.optInt(0) == 6) {
				// Code 6 carries an object in element 1 that holds the prerequisite book index
				// under "cond" and its required level under "clv".
				final JSONObject jo = ja.optJSONObject(1);
				final int frontBookIndex = jo.optInt("cond");
				final int fontBookNeedLev = jo.optInt("clv");
				getViewInterface().studyFail(frontBookIndex, fontBookNeedLev);
			} else if (ja.optInt(0) == 7) {
				ToastMgr.getInstance().showToast("魂石不足");
			} else if (ja.optInt(0) == -1) {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
	}
}
