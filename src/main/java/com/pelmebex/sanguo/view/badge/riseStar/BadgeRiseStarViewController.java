/*
 * While its view is attached, passes on the replies to raising and lowering a badge's star. Result
 * 0 calls the matching success method on the view; any other result shows a generic
 * illegal-operation toast. Bindings are made on attach and all removed on detach.
 */
package com.pelmebex.sanguo.view.badge.riseStar;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Passes the rise-star (7207 → 17207) and destar (7208 → 17208) replies to the view while it is
 * attached.
 */
public class BadgeRiseStarViewController extends GameViewControllerBase<IBadgeRiseStarView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public BadgeRiseStarViewController(IBadgeRiseStarView viewInterface) {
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
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(17207)
		public void receiver_upgrade_badge_start_resp(Message msg) {
			// optInt(0, -1) counts a missing or non-numeric result as failure, so the toast also
			// covers malformed replies.
			if (((JSONArray) msg.obj).optInt(0, -1) == 0) {
				getViewInterface().successUpstar();
			} else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		@BindToMessage(17208)
		public void receiver_degrade_badge_start_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0, -1) == 0) {
				getViewInterface().successDestar();
			} else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
	}
}
