/*
 * Handles the task wall server replies for the task wall view. A private BindProcessor is bound to
 * data and messages when the view attaches, and everything is unbound when it detaches. A player
 * info reply only asks the view to refresh. Mission prize and box reward replies branch on a
 * leading result code: they show reward tips, show a toast, or close the main window.
 */
package com.pelmebex.sanguo.view.playerInfo.taskWall;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class TaskWallViewController  extends GameViewControllerBase<ITaskWallView> {
	/**
	 * Created with the controller and handed to the BindManager, so each attach binds this one
	 * processor and each detach removes its bindings through unbindAll.
	 */
	private  BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public TaskWallViewController(ITaskWallView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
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
		
		@BindToMessage(17501)
		public void receive_mission_wall_activity_info_resp(Message message)
		{
		}
		
		@BindToMessage(17502)
		public void receive_mission_wall_player_info_resp(Message message)
		{
			// The payload is not read here; the view is only told to refresh its task data.
			getViewInterface().notifyTaskData();
		}
		
		@BindToMessage(17503)
		public void receive_mission_wall_get_mission_prize_resp(Message message)
		{
			JSONArray ja=(JSONArray) message.obj;
			// The reply is a JSONArray [resultCode, rewards, hasGet]. A missing or non-integer
			// code reads as -2, which matches no branch and is ignored. Example: [0, [[4,150]], 1]
			// gives rewards {{4,150}} and hasGet 1.
			int resultCode = ja.optInt(0, -2);
			if(resultCode == 0){//读取成功
				JSONArray rewardJa = ja.optJSONArray(1);
				int[][] rewards = AssetsFileLoader.getInstance().getGson().fromJson(rewardJa.toString(),int[][].class);
				int hasGet = ja.optInt(2);
				getViewInterface().showGetTaskRewardTips(rewards,hasGet);
			}else if(1 == resultCode){//活动版本错误
				ToastMgr.getInstance().showToast("请重新打开活动界面");
				// Code 1 closes the main window as well as showing the toast, so the activity has
				// to be opened again.
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}else if(-1 == resultCode){//不合法的领取奖励请求
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		
		@BindToMessage(17504)
		public void receive_mission_wall_get_box_reward_resp(Message message)
		{
			JSONArray ja=(JSONArray) message.obj;
			// Uses the same result codes as the mission prize reply, but the reward array is the
			// only payload read.
			int resultCode = ja.optInt(0, -2);
			if(resultCode == 0){//读取成功
				JSONArray rewardJa = ja.optJSONArray(1);
				int[][] rewards = AssetsFileLoader.getInstance().getGson().fromJson(rewardJa.toString(),int[][].class);
				getViewInterface().showGetBoxRewardTips(rewards);
			}else if(1 == resultCode){//活动版本错误
				ToastMgr.getInstance().showToast("请重新打开活动界面");
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}else if(-1 == resultCode){//不合法的累计奖励请求
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		
	}

}
