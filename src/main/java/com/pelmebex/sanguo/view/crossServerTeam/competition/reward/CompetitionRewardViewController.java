/*
 * Links the reward view to server messages. On attach it registers BindProcessor's annotated
 * handlers through BindManager and requests the panel data with message 7822. The 17822 reply is
 * parsed with Gson into CompetitionRewardModelData and passed to the view's loadData. Replies
 * 17823 and 17824 to claim requests only show a toast. All bindings are dropped on detach. Each
 * reply is a JSONArray with the result code at index 0.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.reward;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRewardModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class CompetitionRewardViewController extends GameViewControllerBase<ICompetitionRewardView> {
	public static final String TAG = "FormTeamViewController";
	
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public CompetitionRewardViewController(ICompetitionRewardView viewInterface) {
		super(viewInterface);
	}

	
	class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			// Always reports valid, so the bound handlers stay active until unbindAll.
			return true;
		}
		/*擂台赛 获取排行榜回包*/
		@BindToMessage(17822)
		public void receive_net_team_fight_get_rank_list_resp(Message msg)
		{
			if(Log.enable)
				Log.e(TAG, "receive_net_team_fight_get_rank_list_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			if(resultCode == 0)
			{
				// The model is read from element 1 only when the result code is 0; on any other
				// code the view keeps its earlier data.
				CompetitionRewardModelData competitionRewardModelData = GameModel.getGson().fromJson(ja.optJSONObject(1).toString(), CompetitionRewardModelData.class);
				getViewInterface().loadData(competitionRewardModelData);	
			}
		}
		/*擂台赛 领取天下币回包*/
		@BindToMessage(17823)
		public void receive_net_team_fight_get_money_reward_resp(Message msg)
		{
			if(Log.enable)
				Log.e(TAG, "receive_net_team_fight_get_money_reward_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			// Success only shows a toast and does not reload the panel; codes other than 0 and 3
			// show nothing.
			if(resultCode == 0)
			{
				ToastMgr.getInstance().showToast("领取成功");
			}
			else if(resultCode == 3)
			{
				ToastMgr.getInstance().showToast("没有可以领取的奖励");
			}
		}
		/*擂台赛 领取积分*/
		@BindToMessage(17824)
		public void receive_net_team_fight_get_score_reward_resp(Message msg)
		{
			if(Log.enable)
				Log.e(TAG, "receive_net_team_fight_get_score_reward_resp");
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			if(resultCode == 0)
			{
				ToastMgr.getInstance().showToast("领取成功");
			}
			else if(resultCode == 3)
			{
				ToastMgr.getInstance().showToast("没有可以领取的奖励");
			}
		}
	}
	/** {@inheritDoc} */
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Handlers are bound before the request is sent, so the 17822 reply has a receiver when it
		// arrives.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7822), 17822);
	}

	/** {@inheritDoc} */
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// After unbindAll, replies no longer reach a view that has left the window.
		_bindManager.unbindAll();
	}
}
