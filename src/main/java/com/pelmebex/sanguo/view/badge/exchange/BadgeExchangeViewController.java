/*
 * Drives the badge exchange view from two sources. A data binding on key bxmd redraws the default
 * type whenever the exchange catalogue changes, and a successful 17210 reply reports the badge
 * received. Attaching binds both and draws at once with whatever catalogue is present; detaching
 * removes all bindings.
 */
package com.pelmebex.sanguo.view.badge.exchange;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.badge.BadgeExchangeModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * Badge exchange: shows the first badge type of the catalogue once it is known (the catalogue
 * is asked for on first use of the model, 7202 → 17202 "bxmd") and reports each exchange reply
 * (17210: [result, raw id of the badge received]).
 */
public class BadgeExchangeViewController extends GameViewControllerBase<IBadgeExchangeView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public BadgeExchangeViewController(IBadgeExchangeView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Drawing at once keeps the screen from staying empty; the bxmd handler redraws when the
		// catalogue arrives or changes.
		getViewInterface().defaultShow();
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

		@BindToData("bxmd")
		public void onBadgeExchangeUpdate(Object oldValue, BadgeExchangeModelData newValue, Object[] locateKeys) {
			getViewInterface().defaultShow();
		}

		@BindToMessage(17210)
		public void receiver_exchange_badge_resp(Message msg) {
			JSONArray arr = (JSONArray) msg.obj;
			// Failures are reported by MessageResult.
			if (arr.optInt(0, -1) == 0) {
				getViewInterface().successExchange(arr.optInt(1));
			}
		}
	}
}
