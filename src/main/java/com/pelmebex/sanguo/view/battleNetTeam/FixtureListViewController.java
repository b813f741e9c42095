/*
 * Receives the fixture list reply for FixtureListView while the view is on screen. Bindings are
 * made on each attach and removed on detach, and BattleNetTeamUtil.isOpenFixtureLisetView follows
 * that same state.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamFixtureListModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.battleNetTeam.Util.BattleNetTeamUtil;

import org.json.JSONArray;

/**
 * 该类写消息接收
 */
public class FixtureListViewController extends GameViewControllerBase<IFixtureListView>{
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public FixtureListViewController(IFixtureListView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		BattleNetTeamUtil.isOpenFixtureLisetView = true;
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
		BattleNetTeamUtil.isOpenFixtureLisetView = false;
	}
	
	private class BindProcessor implements IBindable{
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(16214)
		public void receive_battle_net_team_fixture_list_resp(Message msg){
			// Element 0 is the result code; on 0, element 1 is a JSON string parsed with Gson into
			// the model data and handed to the view. -1 is only logged as an illegal operation,
			// and any other code is ignored.
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if(resultCode == 0){
				BattleNetTeamFixtureListModelData data = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(1), BattleNetTeamFixtureListModelData.class);
				getViewInterface().updateProgressView(data);
			}else if(resultCode == -1){
				Log.i("receive_battle_net_team_fixture_list_resp", "非法操作");
			}
		}
	}
}
