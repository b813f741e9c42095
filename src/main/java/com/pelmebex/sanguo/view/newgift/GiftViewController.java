/*
 * Drives the gift-card redemption view. Binding starts when the view is attached and ends when it
 * is detached. On attach, the reward button checks the entered card number locally. It then posts
 * the card and player details to the gift server on a worker thread and shows the integer status
 * on the thread that owns the handler. A second button opens the gift activity page in an external
 * viewer. A bound message handler turns a reward-granted message into a dialog that lists the
 * rewards.
 */
package com.pelmebex.sanguo.view.newgift;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.HttpUtils;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

public class GiftViewController extends GameViewControllerBase<IGiftView>{
	
	
	private static final String TAG = GiftViewController.class.getSimpleName();
	
	/**
	 * Shared form fields that are cleared and refilled on each submit; the worker thread reads
	 * this same list when it posts.
	 */
	private List<NameValuePair> params = new ArrayList<NameValuePair>();
	
	/**
	 * Created without a Looper argument, so it posts to the looper of the thread that constructs
	 * the controller; result handling runs back on that thread.
	 */
	private final Handler handler = new Handler();
	
	public GiftViewController(IGiftView iView) {
		super(iView);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Undoes the bindings made in onViewAttachedToWindow, so the processor stops receiving
		// data and messages while the view is detached and is bound afresh on the next attach.
		_bindManager.unbindAll();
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

		getViewInterface().setRewardButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clears earlier tips before validation, so each click shows only its own outcome.
				getViewInterface().clear();
				String giftNo = getViewInterface().getGiftNo();
				if("".equals(giftNo)) {
					//礼品卡号为空
					getViewInterface().showRedTips("请输入礼包卡号");
				}else if(!getViewInterface().isLegal(giftNo)) {
					getViewInterface().showRedTips("该类礼包卡不存在此卡号，请检查后重输");
				}else {
					// The card number is sent in lower case, so input differing only in letter
					// case posts the same value.
					BasicNameValuePair param_card_no = new BasicNameValuePair("card_no",giftNo.toLowerCase());
					BasicNameValuePair param_player_id = new BasicNameValuePair("player_id",GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId() + "");
					BasicNameValuePair param_server_id = new BasicNameValuePair("server_id",ServerInfo.connectedServerInfo.getId() + "");
					BasicNameValuePair param_channel_id = new BasicNameValuePair("channel_id",Config.instance().QD_Code);
					BasicNameValuePair param_player_level = new BasicNameValuePair("player_level",GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() + "");
					params.clear();
					params.add(param_card_no);
					params.add(param_player_id);
					params.add(param_server_id);
					params.add(param_channel_id);
					params.add(param_player_level);
					getViewInterface().showTips("正在提交至服务器，请稍候...");
					// The waiting panel stays up until the posted runnable hides it after the
					// response arrives.
					GameMain.getInstance().getGameStage().showWaitingPanel(0);
					new Thread(new Runnable() {
						@Override
						public void run() {
							// The response body is parsed as a decimal integer status code.
							final int result = Integer.parseInt(HttpUtils.httpPost(Config.instance().Gift_Activity_Get_Url, params));
							Log.i(TAG,result+"");
							handler.post(new Runnable() {
								@Override
								public void run() {
									GameMain.getInstance().getGameStage().hideWaitingPanel();
									if(result == GiftCardStatus.SUCCESS) {
										getViewInterface().showTips(GiftCardStatus.getStatusInfo(result));
									}else if(String.valueOf(result).contains("8")){
										ToastMgr.getInstance().showToast(String.format("领取该礼品卡需要主城%s级", String.valueOf(result).substring(1)));
									}else {
										// Every other code shows in red using the text from
										// getStatusInfo.
										getViewInterface().showRedTips(GiftCardStatus.getStatusInfo(result));
									}
								}
							});
						}
					}).start();
				}
			}
		});
		
		getViewInterface().setRewardLinkOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// ACTION_VIEW with the configured URL hands the page to whatever activity handles
				// that URI.
				intent.setData(Uri.parse(Config.instance().Gift_Activity_Url));
				GameMain.getInstance().getActivity().startActivity(intent);
			}
		});
	}

	/**
	 * _bindProcessor is declared before _bindManager, so it is already set when the field
	 * initializer passes it into the BindManager constructor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	private class BindProcessor implements IBindable{
		@Override
		public boolean isBindValid() {
			// Always reports valid; the attach and detach binding calls are what limit when
			// messages arrive.
			return true;
		}
	
		/**
		 * Message 10607 carries a JSONArray: the card name at index 0, an array of reward rows at
		 * index 1 and a multiplier at index 2.
		 */
		@BindToMessage(10607)
		public void receive_get_card_reward_success_resp(Message message){
			if(Log.enable)Log.e(TAG, "receive_get_card_reward_success_resp");
			JSONArray ja = (JSONArray)message.obj;
			String cardName = ja.optString(0);
			JSONArray jsonArray = ja.optJSONArray(1);
			int rewardRate = ja.optInt(2);
			// Each reward row is [type, id or amount], and type-10 rows also carry a level at
			// index 2.
			int[][] rewards = GameModel.getGson().fromJson(jsonArray.toString(), int[][].class);
			StringBuffer rewardMsg = new StringBuffer();
			for(int i=0; i<rewards.length; i++){
				int rewardType = rewards[i][0];
				int rewardNum =  rewards[i][1];
				
				// A type-10 row gets the level and the looked-up name as a prefix, with "*rate"
				// added when the rate is above 1. It then still falls through to the generic
				// append below.
				if(rewardType == 10) {
					rewardMsg.append(rewards[i][2]+"级"+ShowGirlRawDataMgr.getInstance().getData(rewards[i][1]).getName());
					if(rewardRate > 1){
						rewardMsg.append("*"+rewardRate);
					}
				}
				
				// Amounts are multiplied for every type except 1, 2 and 9: type 3 with amount 100
				// and rate 2 shows 200.
				if(rewardType!=1&&rewardType!=2&&rewardType!=9){
					rewardNum = rewardNum * rewardRate;
				}
					
				rewardMsg.append( RewardType.getRewardInfoByTypeAndNum(rewardType, rewardNum));
			
				// Types 2 and 9 keep their number unchanged and show the multiplier as a "*rate"
				// suffix instead.
				if((rewardType==2||rewardType==9)&&rewardRate>1){
					rewardMsg.append("*"+rewardRate);
				}
				// Puts a comma between rewards and a period after the last one.
				rewardMsg.append((i != rewards.length - 1)?",":".");
			}
			
			// %1$s is the card name and %2$s is the whole reward list, each wrapped in its own
			// font color.
			String showRewardMsg = String.format("恭喜您领取<font color=\"#d97122\">%1$s</font>成功，获得了%2$s",cardName,("<font color=\"#ffd801\">"+rewardMsg.toString()+"</font>"));
			MsgDialog.getInstance().OpenMessage(showRewardMsg);
		}
	}
}
