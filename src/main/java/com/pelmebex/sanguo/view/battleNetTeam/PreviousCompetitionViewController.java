/*
 * Drives the past-competition view from server replies. On every attach it binds its BindProcessor
 * through a BindManager and requests records 0 to 3, the first page. The 16215 handler parses the
 * reply and passes it to the view, and detaching removes the bindings made on attach.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.battleNetTeam.HistoryCompetitionInfoModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * 往届竞赛view控制器
 */
public class PreviousCompetitionViewController extends
		GameViewControllerBase<IPreviousCompetitionView> {

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public PreviousCompetitionViewController(IPreviousCompetitionView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding first means the 16215 handler is registered before the request it answers is
		// sent.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(
						6215,
						0, 3),
				16215);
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
		/**
		 * 往届竞赛历史查询协议
		 * @param msg
		 */
		@BindToMessage(16215)
		public void receive_battle_net_team_history_ranking_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// Index 0 holds the result code, and any nonzero code leaves the view unchanged. On
			// success, index 1 is a JSON string that Gson maps onto
			// HistoryCompetitionInfoModelData.
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				HistoryCompetitionInfoModelData historyInfoModel = AssetsFileLoader
						.getInstance()
						.getGson()
						.fromJson(ja.optString(1),
								HistoryCompetitionInfoModelData.class);
				// setMaxPage runs before updateView because updateView prints curPage/maxPage into
				// the page label.
				getViewInterface().setMaxPage(historyInfoModel.getNumberOfSeason());
				getViewInterface().updateView(historyInfoModel);
			}
		}
	}
}
