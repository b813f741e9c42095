/*
 * Controller for the general tips popup. While the view is attached, it turns two server replies
 * into view updates: 10838 supplies the four soldier attack and defence values, and 10840 supplies
 * four advanced properties. Each reply is a JSON array with a result code at index 0 and a data
 * object at index 1, and only code 0 reaches the view. Bindings are made on every attach and
 * removed on detach.
 */
package com.pelmebex.sanguo.view.general.generalTips;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeneralTipsViewController extends
		GameViewControllerBase<IGeneralTipsView> {
	/**
	 * _bindProcessor must be initialised before _bindManager, which is constructed with it,
	 * because field initialisers run top to bottom.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public GeneralTipsViewController(IGeneralTipsView viewInterface) {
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

		@BindToMessage(10838)
		public void receive_hero_new_info_resp(Message msg) {
			if (Log.enable) {
				Log.e("GeneralTipsViewController", "receive_hero_new_info_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			// Non-zero result codes are ignored, and the view keeps its previous values.
			int result = ja.optInt(0);
			if (result == 0) {
				JSONObject object = ja.optJSONObject(1);
				int attack = object.optInt("at");
				int wldefend = object.optInt("wd");
				int zldefend = object.optInt("zd");
				int cldefend = object.optInt("cd");

				getViewInterface().setSoldierAbilityAttr(attack, wldefend,
						zldefend, cldefend);
			}
		}

		@BindToMessage(10840)
		public void receive_hero_advancedProperty_resp(Message msg) {
			if (Log.enable) {
				Log.e("GeneralTipsViewController",
						"receive_hero_advancedProperty_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				JSONObject object = ja.optJSONObject(1);
				// The advanced values arrive as text and are parsed with Float.valueOf, so "1.5"
				// becomes 1.5f. Text that is not a number makes the parse throw
				// NumberFormatException.
				float ah = Float.valueOf(object.optString("ah"));
				float ad = Float.valueOf(object.optString("ad"));
				float aht = Float.valueOf(object.optString("aht"));
				float aabr = Float.valueOf(object.optString("aabr"));

				getViewInterface().setAdvancedProperty(ah, ad, aht, aabr);
			}
		}

	}
}
