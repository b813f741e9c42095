/*
 * Requests a boss's kill ranking and passes the reply to the view, listening for messages only
 * while the view is attached. On -402 it reads the boss id from the message's string map and sends
 * 4002, naming 14002 as the reply. A 14002 reply whose first element is 0 is shown; any other
 * result is ignored.
 */
package com.pelmebex.sanguo.view.warpath.boss;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

import java.util.HashMap;

/**
 * The boss window posts the boss data (-402) after opening the list; the list then asks its
 * ranking (4002 with the boss id, reply 14002: [result, my ranking, rows]).
 */
public class BossRankingListViewController extends GameViewControllerBase<IBossRankingListView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public BossRankingListViewController(IBossRankingListView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Only message bindings are made here. A -402 posted while the view is detached is not
		// received, so no request goes out.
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

		@SuppressWarnings("unchecked")
		@BindToMessage(-402)
		public void receive_boss_data(Message msg) {
			HashMap<String, String> boss = (HashMap<String, String>) msg.obj;
			// The map's "id" must be a decimal integer string, or parseInt throws.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4002, Integer.parseInt(boss.get("id"))), 14002);
		}

		@BindToMessage(14002)
		public void receive_boss_rank_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// A missing result reads as -1 and counts as failure. A missing ranking also reads as
			// -1, which the view treats as having no own row.
			if (ja.optInt(0, -1) == 0)
				getViewInterface().showRankings(ja.optInt(1, -1), ja.optJSONArray(2));
		}
	}
}
