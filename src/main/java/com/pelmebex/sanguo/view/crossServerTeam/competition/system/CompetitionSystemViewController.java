/*
 * Loads the data for the competition screen. Once the view is attached, the controller registers a
 * BindProcessor and asks the server with protocol 7828; the processor's handler for reply 17828
 * parses the result and calls the view's loadData. Detaching the view removes the bindings made on
 * attach.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.system;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class CompetitionSystemViewController extends GameViewControllerBase<ICompetitionSystemView> {
	
	public static final String TAG = "FormTeamViewController";
	
	private BindProcessor _bindProcessor = new BindProcessor();
	
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public CompetitionSystemViewController(ICompetitionSystemView viewInterface) {
		
		super(viewInterface);
	} 
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding comes before the request so the handler for 17828 is registered by the time the
		// reply can arrive.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7828), 17828);
		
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
		
		/**
		 * Reply layout: element 0 is a result code, element 1 is an object whose "oaca" array
		 * holds one count per day, and elements 2, 3 and 4 are whatDay, warzone and score. optInt
		 * gives 0 for a missing element, and a non-zero result code leaves the view untouched.
		 */
		@BindToMessage(value=17828)
		public void receive_net_team_fight_get_rank_list_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_net_team_fight_get_rank_list_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				int[] days = GameModel.getGson().fromJson(ja.optJSONObject(1).optJSONArray("oaca").toString(), int[].class);
				int whatDay = ja.optInt(2); 
				int warzone = ja.optInt(3); 
				int score = ja.optInt(4); 
				getViewInterface().loadData(days, whatDay, warzone, score);
			}
		}
		
	}
}
