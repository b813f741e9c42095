/*
 * Drives the daily welfare view. While the view is attached, a BindProcessor receives model
 * changes and server replies and forwards them to the view interface. Attaching binds the
 * processor and sends protocol 5700; detaching first reports whether the panel should flicker and
 * only then unbinds everything. remainLotteryTime, together with canGetReward, decides that
 * flicker flag.
 */
package com.pelmebex.sanguo.view.quest.dailyWelfare;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.dailyWelfare.DailyWelfareModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class DailyWelfareViewController extends GameViewControllerBase<IDailyWelfareView>
{
	/********
	 * 每日福利与剩余转盘次数有关系
	 */
	
	private BindProcessor _bindProcessor = new BindProcessor();

	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	/**
	 * Stays 0 until a successful 13400 reply sets it from the "ct" field.
	 */
	int remainLotteryTime = 0;

	public DailyWelfareViewController(IDailyWelfareView viewInterface) 
	{
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		// Binding on each attach and unbinding on detach keeps the handlers running only while the
		// view is shown.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(5700),15700 );
	}
	
	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		
		//告诉第二页每日面板是否闪烁
		noticeSecondPageViewFlicker();
		
		_bindManager.unbindAll();
	}
	
	/*****
	 * 通过消息通知第二页的每日面板
	 */
	
	public void noticeSecondPageViewFlicker()
	{
		boolean flicker = false;
		// The panel should flicker when lottery spins remain or a reward can be claimed. The flag
		// is posted to the main thread in message -216.
		if( remainLotteryTime > 0 || getViewInterface().canGetReward())
		{
			flicker = true;
		}
		Log.i("Flicker", "每日福利发消息来");
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-216, flicker));
	}
	
	private class BindProcessor implements IBindable
	{

		@Override
		public boolean isBindValid() 
		{
			return true;
		}
		
		//绑定更新  将更新返回的显示结果
		@BindToData("dwmd")
		public void receiveModelUpdate(DailyWelfareModelData oldValue, DailyWelfareModelData newValue, Object [] args)
		{
			if(Log.enable)
			{
				Log.i("DailyWelfareViewController","每日奖励模型层有更新");
			}
			getViewInterface().updateView(newValue);
			
		}
		
		//领取
		@BindToMessage(15701)
		public void receive_get_login_gift_resp(Message msg)
		{
			JSONArray ja = (JSONArray)msg.obj;
			// Result 0 carries the item rows at index 1, which Gson parses into int[][] for the
			// tip dialog. Result 1 shows a toast, and any other code does nothing.
			int resultCode = ja.optInt(0);
			
			if(resultCode == 0)
			{
				JSONArray rewardJa = ja.optJSONArray(1);
				int [][] rewards = AssetsFileLoader.getInstance().getGson().fromJson(rewardJa.toString(), int[][].class);
				getViewInterface().showGetRewardTips(rewards);
			}
			else if(resultCode == 1)
			{
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		
		@BindToMessage(13400)
		public void receive_lottery_update_req(Message msg)
		{
			JSONArray ja = (JSONArray) msg.obj;
		
			if(Log.enable)
			{
				Log.i("lottery", "收到消息13400");
			}
			
			int resultCode = ja.optInt(0);
			
			// Any result other than 0 keeps the previous count.
			if(resultCode == 0)
			{
				JSONObject object = ja.optJSONObject(1);
				remainLotteryTime = object.optInt("ct");
			}
			
		}
		
	}
}
