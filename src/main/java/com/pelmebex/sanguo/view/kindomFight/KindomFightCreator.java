/*
 * Opens the KindomFight screens in response to bound message ids: each handler inflates a layout
 * and hands it to the game stage as its team, main, child or popup window. The field v holds the
 * last main KindomFightView and is set by the -4300 and -502 handlers. The 13319 handler reads v,
 * so one of those two must have run first or it fails on null. Battle replay starts from the 13319
 * handler, and the -502 handler sends request 3316 and rebuilds the main view, but only while
 * KindomFightConstant.inKindomFight is positive.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.PanelView;

import org.json.JSONArray;

public class KindomFightCreator implements IBindable{
	private static final String TAG = KindomFightCreator.class.getSimpleName();
	private KindomFightView v = null;
	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-4300)
	public void kindomFight(Message msg){
		GameMain.getInstance().getGameStage().setBattleView(null );
		v = (KindomFightView) GameMain.getInstance().getActivity().getLayoutInflater()
		.inflate(R.layout.kindomfight, null);
		GameMain.getInstance().getGameStage().setTeamWindow(v, true);
	}
	
	@BindToMessage(-4301)
	public void openPanel(Message msg){
		KindomFightPanelView v = (KindomFightPanelView) GameMain.getInstance().getActivity().getLayoutInflater()
		.inflate(R.layout.kindomfight_panel, null);
		PanelView view = (PanelView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.common_panel, null);
		view.setContentView(v);
		view.setTitle("长安城");
		view.setTitleOnLeft();
		view.setHelpButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The help button posts message -3900 to the main thread with type 12 in its
				// bundle.
				Bundle bundle = new Bundle();
				bundle.putInt("type", 12);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});
		view.setCloseButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
		GameMain.getInstance().getGameStage().setMainWindow(view, true);
	}
	
	@BindToMessage(-4302)
	public void openApplyList(Message msg){
		KindomFightApplyListView v = (KindomFightApplyListView) GameMain.getInstance().getActivity().getLayoutInflater()
		.inflate(R.layout.kindomfight_applylist, null);
		PanelView pv = (PanelView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.common_panel, null);
		pv.setContentView(v);
		pv.setTitle("三国争霸战参战榜");
		pv.setHelpGone();
		pv.setFullScreen();
		pv.setCloseButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
		GameMain.getInstance().getGameStage().setMainWindow(pv, true);
	}
	
	@BindToMessage(-4303)
	public void openKingHistory(Message msg){
		PageCard pagecard=new PageCard(GameMain.getInstance().getActivity());
		pagecard.addCard("朝代纪", R.layout.kindomfight_kinghistory, 1);
		pagecard.addCard("战报", R.layout.kindomfight_battlehistory, 2);
		pagecard.addCard("凌烟阁", R.layout.lingyan_pavilion, 3);
		// arg1 carries a layout id: only R.layout.lingyan_pavilion selects the third card, and any
		// other value opens the first.
		if(msg.arg1==R.layout.lingyan_pavilion){
			pagecard.selectCard(3);
		}else{
			pagecard.selectCard(1);
		}
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
	}
	
	@BindToMessage(-4304)
	public void openResult(Message msg){
		// msg.obj must be a MultiFightData; the result view is filled from it before being shown
		// as a child window.
		MultiFightData _multiFightData = (MultiFightData)msg .obj;
		KindomFightResultView v = (KindomFightResultView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.kindomfight_result, null);
		v.update(_multiFightData);
		GameMain.getInstance().getGameStage().setChildWindow(v, true);
	}
	
	@BindToMessage(-4305)
	public void openSnapshot(Message msg){
		KindomFightSnapshotView v = (KindomFightSnapshotView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.kindomfight_snapshot, null);
		GameMain.getInstance().getGameStage().setPopupWindow(v, true);
	}
	
	@BindToMessage(13319)
	public void receiver_kindomFight_singleBattle_show_resp(Message msg){
		if (Log.enable)
			Log.e(TAG, "receiver_kindomFight_singleBattle_show_resp");
		Log.e(TAG, v.isPlayBattle()+"");
		// When no battle is playing, element 1 of the JSON array is the battle id and element 2
		// the battle type. A waiting panel is shown, and message -500 carries the id with the type
		// in arg1. While a battle is playing, request 3316 is sent to the server instead.
		if(!v.isPlayBattle()){
			Log.e(TAG, "kindomFight_singleBattle_show_resp if");
			JSONArray ja = (JSONArray)msg.obj;
			ja.optString(0);
			String battleId = ja.optString(1);
			int battleType = ja.optInt(2);
			GameMain.getInstance().showWaitingPanel(-506);
			Message message = MessageFactory.creatMessage(-500, battleId);
			message.arg1=battleType;
			GameMain.getInstance().sendMsgToMainThread(message, -502L);
		}else{
			Log.e(TAG, "kindomFight_singleBattle_show_resp else");
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3316),0);
		}
	}
	
	@BindToMessage(-502)
	public void receive_BATTLE_DUEL_PLAY_END(Message msg){
		if (Log.enable)
			Log.e(TAG, "receive_BATTLE_DUEL_PLAY_END");
		// Runs only while KindomFightConstant.inKindomFight is above zero. It then clears the
		// battle view, sends request 3316, and puts a fresh KindomFightView, stored in v, into the
		// team window.
		if(KindomFightConstant.inKindomFight>0){
		GameMain.getInstance().getGameStage().setBattleView(null);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3316),0);
		v = (KindomFightView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.kindomfight, null);
		GameMain.getInstance().getGameStage().setTeamWindow(v, true);
		}
		
	}
	
	

}
