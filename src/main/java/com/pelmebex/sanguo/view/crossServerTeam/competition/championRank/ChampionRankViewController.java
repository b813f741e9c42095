/*
 * Drives ChampionRankView. While the view is attached, a message binding receives ranking replies,
 * and on attach the controller asks the server for the player's own area so the default selected
 * tier gets filled. Each reply is a JSON array that is parsed into CompetitionRankModelData
 * entries and passed to the view. If no entries come back, the view is cleared and a toast is
 * shown instead.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.championRank;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRankModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class ChampionRankViewController extends GameViewControllerBase<IChampionRankView> {

	public final static String TAG = "ChampionRankViewController";
	
	/**
	 * The same processor is registered for both data and message binding on attach, and the
	 * manager releases it through unbindAll on detach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public ChampionRankViewController(IChampionRankView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		int area = GameModel.getInstance().getModelDataRoot().getFormTeamSelfInfoModelData().getArea();
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7821, area), 17821);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	class BindProcessor implements IBindable {
		
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		// 请求排行榜 回复
		@BindToMessage(17821)
		public void receive_net_team_fight_get_rank_list_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_net_team_fight_get_rank_list_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			// 服务器返回结果
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				
				// If element 1 is missing, optJSONArray returns null and the array stays null.
				CompetitionRankModelData[] champtionRankModelDatas = ja.optJSONArray(1) == null ? null : GameModel.getGson().fromJson(ja.optJSONArray(1).toString(), CompetitionRankModelData[].class);
				// 如果为null或者长度为0，则清空数据并提示无上届冠军数据
				if (null == champtionRankModelDatas || (null != champtionRankModelDatas && champtionRankModelDatas.length == 0)) {
					getViewInterface().clearDatas();
					ToastMgr.getInstance().showToast("没有上届比赛冠军数据，无法查看");
				} else {
					getViewInterface().setChampionRankModelDatas(champtionRankModelDatas);
				}
			}
		}
	}
}
