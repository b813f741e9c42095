/*
 * Drives a daily prize-wheel screen. Each attach binds a message processor and asks the server for
 * wheel state with request 3400, and the 13400 reply stores and shows the remaining count,
 * conversion state and upgrade state. The begin button sends a spin request (3401) and starts a
 * short timer thread, and the 13401 reply hands the prize index, amount and critical flag to the
 * view's rotation effect. The conversion and upgrade buttons check level, game step and upResult
 * before opening a prompt in the view. The 13402 and 13403 replies re-request wheel state on
 * success.
 */
package com.pelmebex.sanguo.view.quest.dailylottery;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class LotteryViewController extends GameViewControllerBase<ILotteryView>{
	
	/**
	 * _bindProcessor is declared first because field initializers run in order and the BindManager
	 * constructor takes it.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	int bossIsKilledTimes;
	int iKillBossTimes;
	int index;
	boolean isCritical;
	int myRankings;
	int rewardNum;
	private int lotteryTime = -1;
	private int conversionResult = 0;
	private int upResult = 0;
	private boolean ConversTag = false;
	/**
	 * num counts timer seconds and tag keeps MyThread looping; both are written by the timer
	 * thread and by the begin and end buttons.
	 */
	int num = 0;
	boolean tag = false;
	MsgDialog dialog = null;
	public LotteryViewController(ILotteryView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		setAllOnClickListener();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding comes before the 3400 request, so the 13400 handler is registered when the reply
		// arrives; unbindAll on detach undoes both bindings.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		//请求轮盘数据
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3400), 13400);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private void setAllOnClickListener(){
		getViewInterface().setBeginBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The check reads the count held by the view, not the controller's lotteryTime
				// field. A spin disables the end button, sends 3401 and starts MyThread, which
				// re-enables the button about a second later.
				if(getViewInterface().getLotteryTime()>0)
				{
					tag = true;
					num = 0;
					getViewInterface().EndBtnFalseState();
					getViewInterface().setEndBtnBackground();
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3401), 0);
					new Thread(new MyThread()).start();
				}
				else
				{
					ToastMgr.getInstance().showToast("您的祈福次数已用完!");
					getViewInterface().setBeginBtnBackground();
				}
			}
		});
		
		getViewInterface().setEndBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {				
				tag = false;
				num = 0;
				getViewInterface().stopAnimation();
				getViewInterface().setBeginBtnBackground();
			}
		});
getViewInterface().setConversionBtnOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Level below 106 only gets a toast; at 106 or above, a game step of at least
				// 16000 is also needed before the conversion prompt opens.
				int Lev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
				
				if(Lev<106)
				{
					ToastMgr.getInstance().showToast("需要等级达到106级才可以转换奖励种类");
				}
				if(Lev>=106)
				{
					if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep()>=16000 )
					{
				    getViewInterface().ShowConversToast();
					}
					else{
						ToastMgr.getInstance().showToast("需要通关山越势力才可以转换奖励种类！");
					}
				}
			}
		});
		
		getViewInterface().setUpBtnOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {				
				// upResult starts at 0, so the prompt can open before the first 13400 reply; a
				// non-zero upgrade state only gets a toast.
				if(upResult==0)
				{
				getViewInterface().ShowUpToast();
				}
				else{
				ToastMgr.getInstance().showToast("奖励已升级，无法再次提升！");
				}
			}
		});
		
	}
	/**
	 * Loops while tag is set, sleeping one second per pass. After the first second it posts a
	 * message so the handler re-enables the end button, and after the second it clears tag and
	 * num, which ends the loop; the end button clears tag sooner.
	 */
	public class MyThread implements Runnable{
		@Override
		public void run() {
			while (tag) {
				try {
					Thread.sleep(1000);
					num++;
					if(num == 1)
					{
					Message message = handler.obtainMessage();
					handler.sendMessage(message);
					}
					if(num==2){
						tag = false;
						num = 0;	
					}

				} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	}  //倒计时线程
	
	/**
	 * A no-argument Handler uses the Looper of the thread that builds the controller, so this is
	 * how the timer thread's signal reaches the view.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			getViewInterface().EndBtnTrueState();
		}
		
	};
	
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		/**
		 * 轮盘数据 
		 * @param message
		 */
		@BindToMessage(13400)
		public void receive_wheel_update_req(Message message) 
		{
			JSONArray ja = (JSONArray) message.obj;
			if (Log.enable)
			{
				Log.i("lottery", "收到消息13400");
			}
			// Element 0 is a result code where 0 is success; element 1 then carries ct (kept as
			// lotteryTime), ic and iu.
			int resultCode = ja.optInt(0);
			if (resultCode == 0)
			{
				JSONObject object = ja.optJSONObject(1);
				lotteryTime = object.optInt("ct");
				conversionResult = object.optInt("ic");
				upResult = object.optInt("iu");
				getViewInterface().setConVersResult(conversionResult);
				getViewInterface().setUpResult(upResult,conversionResult);
				getViewInterface().initLotteryTime(lotteryTime);
			}
		}
		
		@BindToMessage(13401)
		public void receive_wheel_reward_req(Message message)
		{
			JSONArray ja = (JSONArray) message.obj;
			int resultCode = ja.optInt(0);
			// These fields are read before the result code is checked, so they change even when
			// the spin is rejected.
			index		  = ja.optInt(1);
			rewardNum     = ja.optInt(2);
			isCritical    = ja.optBoolean(3);
			if (resultCode == 0) 
			{
				getViewInterface().setRotateEffect(index,rewardNum,isCritical);
				getViewInterface().setAnimDownTag(index);
			}
			else
			{
				ToastMgr.getInstance().showToast("祈福失败,非法操作");
			}
		}
		
		@BindToMessage(13403)
		public void receive_wheel_change_reward_req(Message message)
		{
			JSONArray ja = (JSONArray) message.obj;
			if (Log.enable)
			{
				Log.i("lottery", "收到消息13401");
			}
			int resultcode = ja.optInt(0);			
			if(resultcode == 0)
			{
				// Success re-requests wheel state with 3400; the 13402 upgrade reply below uses
				// the same pattern.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3400), 0);
			}
			else
			{
				ToastMgr.getInstance().showToast("非法操作!");
			}	
		}
		
		@BindToMessage(13402)
		public void receive_wheel_upgrade_req(Message message)
		{
			JSONArray ja = (JSONArray) message.obj;
			if (Log.enable)
			{
				Log.i("lottery", "收到消息13402");
			}
			int upgraderesult = ja.optInt(0);
			if(upgraderesult == 0)
			{
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3400), 0);
			}
			else
			{
				ToastMgr.getInstance().showToast("非法操作!");
			}
		}
	}

}
