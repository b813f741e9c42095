/*
 * Loads multi-fight reports in two steps. A -550 or -557 handler stores the battle id and the
 * result flag, then starts a worker thread that fetches the report text. The thread posts -553
 * with the text, or -554 when nothing came back. On the main thread, the -553 handler parses the
 * JSON into MultiFightData, installs a freshly inflated multi_fight view as the battle view and
 * starts it with the stored id and flag. A parse failure is rerouted to -554, which hides the
 * waiting panel and shows a failure dialog.
 */
package com.pelmebex.sanguo.view.multiFight;

import android.os.Message;
import android.view.View;

import com.google.gson.JsonParseException;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.common.MsgDialog;

/**
 * 群雄逐鹿联盟战 (multi-army battle) replay. -550 (obj = battle id or report URL as
 * ServerInfo.getBattleReportURL takes it, arg1 == 1: show the result at once) and -557 (obj = the
 * report URL) load the report on a worker thread; -553 (obj = the report JSON) plays it in the
 * multi_fight view as the battle view, -554 reports a failed load.
 */
public class MultiFightViewCreator implements IBindable {
	/**
	 * Written by loadReport and read by the -553 handler; the worker thread never touches these
	 * fields.
	 */
	private String _battleId = "";
	private boolean _isDirectShowResult = false;

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-550)
	public void receive_BATTLE_SHOW_MULTIFIGHT(Message msg) {
		String battleId = (String) msg.obj;
		// A missing or empty id only closes the waiting panel, and nothing is loaded.
		if (battleId == null || battleId.equals("")) {
			GameMain.getInstance().getGameStage().hideWaitingPanel();
			return;
		}
		// ServerInfo turns the id into a URL, while the id itself is kept as the battle id passed
		// to the view.
		loadReport(ServerInfo.getBattleReportURL(battleId, null), battleId, msg.arg1 == 1);
	}

	@BindToMessage(-557)
	public void receive_BATTLE_SHOW_MULTIFIGHT_WITH_URL(Message msg) {
		String url = (String) msg.obj;
		// Here the URL itself serves as the battle id handed to the view.
		loadReport(url, url, msg.arg1 == 1);
	}

	private void loadReport(final String url, String battleId, boolean isDirectShowResult) {
		// Read by the -553 handler; a second request before it arrives replaces them.
		_battleId = battleId;
		_isDirectShowResult = isDirectShowResult;
		new Thread(new Runnable() {
			public void run() {
				// This runs off the main thread, so the result only goes back as a message. Null
				// and empty text are both treated as a failed load.
				String jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
				if (jsonStr == null || jsonStr.equals("")) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-554));
				} else {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-553, jsonStr));
				}
			}
		}).start();
	}

	@BindToMessage(-553)
	public void receive_BATTLE_MF_FILE_LOADING_SUCCESS(Message msg) {
		MultiFightData data;
		// Gson's parse errors are caught here, so a malformed report ends on the same -554 path as
		// a missing one.
		try {
			data = AssetsFileLoader.getInstance().getGson().fromJson((String) msg.obj, MultiFightData.class);
		} catch (JsonParseException e) {
			data = null;
		}
		if (data == null) {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-554));
			return;
		}
		GameMain.getInstance().getGameStage().hideWaitingPanel();
		// A new view is inflated for every report and placed as the battle view before startVideo
		// is called on it.
		MultiFightView view = (MultiFightView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.multi_fight, null);
		GameMain.getInstance().getGameStage().setBattleView(view);
		view.startVideo(data, _battleId, _isDirectShowResult);
	}

	@BindToMessage(-554)
	public void receive_BATTLE_MF_FILE_LOADING_FAIL(Message msg) {
		GameMain.getInstance().getGameStage().hideWaitingPanel();
		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setMessage("战报数据获取失败!");
		// As for a failed duel report: confirming ends the (unplayed) fight with -551.
		dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-551));
				dialog.close();
			}
		});
		dialog.setCancel(null);
		dialog.showAuto();
	}
}
