/*
 * Drives the standings (position level) screen from the camp and player data in the game model. On
 * each attach it binds its inner BindProcessor and reads the player and camp data. It then shows
 * the honour the next position level gives, and wires the upgrade button. An upgrade click checks
 * the next level's row from CastleStandindRawDataMgr against the player's official level, game
 * step and duel score, then asks for confirmation and sends protocol 5829. BindProcessor's method
 * is bound to message 15831 and turns its result code into a toast and a view refresh. Detaching
 * undoes every binding.
 */
package com.pelmebex.sanguo.view.castle.standings;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.CampModelData;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.CastleStandindRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class StandingsViewController extends GameViewControllerBase<IStandindsView>{
	public static final String TAG = StandingsViewController.class.getSimpleName();
	/**
	 * Must be initialised before bindManager, because bindManager's field initialiser passes it
	 * in; Java runs field initialisers in declaration order.
	 */
	public BindProcessor bindProcessor = new BindProcessor();
	public BindManager bindManager = new BindManager(bindProcessor);
	/**
	 * Both stay null until onViewAttachedToWindow fills them, and the upgrade click listener reads
	 * them, so it relies on attach having run first.
	 */
	public CampModelData campModelData = null;
	public PlayerInfoData playerInfoData = null;
	public StandingsViewController(IStandindsView viewInterface) {
		super(viewInterface);		
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens on every attach and is undone by unbindAll on detach, so each
		// attach/detach cycle registers the processor once.
		bindManager.bindIBindableToData(bindProcessor);
		bindManager.bindIBindableToMessage(bindProcessor);
		playerInfoData = GameModel.getInstance()
				.getModelDataRoot().getPlayerInfoData();
		campModelData = GameModel.getInstance()
				.getModelDataRoot().getCastleCampModelData();
		//显示下一职位可获得的荣誉，已到最高级时显示0
		if(campModelData.getstandPositionlv() 
				== CastleStandindRawDataMgr.getStandingModelDatas().length-1) {
			StandingModelData mStandingData = CastleStandindRawDataMgr
					.getStandingModelDatas()[campModelData.getstandPositionlv()];
			getViewInterface().setNewTips("0");
		} else {
			StandingModelData mStandingData = CastleStandindRawDataMgr
					.getStandingModelDatas()[campModelData.getstandPositionlv()+1];
			getViewInterface().setNewTips("" + mStandingData.getAddHonour());
		}
		getViewInterface().setUpgradeOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				/**
				 * 升级功能
				 */
				int needNum = 0;
				// Picks the next level's row, or the current row at the top level so the index
				// stays in range; e.g. with 5 rows, level 1 reads index 2 and level 4 reads index
				// 4.
				StandingModelData mStandingData = CastleStandindRawDataMgr
						.getStandingModelDatas()[campModelData.getstandPositionlv() 
							== CastleStandindRawDataMgr.getStandingModelDatas().length-1
							?campModelData.getstandPositionlv()
							:campModelData.getstandPositionlv()+1];
				if(mStandingData != null) {
					needNum = mStandingData.getRequireZhanJi();
				}
				
				// The checks run in order (top level, official level, game step, duel score), and
				// only the first one that fails shows its toast.
				if(campModelData.getstandPositionlv() 
						== CastleStandindRawDataMgr.getStandingModelDatas().length-1) {
					ToastMgr.getInstance().showToast("已达到最大等级");
				} else if(playerInfoData.getOfficialLevel() < mStandingData.getRequireGuanZhi()) {
					ToastMgr.getInstance().showToast("威望官职不够");
				} else if(playerInfoData.getGameStep() < mStandingData.getOpencondition()) {
					ToastMgr.getInstance().showToast("征战进度不够");
				} else if(campModelData.getDuelScore() < mStandingData.getRequireZhanJi()) {
					ToastMgr.getInstance().showToast("战绩值不够");
				} else if(mStandingData == null) {
					ToastMgr.getInstance().showToast("非法操作");
				} else {
					// A final copy is needed because the dialog listener below is an inner class
					// that captures it.
					final int needNumFinal = needNum;
					final MsgDialog dialog = MsgDialog.getInstance();
					dialog.setMessage(String
							.format("升级职位需要消耗%s战绩值\n您确定要升级职位吗？",
									needNumFinal));
					dialog.setConfirm("").setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// The request carries the player id, and 15831 is passed as
									// the reply that the waiting call expects; that reply is
									// handled by the bound method below.
									GameMain
											.getInstance()
											.sendMsgToServerCheckWaiting(
													ProtocolDefine
															.makeProtocolMsg(
																	5829,
																	GameModel
																			.getInstance()
																			.getModelDataRoot()
																			.getPlayerInfoData()
																			.getPlayerId()),
													15831);
									dialog.close();
								}
							});
					dialog.setCancel("").setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.close();
								}
							});
					dialog.show();
										
				}						
			}
		});
		// Shows the current duel score, which is the currency the upgrade spends.
		getViewInterface().setNewStandNum(campModelData.getDuelScore());
	}	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Drops the data and message bindings made in onViewAttachedToWindow, so replies stop
		// reaching this controller once it is detached.
		bindManager.unbindAll();
	}
	public class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always reports valid, so the binding stays active until unbindAll removes it.
			return true;
		}
		
		@BindToMessage(15831)
		public void receiver_castle_upgrade_position_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_castle_page_update_resp");
			}
			// The reply is a JSONArray: index 0 holds the result code, and on success index 1
			// holds an object with the new level "plv" and the awarded general id "rid".
			JSONArray jsonArray = (JSONArray) msg.obj;
			int result = jsonArray.optInt(0);
			if (result == 0) {
			    JSONObject json = jsonArray.optJSONObject(1);
			    int plv = json.optInt("plv");
			    int rid = json.optInt("rid");
			    String generalName = "";
			    // A rid of -1 means no general was awarded, so the name stays empty in the toast.
			    if(rid != -1) {
			    	generalName = GeneralRawDataMgr.getInstance().getData(rid).getName();
			    }
			    
			    // plv is already the new level, so it indexes the rows directly, with no +1 as in
			    // the click check.
			    StandingModelData mStandingData = CastleStandindRawDataMgr
						.getStandingModelDatas()[plv];
			    String positionName = mStandingData.getName();
			    
				ToastMgr.getInstance()
						.showToast(
								String.format("您成功升级成为%1s，获得武将%2s，获得%2s荣誉", positionName, generalName, mStandingData.getAddHonour()));
				getViewInterface().setUpgradeData();
			}
			// Codes 1 to 4 and -1 reuse the same texts as the local checks; these are separate
			// ifs, so a code not listed here shows nothing.
			if (result == 1) {
				ToastMgr.getInstance().showToast("已达到最大等级");
			}
			if (result == 2) {
				ToastMgr.getInstance().showToast("威望官职不够");
			}
			if (result == 3) {
				ToastMgr.getInstance().showToast("征战进度不够");
			}
			if (result == 4) {
				ToastMgr.getInstance().showToast("战绩值不够");
			}				
			if (result == -1) {
				ToastMgr.getInstance().showToast("非法操作");
			}			
		}
	}
}
