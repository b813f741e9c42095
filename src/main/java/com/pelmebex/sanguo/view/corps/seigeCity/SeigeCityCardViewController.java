/*
 * Drives the legion's siege card from server replies. Each attach binds the inner BindProcessor to
 * messages 12800, 12807 and 12808 and sends request 2800 with the card's current city id. Each
 * detach unbinds them all, so replies that arrive while the card is off screen are not handled. A
 * 12800 reply is decoded into a SeigeCity and pushed to the card. A successful tax reply toasts
 * the silver and asks for the city again. A successful level requirement reply toasts and
 * refreshes the card's list.
 */
package com.pelmebex.sanguo.view.corps.seigeCity;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.seige.SeigeCity;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Asks for the legion's siege city (2800) on every attach and shows the reply on the card; the
 * card's tax (2807) and level requirement (2808) requests come back here.
 */
public class SeigeCityCardViewController extends GameViewControllerBase<ISeigeCityCardView> {
	private static final String TAG = SeigeCityCardViewController.class.getSimpleName();
	/**
	 * The same processor is both the BindManager's target and the object bound on attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public SeigeCityCardViewController(ISeigeCityCardView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Sent after binding, so the 12800 reply has a handler.
		requestCity();
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private void requestCity() {
		// The city id is 0 until the card has been updated once. 12800 is passed as the reply id
		// paired with this request.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2800, getViewInterface().getCityId()), 12800);
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(12800)
		public void receive_seige_cityInfoUpdate_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (Log.enable)
				Log.i(TAG, ja.toString());
			// Index 0 is the result code. Only code 0 carries a SeigeCity as JSON at index 1; any
			// other code gives the card null.
			int code = ja.optInt(0);
			SeigeCity seigeCity = null;
			if (code == 0) {
				seigeCity = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(1), SeigeCity.class);
			}
			getViewInterface().updateSeigeCard(code, seigeCity);
		}

		@BindToMessage(12807)
		public void receive_seige_tax_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0) == 0) {
				// Index 1 holds the silver the tax brought in.
				ToastMgr.getInstance().showToast(String.format("征税获得%s银币", ja.optInt(1)));
				// Asks again so the card shows the city as it is after the tax.
				requestCity();
			} else if (ja.optInt(0) == 1) {
				ToastMgr.getInstance().showToast("攻城战前加入军团满6小时才可征税");
			}
		}

		@BindToMessage(12808)
		public void receive_seige_level_limit_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0) == 0) {
				ToastMgr.getInstance().showToast("攻城要求设置成功");
				getViewInterface().refreshAdapter();
			}
		}
	}
}
