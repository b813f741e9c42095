/*
 * Controller for the compare tips popup. While its view is attached, an inner bindable receives
 * reply 10838 and passes the four soldier attack and defence values from the reply to the view.
 * Bindings are made on each attach and all are dropped on detach, so replies that arrive while the
 * view is detached are not handled here.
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

public class GeneralCompareTipsController extends GameViewControllerBase<IGeneralCompareTipsView>
{
	private BindProcessor		_bindProcessor	= new BindProcessor();
	/**
	 * The manager is built around the same processor it later binds. Field initialisers run in
	 * textual order, so _bindProcessor must stay declared first or null would be passed in.
	 */
	private BindManager	_bindManager		= new BindManager(this._bindProcessor);
	public GeneralCompareTipsController(IGeneralCompareTipsView viewInterface) {
		super(viewInterface);
		
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		this._bindManager.bindIBindableToData(this._bindProcessor);
		this._bindManager.bindIBindableToMessage(this._bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		this._bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable
	{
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
			// Index 0 holds a result code, and only 0 leads to a view update. With optInt, keys
			// "at", "wd", "zd" and "cd" that are absent read as 0.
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

	}
}
