/*
 * Drives the user-defined gift bag screen. When the view attaches, an inner processor is bound to
 * the "ud" model data and to server messages, and two requests are sent, one for claim status and
 * one for the reward list. Model updates refresh the view from the model root. The 15201 reply
 * passes the player's claim record to the view, and the 15202 and 15203 replies react to a claim
 * attempt by error code. On detach the controller checks whether every reward is claimed, posts a
 * main-thread message if so, and then removes all bindings.
 */
package com.pelmebex.sanguo.view.userdefinedgiftbag;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.usrDefineGiftBag.UserDefineGiftBagModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserDefineGiftBagViewController extends GameViewControllerBase<IUserDefineGiftBagView> {
	/**
	 * Declared before _bindManager because field initializers run in textual order; swapping them
	 * would hand the manager a null processor.
	 */
	private BindProcessor _bindProcessor=new BindProcessor();
	private BindManager _bindManager=new BindManager(_bindProcessor);
	
	public UserDefineGiftBagViewController(IUserDefineGiftBagView viewInterface) {
		super(viewInterface);
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Both bindings are made before the requests below are sent, so the handlers are
		// registered by the time the replies can arrive.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// The second argument is the response id paired with each request; 15201 is handled by the
		// processor below.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5201),15201);//请求 判断礼包领取情况(可否领取)
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5200),15200);//请求 礼包奖励	列表、生效时间、生效等级	
	}
	
	
	
	/**
	 * 判断是否所有活动奖励已经被领取，如果是则从大地图中去掉活动ICON
	 */
	public void dealIconInMainCity() {

		// Nothing is sent while some reward is still unclaimed; the check runs from
		// onViewDetachedFromWindow, so it reflects the claims made while the screen was open.
		if (getViewInterface().hasGetAllReward()) {
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-5600));
		}

	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Runs before unbindAll, while the view still holds the latest claim state; after
		// unbinding, no reply can change it.
		dealIconInMainCity();
		_bindManager.unbindAll();
	}
	
	
	/**
	 * isBindValid always returns true, so these bindings last until unbindAll in
	 * onViewDetachedFromWindow removes them.
	 */
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		/**
		 * 监听模型层礼包数据的更新
		 * @param newValue
		 */
		@BindToData("ud")
		public void updateBag(
			UserDefineGiftBagModelData oldValue,
			UserDefineGiftBagModelData newValue,
			Object[] arrayIndex)
		{
			if(Log.enable)
			{
				Log.i("UserDefineGiftBagViewController","取到礼包模型层数据");
			}
			// newValue is dereferenced directly, so a null update throws here; the values read
			// below are only logged.
			boolean[][] activityRewardFuncList = newValue
					.getActivityRewardFuncList();//礼包Boolean数组
			long activityOpenTime = newValue.getActivityOpenTime();//礼包开放时间
			String activityName = newValue.getActivityName();//礼包名称
			long activityEditTime = newValue.getActivityEditTime();//礼包编辑时间
			int[][][] activityRewardList = newValue.getActivityRewardList();//礼包 顺序对应
			long activityCloseTime= newValue.getActivityCloseTime();//礼包关闭时间
			int rewardLimitLevel= newValue.getRewardLimitLevel();//礼包生效等级
			int getRewardNumberMax = newValue.getGetRewardNumberMax();//被领取次数最多的
			String link = newValue.getActivityLinkAddress();//礼包接口地址
			
			int[][][] comeback_rewardList = newValue.getComebackreward();//回归礼包列表
			
			boolean[][] comebackreward_func=newValue.getComebackrewardfunclist();//回归礼包 boolean值数组
			
			if(Log.enable)
			{
				Log.i("activityRewardFuncList=",""+Arrays.toString(activityRewardFuncList));
			}
			
			if(Log.enable)
			{
				Log.i("activityOpenTime=",activityOpenTime+""+"");
			}
			
			if(Log.enable)
			{
				Log.i("activityName=",""+activityName+"");
			}
			
			if(Log.enable)
			{
				Log.i("activityEditTime=",""+activityEditTime+"");
			}
			
			if(Log.enable)
			{
				Log.i("activityRewardList=",""+Arrays.toString(activityRewardList)+"");
			}
			
			if(Log.enable)
			{
				Log.i("activityCloseTime=",""+activityCloseTime+"");
			}
			
			if(Log.enable)
			{
				Log.i("rewardLimitLevel=",""+rewardLimitLevel+"");
			}
			
			if(Log.enable)
			{
				Log.i("getRewardNumberMax=",""+getRewardNumberMax+"");
			}
					
			if(Log.enable)
			{
				Log.i("getActivityLinkAddress=",""+link+"");
			}
			if(Log.enable)
			{
				Log.i("comebackreward",""+comeback_rewardList+"");
			}
			if(Log.enable)
			{
				Log.i("comebackrewardfunclist",""+comebackreward_func+"");
			}
			
			// The view is refreshed from the model root's current gift bag data, not from the
			// newValue argument.
			getViewInterface().updateViewWithModel(GameModel.getInstance().getModelDataRoot().getUserDefineGiftBagModelData());
		}
		
		
		/**
		 * 礼包领取情况响应
		 */
		@BindToMessage(15201)
		public void receive_user_reward_activity_player_info_resp(Message msg){
			
			// The payload is expected to be a JSONArray with the error code at index 0 and a
			// detail object at index 1.
			JSONArray ja = (JSONArray) msg.obj;
			
			// optInt yields 0 when index 0 is missing, so a reply without a code counts as
			// success; a missing or non-object index 1 makes ret null and skips the update.
			int err=ja.optInt(0);
			JSONObject ret=ja.optJSONObject(1);	
			if(err==0&&ret!=null)
			{
				// For example, [0, {"player_id":7,"rgn":2}] gives playID 7 and getRewardNumber 2,
				// with lgt and mlut defaulting to 0.
				int playID =ret.optInt("player_id");
				int getRewardNumber=ret.optInt("rgn");
				long lastGetRewardTime=ret.optLong("lgt");
				int mostOfflineTime=ret.optInt("mlut");
				
			getViewInterface().updateViewWithMessage(playID,getRewardNumber,lastGetRewardTime,mostOfflineTime);
			}
		}
		
		/**
		 * 领取礼包的响应
		 */
		@BindToMessage(15202)
		public void receive_user_reward_activity_get_reward_resp(Message msg){
			
			JSONArray ja = (JSONArray) msg.obj;
			int err=ja.optInt(0);
			
			// Code 0 updates the view, 1 shows a dialog, -1 shows a toast, and any other code is
			// ignored.
			if(err==0)
			{
				getViewInterface().getRewardSucess();//领取成功UI更新
				// The follow-up message carries 13 here and 21 in the comeback-reward handler, and
				// is posted only once the view reports nothing left to claim.
				if(getViewInterface().canGetReward()==false){
					
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-212, 13));//领取成功，成就完成
				}
			}else if(err==1){//活动信息存在错误
				// MsgDialog is a shared instance, so its message, cancel and close-icon settings
				// are set again on every error before it is shown.
				final MsgDialog msgDialog=MsgDialog.getInstance();
				msgDialog.setMessage("活动信息显示错误，请重新打开活动界面");
				msgDialog.setCancel(null);
				msgDialog.setCloseIcon(View.GONE);
				View.OnClickListener btnListener=new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Closing also clears the stage's popup window, since the error text asks
						// the player to reopen the activity screen.
						msgDialog.close();	
						GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					}
				};
				msgDialog.setConfirm("").setOnClickListener(btnListener);				
				msgDialog.show();
			}else if(err==-1){
				ToastMgr.getInstance().showToast("非法操作");
			}
			
		}
		
		/**
		 * Handles the comeback-reward claim with the same branches as the 15202 handler; only the
		 * value sent with message -212 differs.
		 */
		@BindToMessage(15203)
		public void receive_user_reward_activity_get_come_back_reward_resq(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			int err=ja.optInt(0);			
			if(err==0)
			{
				getViewInterface().getRewardSucess();
				if(getViewInterface().canGetReward()==false){
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-212, 21));//领取成功，成就完成
				}
			}else if(err==1){//活动信息存在错误
				final MsgDialog msgDialog=MsgDialog.getInstance();
				msgDialog.setMessage("活动信息显示错误，请重新打开活动界面");
				msgDialog.setCancel(null);
				msgDialog.setCloseIcon(View.GONE);
				View.OnClickListener btnListener=new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						msgDialog.close();	
						GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					}
				};
				msgDialog.setConfirm("").setOnClickListener(btnListener);				
				msgDialog.show();
			}else if(err==-1){
				ToastMgr.getInstance().showToast("非法操作");
			}
		}		
	}	
}
