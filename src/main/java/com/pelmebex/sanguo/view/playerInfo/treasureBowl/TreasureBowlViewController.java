/*
 * Connects the treasure bowl view to its two server replies. While the view is attached, a private
 * BindProcessor is bound and the config and player info requests are sent. A zero result on the
 * config reply makes the view rebuild its activity text. A zero result on the player info reply
 * passes three values unpacked from the reply's second element.
 */
package com.pelmebex.sanguo.view.playerInfo.treasureBowl;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class TreasureBowlViewController extends GameViewControllerBase<ITreasureBowlView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	public static final String TAG="TreasureBowlViewController";
	public TreasureBowlViewController(ITreasureBowlView viewInterface) 
	{
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		// Binding happens before the requests are sent, so the handlers are in place when replies
		// arrive.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		//发送获取活动信息协议
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7000), 17000);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7001), 17001);
		
	}
	
	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable
	{
		@Override
		public boolean isBindValid()
		{
			return true;
		}
		
		@BindToMessage(17000)
		public void receive_activity_treasure_bowl_config_info_resp(Message message)
		{
			JSONArray ja=(JSONArray) message.obj;
			if(Log.enable)
			{
				Log.i(TAG, "receive_activity_treasure_bowl_config_info_resp");
			}
			// optInt defaults to 0, so a missing result code is handled like code 0.
			int resultCode = ja.optInt(0);
			Log.i(TAG, "resultCode:"+resultCode);
			if(resultCode == 0){
				getViewInterface().loadActivityInfo();
			}
		}
		
		@BindToMessage(17001)
		public void receive_activity_treasure_bowl_player_info_resp(Message message)
		{
			JSONArray ja=(JSONArray) message.obj;
			if(Log.enable)
			{
				Log.i(TAG, "receive_activity_treasure_bowl_player_info_resp");
			}
			// Any non-zero player info result leaves the player info unset.
			int resultCode = ja.optInt(0);
			Log.i(TAG, "resultCode:"+resultCode);
			if(resultCode == 0){
				// The second element is [getState, activityPoint, rewardRemainTimes], read in that
				// order; for example, [0, [1, 620, 3]] passes 1, 620 and 3.
				JSONArray ja1 = ja.optJSONArray(1);
				int getState = ja1.optInt(0);
				int activityPoint = ja1.optInt(1);
				int rewardRemainTimes = ja1.optInt(2);
				getViewInterface().loadPlayerInfo(getState,activityPoint,rewardRemainTimes);
			}
		}
	}
}
