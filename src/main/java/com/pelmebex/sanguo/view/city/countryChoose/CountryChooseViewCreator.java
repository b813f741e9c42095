/*
 * Receives the server messages for the country choice. Message -205 inflates the choose_country
 * layout and installs it as the main window. Message 10904 carries the join result in a JSONArray.
 * The handler updates the player's country label, removes the choice window, and shows a dialog
 * that depends on the result code. On success it passes the country name on to
 * UnionLoginViewCreator.
 */
package com.pelmebex.sanguo.view.city.countryChoose;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;

import org.json.JSONArray;

/**
 * 选择国家
 * 
 */
public class CountryChooseViewCreator implements IBindable {
	
	/**
	 * Inflated with a null parent and made the main window through the game stage. Making it
	 * clickable keeps touches from passing through to what lies below.
	 */
	@BindToMessage(-205)
	public void onReceiverPLAYER_COUNTRY_CHOOSE(Message msg){
		if(Log.enable){
			Log.i("choose_city","收到消息");
		}
		CountryChooseView v = (CountryChooseView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.choose_country, null);
		GameMain.getInstance().getGameStage().setMainWindow(v, true);
		v.setClickable(true);
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
	}
	
	@BindToMessage(10904)
	public void onReceiver_WORLD_SELECT_KINDOM_RESP(Message msg){
		if( Log.enable ) Log.i("choose_city", "加入国家收到消息");
        // ja.optInt(0) gives 0 when the first entry is missing or not a number. An empty array
        // therefore takes the plain success branch.
        final JSONArray ja = (JSONArray)msg.obj;
	
        // The kindom id comes from the stored player info, not from the response. Ids 0, 1 and 2
        // map to Beiping, Jianning and Wujun; any other id leaves qianCity empty.
        byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getKindomId();
		String country = KindomDefine.getName(kindomId);
		String qianCity = "";
		if(kindomId == 0){
			qianCity = "北平";
		}else if(kindomId == 1){
			qianCity = "建宁";
		}else if(kindomId == 2){
			qianCity = "吴郡";
		}
		
		((TextView)GameMain.getInstance().getActivity().findViewById(R.id.player_kindomTV)).setText(country);
		// 6: 随机加入成功，1: 未打败前提势力，0: 加入成功
		if(ja.optInt(0) == 6){
			// Code 6 is a random join. The reward in the text is computed here from the current
			// server times, using the same formula as the view.
			String toast = "恭喜，我方已成功加入<font color=\"#FEA027\">%s</font>国，主城在世界地图中已迁入<font color=\"#8CC957\">%s</font>。随机加入国家获得了%s银币奖励。";
			toast = String.format(toast, country, qianCity, getRewardSilver());
			GameMain.getInstance().getGameStage().setMainWindow(null, false);
			final MsgDialog dialog = MsgDialog.getInstance();
            dialog.OpenMessage(toast);
            // With closing disabled, no cancel button and the close icon hidden, confirming is
            // left as the exit. Confirming then shows the troop-loss warning toast.
            dialog.setCloseAble(false);
            dialog.setCancel(null);
            dialog.setCloseIcon(View.GONE);
            dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					dialog.close();
					ToastMgr.getInstance().showToast("注意！与敌国玩家对战会损耗兵力！兵力在上方面板显示");
				}
			});
            dialog.showAuto();
		}else if(ja.optInt(0) == 1){
			GameMain.getInstance().getGameStage().setMainWindow(null, false);
			MsgDialog.getInstance().OpenMessage("未打败前提势力");
		}else if(ja.optInt(0) == 0){
			GameMain.getInstance().getGameStage().setMainWindow(null, false);
            String joinSuccess = "恭喜，我方已成功加入<font color=\"#FEA027\">%s</font>国，主城在世界地图中已迁入<font color=\"#8CC957\">%s</font>。";
            joinSuccess = String.format(joinSuccess, country, qianCity);
            final MsgDialog dialog = MsgDialog.getInstance();
            dialog.OpenMessage(joinSuccess);
            dialog.setCloseAble(false);
            dialog.setCancel(null);
            dialog.setCloseIcon(View.GONE);
            dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					dialog.close();
					ToastMgr.getInstance().showToast("注意！与敌国玩家对战会损耗兵力！兵力在上方面板显示");
				}
			});
            dialog.showAuto();
		}else{
			GameMain.getInstance().getGameStage().setMainWindow(null, false);
			MsgDialog.getInstance().OpenMessage("非法操作");
		}
		// 加入国家成功后通知UnionLoginViewCreator
		if(ja.optInt(0) == 0 
				|| ja.optInt(0) == 6){
			// Only codes 0 and 6 reach this point. arg1 102 and the country name in obj are handed
			// straight to UnionLoginViewCreator.receiveMsg.
			Message m = new Message();
			m.arg1 = 102;
			m.obj = country;
			UnionLoginViewCreator.getInstance().receiveMsg(m);
		}
	}
	/**
	 * 根据开服天数计算随机加入国家的奖励银币数
	 */
	public int getRewardSilver(){
		long openTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getOpenServerTime();
		long currentTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		if(Log.enable) Log.i("serverTime","开服时间：" + openTime);
		// The elapsed time is divided into 86400-unit days, counting from 1. Example: openDay 8
		// gives (1000 + 23)·400 = 409200.
		long openDay = (currentTime - openTime)/(3600 * 24) + 1;
		int rewardSilver = ((int)(1000 * Math.log10(2 + openDay)) + 23) * 400;
		return rewardSilver;
	}
	
	/**
	 * Always true, so the bindings for this creator are never reported as stale.
	 */
	public boolean isBindValid() {
		return true;
	}
}
