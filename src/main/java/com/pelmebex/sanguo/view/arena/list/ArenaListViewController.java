/*
 * Loads the ranking list each time the view is attached. It binds its message handler, then sends
 * request 2603; the 12603 reply is parsed with Gson into Enemy objects and handed to the view.
 * Detaching removes the binding.
 */
package com.pelmebex.sanguo.view.arena.list;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.arena.Enemy;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * Sends 2603 (arena_rankingListUpdate_req) on attach; its reply 12603 = [errorCode, [player...]]
 * fills the list.
 */
public class ArenaListViewController extends GameViewControllerBase<IArenaListView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ArenaListViewController(IArenaListView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// The handler is bound before the request is sent, so it is registered before any reply
		// can arrive.
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2603), 12603);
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

		@BindToMessage(12603)
		public void receive_arena_rankingListUpdate_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			JSONArray list = ja.optJSONArray(1);
			// A non-zero error code or a missing list leaves the current rows unchanged.
			if (ja.optInt(0) != 0 || list == null) {
				return;
			}
			getViewInterface().updateRankingList(
					AssetsFileLoader.getInstance().getGson().fromJson(list.toString(), Enemy[].class));
		}
	}
}
