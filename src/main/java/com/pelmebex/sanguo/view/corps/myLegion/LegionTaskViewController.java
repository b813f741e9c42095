/*
 * Runs the legion task panel. On attach it binds the inner handler object and requests task state
 * with 1721, whose 11722 reply is parsed into a LegionTaskInfo and passed to the view's
 * updateTask. Replies to the view's donate, reward, accept or abandon and refresh requests only
 * show toasts; none of them sends 1721 again. On detach all bindings are released.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.legion.LegionTaskInfo;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class LegionTaskViewController extends GameViewControllerBase<ILegionTaskView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * Declared after _bindProcessor because field initializers run in order and the manager is
	 * built with it.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public LegionTaskViewController(ILegionTaskView viewInterface){
		super(viewInterface);
	}
	@Override
    public void onViewAttachedToWindow()
	{
	    super.onViewAttachedToWindow();
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        // Sent after binding so that the 11722 handler is in place when the reply arrives.
        GameMain.getInstance().sendMsgToServer(
        		ProtocolDefine.makeProtocolMsg(1721),
				11722);

    }
    
    @Override
	public void onViewDetachedFromWindow()
	{
	    super.onViewDetachedFromWindow();
	    _bindManager.unbindAll();
	}
    
    private class BindProcessor implements IBindable{
		
		@Override
		public boolean isBindValid()
		{
			return true;
		}
		
		@BindToMessage(11722)
		public void onReceiver_legion_mission_update_resp(Message msg)
		{
			JSONArray ja = (JSONArray)msg.obj;
			Log.i("legion", msg.toString());
			if(ja.optInt(0,-1)==0)
			{
				// Element 1 is a JSON string that Gson deserializes into LegionTaskInfo.
				String dataStr = ja.optString(1);
				LegionTaskInfo taskInfo = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, LegionTaskInfo.class);
				getViewInterface().updateTask(taskInfo);
			}
		}
		@BindToMessage(11723)
		public void onReceiver_legion_mission_donate_resp(Message msg)
		{
			JSONArray ja = (JSONArray)msg.obj;
			Log.i("legion", msg.toString());
			if(ja.optInt(0,-1)==0)
			{
				// The amount is element 1 read as an int. Example: [0,30] shows 30, and a missing
				// element shows 0.
				ToastMgr.getInstance().showToast(String.format("恭喜您完成军团任务,获得%s军团功勋值", ja.optInt(1)));
			}
			else if(4==ja.optInt(0,-1))
			{
				ToastMgr.getInstance().showToast("资源不足");
			}
			else ToastMgr.getInstance().showToast("非法操作");
		}
		@BindToMessage(11724)
		public void onReceiver_legion_mission_reward_resp(Message msg)
		{
			JSONArray ja = (JSONArray)msg.obj;
			Log.i("legion", msg.toString());
			if(ja.optInt(0,-1)==0)
			{
				ToastMgr.getInstance().showToast(String.format("恭喜您完成军团任务,获得%s军团功勋值", ja.optInt(1)));
			}
			else if(-1==ja.optInt(0,0))
			{
				ToastMgr.getInstance().showToast("读取玩家信息失败");
			}
			else if(1==ja.optInt(0,0))
			{
				ToastMgr.getInstance().showToast("未加入军团");
			}
			else if(2==ja.optInt(0,0))
			{
				ToastMgr.getInstance().showToast("信息已变化，请重新请求");
			}
			else if(3==ja.optInt(0,0))
			{
				// status 3 shows no message
			}
			else if(4==ja.optInt(0,0))
			{
				ToastMgr.getInstance().showToast("进度不足");
			}
		}
		@BindToMessage(11728)
		public void onReceiver_legion_quest_accepetOrCancel_resp(Message msg)
		{
			JSONArray ja = (JSONArray)msg.obj;
			Log.i("legion", msg.toString());
			// Shares the status table of the 11724 handler, including silence for status 3,
			// missing or unlisted codes.
			if(ja.optInt(0,-1)==0)
			{
				ToastMgr.getInstance().showToast("成功");
			}
			else if(-1==ja.optInt(0,0))
			{
				ToastMgr.getInstance().showToast("读取玩家信息失败");
			}
			else if(1==ja.optInt(0,0))
			{
				ToastMgr.getInstance().showToast("未加入军团");
			}
			else if(2==ja.optInt(0,0))
			{
				ToastMgr.getInstance().showToast("信息已变化，请重新请求");
			}
			else if(3==ja.optInt(0,0))
			{
				// status 3 shows no message
			}
			else if(4==ja.optInt(0,0))
			{
				ToastMgr.getInstance().showToast("进度不足");
			}
		}
		@BindToMessage(11725)
		public void onReceiver_legion_mission_refresh_resp(Message msg)
		{
			JSONArray ja = (JSONArray)msg.obj;
			Log.i("legion", msg.toString());
			// Any non-zero or missing status gives the catch-all toast.
			if(ja.optInt(0,-1)==0)
			{
				ToastMgr.getInstance().showToast("刷新成功");
			}
			else
			{ 
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
	}
    
	
}
