/*
 * Feeds score-board data into an IScoreBoard view. The constructor wraps a private BindProcessor
 * in a BindManager. Each attach to a window binds the processor for data and messages, and each
 * detach unbinds all of them, so the handler only runs while the view is attached.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamScoreListModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class ScoreBoardController extends GameViewControllerBase<IScoreBoard> {
	
	private BindProcessor _bindProcessor;
	private BindManager _bindManager;
	public ScoreBoardController(IScoreBoard viewInterface) {
		super(viewInterface);
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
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
	}	

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	/**
	 * Binding target whose annotated method receives the bound reply; isBindValid always answers
	 * true, so the processor itself never declines a delivery.
	 */
	private class BindProcessor implements IBindable
	{

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(16216) 
		public void recieve_season_point_race_result_info_resp(Message msg) {
			JSONArray ja = (JSONArray)msg.obj;
			int result = ja.optInt(0);
			// msg.obj is read as a JSONArray: element 0 is a result code and only 0 goes on, while
			// element 1 is a JSON string that Gson turns into the score list model for updateView;
			// any other code leaves the view unchanged.
			if(result == 0){
				
				BattleNetTeamScoreListModelData listModelData = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(1).toString(), BattleNetTeamScoreListModelData.class);
				getViewInterface().updateView(listModelData);
			}
			
		}
	}
	
}
