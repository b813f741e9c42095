/*
 * Runs the recharge-points gift exchange screen. On attach it binds message handlers, asks the
 * server for player info (6001, answered on 16001) and wires the recharge, close and claim
 * buttons. The 16001 handler fills the per-gift claim counts and the current points, and on its
 * first successful pass loads the model config, closing the window if the activity closed more
 * than a day ago. Claim clicks check stock, points, reward conflicts and the deadline before
 * sending 6002, and the 16002 handler reports the outcome. Message -6101 carries visible and flash
 * flags for the activity button, and all bindings are released on detach.
 */
package com.pelmebex.sanguo.view.rechargeIntegral;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.rechargeIntegral.RechargeIntegralModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeIntegralViewController extends GameViewControllerBase<IRechargeIntegralView>
{
    // 领取次数
    private int[] gift_get_array;
    // 当前积分（充值）
    private int chargePoint;
    // 玩家ID
    private int playerId;
    /**
     * Stays true until a 16001 reply has set the counts and the activity has not expired, so the
     * model index setup and view init from that handler run only once.
     */
    boolean isFirstLoad=true;
    /**
     * Assigned on the first 16001 pass and on every 16000 reply; the click handlers and visibility
     * checks read it.
     */
    private RechargeIntegralModelData modelData;
    /**
     * Set when a confirm dialog opens and read later by the 16002 handler to name the gift in the
     * success message.
     */
    String currentGiftBagName;
	public RechargeIntegralViewController(IRechargeIntegralView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	/**
	 * Builds one HTML font span per reward from the view's parallel color and name lists, e.g.
	 * color 255 and name X give "<font color='255'>X</font> ". The color list must be at least as
	 * long as the name list.
	 */
	private String getRewardNames(){
		String nameString="<font color='%1$d'>%2$s</font> ";
		StringBuilder sb=new StringBuilder();
		for(int i=0; i<getViewInterface().getRewardNameList().size(); i++){
			sb.append(String.format(nameString, getViewInterface().getRewardColorList().get(i),getViewInterface().getRewardNameList().get(i)));
		}
		Log.i("test", "奖励名称："+sb.toString());
		return sb.toString();
	}
	
	/**
	 * 该类通过此方法设置活动按钮的显示和闪烁
	 */
	private void setRechargeIntegralVisibility(){
		// The button flashes as soon as one gift has claims left and a price within the points.
		// Only when the last index is reached without a match is it shown without flashing, so an
		// empty name list sends nothing.
		for(int i=0; i<modelData.getActivityNameList().length; i++){
			if((modelData.getAllowNumber()[i]-gift_get_array[i])>0 && chargePoint >= modelData.getActivityPriceList()[i]){
				setRechargeIntegralVisible(true, true);
				return;
			}
			if(i==modelData.getActivityNameList().length-1){
				setRechargeIntegralVisible(true, false);
			}
		}
	}
	
	/**
	 * 判断礼包中的奖励是否与玩家当前状态冲突（冲突时提示并返回true）
	 */
	private boolean hasConflict(int giftIndex){
		// This value is always true. It is returned, after a toast, at the first reward that
		// conflicts; false is returned only if no reward conflicts.
		boolean hasConflict=true;
		for(int i=0; i<modelData.getActivityRewardList()[giftIndex].length; i++){
			// Each reward row holds its type at [0]; for type 1, [1] is the id compared against
			// the recruitable list.
			int type= modelData.getActivityRewardList()[giftIndex][i][0];
			switch (type) {
			case 1:
				// 武将
				List<Integer> canRecruitList=GameModel.getInstance().getModelDataRoot().getGeneralModelData().getCanRecruitGeneralRawIdList();
				boolean contain=canRecruitList.contains(modelData.getActivityRewardList()[giftIndex][i][1]);
				if(contain){
					ToastMgr.getInstance().showToast("该礼包中的武将您已拥有，无法兑换礼包");
					return hasConflict;
				}
				break;
			case 10:
				// 秀女
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<31){
					
					ToastMgr.getInstance().showToast("31级后才可领取秀女奖励");
					return hasConflict;
				}
				break;
			// Case 8 has no break, so types 8 and 9 share the game-step check below.
			case 8:
				// 魂石
			case 9:
				// 战魂
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep()<4000){
					
					ToastMgr.getInstance().showToast("击败华佗之后才可兑换有魂石或战魂的礼包");
					return hasConflict;
				}
				break;
			case 12:
				//荣誉值
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<30
						||	GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()<0){
					ToastMgr.getInstance().showToast("主城30级且加入国家才可兑换有荣誉值的礼包");
					return hasConflict;
				}
				break;
			case 13:
				//战绩
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<81){
					ToastMgr.getInstance().showToast("主城81级才可兑换有战绩值的礼包");
					return hasConflict;
				}
				break;
			case 14:
			case 15:
				// 命魂
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep()<16000){
					ToastMgr.getInstance().showToast("需通过山越势力才能兑换或购买命魂");
					return hasConflict;
				}
				break;

			default:
				break;
			}
		}
		return false;
	}
	
	
	/**
	 * 显示/隐藏并设置活动按钮闪烁
	 */
	private void setRechargeIntegralVisible(boolean visible,boolean flash){
		Bundle data = new Bundle();
		data.putBoolean("visible", visible);
		data.putBoolean("flash", flash);
		// Message -6101 is handled on the main thread, which reads the "visible" and "flash" keys
		// from this bundle.
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6101, data));
	}


	/**
	 * The same processor is the bind target and is given to the manager. It is bound on every
	 * attach and unbound on detach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    @Override
    public void onViewAttachedToWindow()
    {
        super.onViewAttachedToWindow();
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        // Request 6001 is answered with 16001, which the processor's handler receives.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6001), 16001);
        
        //充值按钮响应事件
		getViewInterface().setOnRechargeClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clears the main window before opening the VIP page and sending -2203.
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				VIPViewCreator.showPGcard(1);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2203));
			}
		});
		getViewInterface().setOnCloseClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				
			}
		});
		
		//领取按钮响应事件
		getViewInterface().setOnGetRewardClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(gift_get_array==null){
					return;
				}
				RechargeIntegralModelData data=GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData();
				// Captured here and sent with every claim request, including those from the dialog
				// listeners.
				int editTime=data.getActivityEditTime();
				int checked=getViewInterface().getCurrentChecked();
				// Checked positions 0 to 7 are limited gifts mapped through getLimiIndex.
				// Positions from 8 up are mapped through getUnlimitIndex(checked-8), e.g. checked
				// 10 becomes getUnlimitIndex(2).
				if(checked<8){
					int index=modelData.getLimiIndex(checked);
					// Claims left equal the allowed number minus the claim count; zero or less
					// means sold out.
					if(modelData.getAllowNumber()[index]-gift_get_array[index]>0){
						if(modelData.getActivityPriceList()[index]<=chargePoint){
							if(!hasConflict(index)){
								// 如果当前时间（服务器给）大于活动结束后的一天，就不让领取
								long serverTime=GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
								// The deadline is close time plus 86400 seconds, e.g. close 1000
								// refuses claims once server time passes 87400. Only this limited
								// branch checks it.
								if((modelData.getActivityCloseTime()+60*60*24)<serverTime){
									ToastMgr.getInstance().showToast("兑换时间已过，无法兑换礼包");
								}else{
									
									final MsgDialog msgDialog=MsgDialog.getInstance();
									currentGiftBagName=modelData.getActivityNameList()[index];
									msgDialog.setMessage(String.format("是否要兑换%1$s？", modelData.getActivityNameList()[index]));
									final int finalIndex=index;
									msgDialog.setConfirm("领取").setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {
											msgDialog.close();
											// Arguments are gift index, edit time and false for a
											// single exchange.
											GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6002, finalIndex,editTime,false), 16002);
										}
									});
									msgDialog.setCancel("返回");
									msgDialog.showAuto();
								}
							}
						}else{
							ToastMgr.getInstance().showToast("您的积分不足，无法兑换礼包");
						}
					}else{
						ToastMgr.getInstance().showToast("这个礼包已经被兑换光了");
						getViewInterface().setImageViewFilter(checked);
					}
				}else{
					int index=modelData.getUnlimitIndex(checked-8);
					if(modelData.getAllowNumber()[index]-gift_get_array[index]>0){
						if(modelData.getActivityPriceList()[index]<=chargePoint){
							if(!hasConflict(index)){
								final int finalIndex=index;
								currentGiftBagName=modelData.getActivityNameList()[index];
								final MsgDialog msgDialog=MsgDialog.getInstance();
								// Shows the price as text and the reward list as colored HTML
								// spans.
								msgDialog.setMessage(String.format("消耗%1$s充值积分可兑换%2$s，确定要进行兑换吗？", ""+modelData.getActivityPriceList()[index],getRewardNames()));
								msgDialog.openDefineBtnParent();
								msgDialog.setDefine1("兑换1次").setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6002, finalIndex,editTime,false), 16002);
										msgDialog.close();
									}
								});
								msgDialog.setDefine2("兑换10次").setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										// A ten-time exchange needs ten times the price and at
										// least 10 claims left, e.g. price 50 with 400 points is
										// refused.
										if(modelData.getActivityPriceList()[finalIndex]*10>chargePoint){
											ToastMgr.getInstance().showToast("您的积分不足，无法10次兑换礼包");
										}else if(modelData.getAllowNumber()[finalIndex]-gift_get_array[finalIndex]<10){
											ToastMgr.getInstance().showToast("可兑换礼包不足10个");
										}
										else{
											msgDialog.close();
											// True asks the server for ten exchanges; the 16002
											// reply echoes this flag.
											GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6002, finalIndex,editTime,true), 16002);
										}
									}
								});
								msgDialog.setDefine3("取消").setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										msgDialog.close();
										
									}
								});
								msgDialog.showAuto();
							}
						}else{
							ToastMgr.getInstance().showToast("您的积分不足，无法兑换礼包");
						}
					}else{
						ToastMgr.getInstance().showToast("这个礼包已经被兑换光了");
						getViewInterface().setImageViewFilter(checked);
					}
				}
				
			}
		});
		
		
    }

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(16001)
		public void receive_charge_activity_player_info_resp(Message msg) {
			Log.i("test", "player info ="+msg+"   <<<<------>>>>"+
					"data="+GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData().toString());
			JSONArray ja=(JSONArray)msg.obj;
			// A missing code reads as -1111 and is treated like any other non-zero result.
			int resultCode=ja.optInt(0,-1111);
			if(resultCode==0){
				// Sized by the model's name list so that gift indexes line up with the config
				// arrays.
				gift_get_array=new int[GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData().getActivityNameList().length];
				JSONObject jo=ja.optJSONObject(1);
				if(jo!=null){
					chargePoint=jo.optInt("cp",0);
					playerId=jo.optInt("player_id");
					for(int i=0; i< gift_get_array.length; i++){
						// Missing entries default to 0. The "cgga" array must be present when the
						// object is.
						gift_get_array[i] =jo.optJSONArray("cgga").optInt(i,0);
					}
				}else{
					chargePoint=0;
					playerId=0;
				}
				Log.i("test", "领取次数："+Arrays.toString(gift_get_array));
				getViewInterface().setCurrentIntegral("当前积分： "+chargePoint);
				getViewInterface().setPlayerInfo(gift_get_array, playerId, chargePoint);
			}else{	
				Log.i("test", "   活动关闭");
			}
			// This block expects the model config to be already loaded; later replies skip it.
			if(isFirstLoad){
				
				// 首次加载时读取配置，活动结束超过一天则关闭界面
				modelData=GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData();
				if(modelData.getActivityNameList()!=null){
					long lastTime= (GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData().getActivityCloseTime())+  (60*60*24);
					long currTime=GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
					if(lastTime<currTime){
						Log.i("test", "来晚了~~~~~  活动被人关鸟！"+lastTime+"     "+currTime+"   >>>"+GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData().toString());
						Bundle data = new Bundle();
						data.putBoolean("visible", false);
						data.putBoolean("flash", false);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6101, data));
						GameMain.getInstance().getGameStage().setMainWindow(null, false);
						return;
					}
				}
				// After a non-zero result the counts stay null, so first load waits for a later
				// reply.
				if(gift_get_array==null){
					return;
				}
				isFirstLoad=false;
				modelData.initIndex();
				getViewInterface().init(modelData);
			}
				
			// Maps the checked position to a model index the same way the claim click does.
			int index=getViewInterface().getCurrentChecked();
			if(index<8){
				index=modelData.getLimiIndex(index);
			}else{
				index=modelData.getUnlimitIndex(index-8);
			}
			getViewInterface().setExchangeCount(index);
			// The visibility check reads the counts array, so it runs only once that array exists.
			if(gift_get_array!=null){
				setRechargeIntegralVisibility();
			}
		}
		
		@BindToMessage(16000)
		public void receive_activity_charge_exchange_config_info_resp(Message msg){
			if(modelData!=null){
				Log.i("test", "更新前："+modelData.toString());
			}
			// Replaces the config with the latest model data and rebuilds its index before the
			// expiry check.
			modelData=GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData();
			Log.i("test", "更新后："+modelData.toString());
			modelData.initIndex();
			if(modelData.getActivityNameList()!=null){
				long lastTime= (GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData().getActivityCloseTime())+  (60*60*24);
				long currTime=GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
				if(lastTime<currTime){
					Log.i("test", "来晚了~~~~~  活动被人关鸟！"+lastTime+"     "+currTime+"   >>>"+GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData().toString());
					setRechargeIntegralVisible(false, false);
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					return;
				}
			}
			
			// The view is rebuilt only after player counts exist, otherwise the first 16001 pass
			// does it.
			if(gift_get_array!=null){
				getViewInterface().init(modelData);
			}
		}
		
		@BindToMessage(16002)
		public void receive_activity_charge_exchange_get_reward_resp(Message msg) {
			Log.i("test", "领取之后  msg="+msg);
			JSONArray ja=(JSONArray)msg.obj;
			// Index 0 is the result code and index 1 says whether ten exchanges were made.
			int resultCode=ja.optInt(0, -11111);
			boolean isunlimit=ja.optBoolean(1,false);
			// 0：领取成功  -1：非法操作  1：活动信息显示错误，请重新打开活动界面
			if(resultCode==0){
				String rewardInfo=null;
				if(isunlimit){
					rewardInfo=String.format("恭喜您成功兑换10次%1$s!! 获得了%2$s*10!!",currentGiftBagName,getRewardNames());
				}else{
					rewardInfo=String.format("恭喜您成功兑换1次%1$s!! 获得了%2$s!!",currentGiftBagName,getRewardNames());
				}
				final MsgDialog msgDialog=MsgDialog.getInstance();
				msgDialog.setMessage(rewardInfo);
				msgDialog.setCancel(null);
				msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						msgDialog.close();
					}
				});
				msgDialog.show();
			}else if(resultCode==1){
				// Result 1 resets the button without flashing, requests the config again (6000,
				// answered on 16000), then shows the error dialog.
				setRechargeIntegralVisible(true, false);
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6000), 16000);
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
				final  MsgDialog msgDialog=MsgDialog.getInstance();
				msgDialog.setMessage("活动信息显示错误，请重新打开活动界面");
				msgDialog.setCancel(null);
				msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						msgDialog.close();
					}
				});
				msgDialog.show();
			}else if(resultCode==-1){
				// Any other result code shows nothing.
				ToastMgr.getInstance().showToast("非法操作");
				return;
			}
			
			
		}
	}
}
