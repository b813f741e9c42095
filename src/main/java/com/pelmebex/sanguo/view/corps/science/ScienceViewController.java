/*
 * Drives the science view. On attach it binds a message processor and requests legion science data
 * with message 1704. When the 11704 reply arrives, it parses the reply and passes the result to
 * the view. On detach it drops all bindings.
 */
package com.pelmebex.sanguo.view.corps.science;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.legion.LegionScience;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class ScienceViewController extends
		GameViewControllerBase<IScienceView> {

	private BindManager _bindManager;
	private BindProcessor _bindProcessor = new BindProcessor();

	public ScienceViewController(IScienceView viewInterface) {
		super(viewInterface);
		_bindManager = new BindManager(_bindProcessor);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding comes before the request so the 11704 reply already has a handler when it
		// returns.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// 请求军团科技数据
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(1704),
				11704);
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

		@BindToMessage(11722)
		public void onReceiverseige_level_limit_resp(Message msg) {
			Log.i("legion", msg.toString());
		}
		
		@BindToMessage(11704)
		public void legionScienceUpdate(Message msg) {
			if (Log.enable)
				Log.i("TIGER", "收到军团科技数据==");
			// The reply's first element is a JSON string, which Gson turns into a LegionScience
			// for the view.
			JSONArray protocolMsg = (JSONArray) msg.obj;
			String dataStr = protocolMsg.optString(0);
			LegionScience legionScience = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, LegionScience.class);
			getViewInterface().setScienceData(legionScience);
		}

	}

}
