/*
 * Connects the warpath army dialog to game logic. onViewAttachedToWindow binds BindProcessor to
 * server and main-thread messages and installs a click listener on each dialog button;
 * onViewDetachedFromWindow unbinds it again. The attack listener reads the selected army's string
 * map from getDetail and checks local conditions. It then sends a challenge request, posts a
 * main-thread message that routes to another window, or shows a prompt, with doAttacked and
 * buyJunLing as shared tail steps. BindProcessor turns server result codes into toasts, window
 * changes or view refreshes. attatckArmyId and _mapProgressData are written by the attack click
 * and read later by doAttacked and the response handlers, so a click must come first.
 */
package com.pelmebex.sanguo.view.warpath.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.warpath.WarpathDefeatedArmyInfo;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.warpath.embattle.WarpathEmbattleHelp;
import com.pelmebex.sanguo.view.warpath.raiders.RaidersView;
import com.pelmebex.sanguo.view.warpath.raiders.RaidersViewController;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields declared below the inner class hold state shared between the button listeners and
 * BindProcessor, so both must be kept consistent when either side changes.
 */
public class WarpathDialogViewController extends GameViewControllerBase<IWarpathDialogView> {

	private final static String TAG = WarpathDialogViewController.class
			.getSimpleName();

	public WarpathDialogViewController(IWarpathDialogView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	/**
	 * unbindAll undoes both bind calls made in onViewAttachedToWindow, so BindProcessor stops
	 * receiving messages while the view is detached; since binding happens on every attach, each
	 * attach and detach must stay paired.
	 */
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		/**
		 * Holds the shared MsgDialog from the result-7 branch of the challenge response so its
		 * anonymous listeners can close it after acting.
		 */
		MsgDialog dialog;

		@Override
		public boolean isBindValid() {
			return true;
		}

		/**
		 * Only refreshes the view with false, whereas a successful challenge purchase (16609)
		 * refreshes with true.
		 */
		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_BATTLE_DUEL_PLAY_END");
			}

			// 刷新dialog界面
			getViewInterface().refresh(false);

		}

		@BindToMessage(16608)
		public void receive_warstory_master_clean_atk_master_cd_resp(Message msg) {

			if (Log.enable) {
				Log.e(TAG, "receive_warstory_master_clean_atk_master_cd_resp");
			}
			// The payload is expected to be a JSONArray whose element 0 is the result code;
			// org.json optInt returns 0 when that element is absent, so a missing code takes the
			// success branch.
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}

			// Two independent checks: code 0 and code 10 each show their own toast, and every
			// other code is ignored without feedback.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("清除成功");
			}
			if (resultCode == 10) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}

		}

		@BindToMessage(16612)
		public void receive_warstory_master_give_up_master_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_warstory_master_give_up_master_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}

			// On success hands null to setMainWindow with true; codes 2 and 10 show toasts, and
			// any other code does nothing.
			if (resultCode == 0) {
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
			} else if (resultCode == 2) {
				ToastMgr.getInstance().showToast("结算前30分钟不允许放弃守将身份");
			} else if (resultCode == 10) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}

		}

		// 刷新鼓舞次数
		@BindToMessage(16614)
		public void receive_warstory_master_dynamic_info_resp(Message msg) {

			if (Log.enable) {
				Log.e(TAG, "receive_warstory_master_dynamic_info_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}

			if (resultCode == 0) {
				// Element 1 is read as an object whose "int" key carries today's inspire count;
				// optInt yields 0 when the key is absent, which the view then displays.
				JSONObject jo = ja.optJSONObject(1);
				// 鼓舞次数
				int inspireNumberToday = jo.optInt("int");
				getViewInterface().setInspireNumberToday(inspireNumberToday);
			}

		}

		// 购买一次挑战
		@BindToMessage(16609)
		public void receive_warstory_master_buy_atk_master_num_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG,
						"receive_warstory_master_buy_atk_master_num_resp");
			}

			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}

			// Success refreshes the view with true, then code 10 gets its own toast; other codes
			// are ignored.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("购买成功");
				getViewInterface().refresh(true);
			}
			if (resultCode == 10) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}

		}

		/**
		 * Handles the reply to the 601 challenge request sent by doAttacked: result 0 records the
		 * army for the guide and changes the main window, any non-zero result is logged through
		 * recordAttackFailRespInfo, and result 7 additionally offers a retry or recruitment
		 * prompt.
		 */
		@BindToMessage(10601)
		public void receive_warpath_chanllenge_resp(Message msg) {

			if (Log.enable) {
				Log.e("WarpathViewController", "receive_warpath_chanllenge_resp");
			}

			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
			if (result == 0) {			
				GuideRecordUtil.attackNpcSuccess = true;
				// attatckArmyId is the id stored by the most recent attack button click, so the
				// guide record refers to that army.
				GuideRecordUtil.attackSuccessNpcId = attatckArmyId;
				
			}
			
			//停止弹出透明动画界面
			if (result != 0) {				
				// Only failures hide the waiting panel here and are recorded with the server's
				// code, for example result 7 produces the record [armyId, 7, -1].
				GameMain.getInstance().getGameStage().hideWaitingPanel();
				recordAttackFailRespInfo(result);
			}
			

			switch (result) {
			case 0:
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				break;
			// Players at level 30 or below get MsgShowGirlDialog, higher levels the shared
			// MsgDialog; in both, one button retries with doAttacked(map, army, true, false) and
			// the other posts message -651, but the retry sits on the cancel button of the first
			// dialog and on the confirm button of the second.
			case 7:
				// 攻击部队兵力不足
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getLevel() <= 30) {
					MsgShowGirlDialog msgShowGirlDialog = new MsgShowGirlDialog(
							GameMain.getInstance().getActivity());
					msgShowGirlDialog
							.setMessage("主公，当前我方<font color='#ff4115'>兵力不足</font>，出战后可能有部队兵员不够哟，要先<font color='#ff4115'>征兵</font>补充兵力么");

					msgShowGirlDialog.setCancel("出战").setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									msgShowGirlDialog.close();
									// Map and army ids are re-read from getDetail at click time,
									// so the retry targets whatever army the dialog shows then;
									// both entries must be numeric strings or Integer.parseInt
									// throws.
									HashMap<String, String> army = getViewInterface().getDetail();
									int _mapId = Integer.parseInt(army.get("mapId"));
							        int _armyId = Integer.parseInt(army.get("id"));
									doAttacked(_mapId, _armyId, true, false);
								}
							});

					msgShowGirlDialog.setConfirm("征兵").setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									msgShowGirlDialog.close();
									// 打开征兵窗口
									GameMain.getInstance().sendMsgToMainThread(
											MessageFactory
													.creatMessage(-651));
								}
							});
					msgShowGirlDialog.show();

				} else {
					dialog = MsgDialog.getInstance();
					dialog.setMessage("您的兵力未满，确定要进入战斗吗？");
					dialog.setConfirm("出战").setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									HashMap<String, String> army = getViewInterface().getDetail();
									int _mapId = Integer.parseInt(army.get("mapId"));
							        int _armyId = Integer.parseInt(army.get("id"));
									doAttacked(_mapId, _armyId, true, false);
									dialog.close();
								}
							});
					dialog.setCancel("征兵").setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 征兵
									GameMain.getInstance()
											.sendMsgToMainThread(
													MessageFactory
															.creatMessage(-651));
									dialog.close();
								}
							});
					dialog.showAuto();
				}

				break;
			}

		}

		/**
		 * Mirrors the embattle button listener step for step: unless a formation is already shown,
		 * it either opens the formation page cards when already embattled, or posts -7200 and
		 * copies the army and view flags into WarpathEmbattleHelp; keep both copies identical.
		 */
		@BindToMessage(-7615)
		public void receive_AUTO_OPEN_ARMYS_FORMATION(Message msg) {
			if (Log.enable) {
				Log.e("WarpathViewController", "AUTO_OPEN_ARMYS_FORMATION");
			}
			
			if(!getViewInterface().getShowFamtion()){
				if (getViewInterface().getIsembattle()) {
					TrainCreator.showPageCards(R.layout.general_formation);
				}else {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7200));
					
					HashMap<String, String>_army = getViewInterface().getDetail();
					// WarpathEmbattleHelp fields are static, so these values stay visible to every
					// other reader until the next writer replaces them.
					WarpathEmbattleHelp._army=_army;
					WarpathEmbattleHelp.bossId = Integer.parseInt(_army.get("id"));
					WarpathEmbattleHelp.name = _army.get("name");
					WarpathEmbattleHelp.mapId = Integer.parseInt(_army.get("mapId"));
					WarpathEmbattleHelp.isPassGateKillGeneral = getViewInterface().isPassGateKillGeneral();
					WarpathEmbattleHelp.getAttackTips = getViewInterface().getAttackTips();
					WarpathEmbattleHelp.hasGeneral = getViewInterface().hasGeneral();
					WarpathEmbattleHelp.isSelfMaster = getViewInterface().isSelfMaster();
					WarpathEmbattleHelp.isAttackCd = getViewInterface().isAttackCd();
					WarpathEmbattleHelp.isshow = true;
				}
				
			}
		}
	}

	/**
	 * Field initializers run in textual order, so _bindProcessor must stay above _bindManager;
	 * reversed, the manager would be constructed with null.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	//attack页面的部队id
	int attatckArmyId;

	/**
	 * Null until the attack click assigns the progress data for the clicked mapId; doAttacked
	 * iterates its defeated-army list, including when called from the result-7 retry.
	 */
	private WarpathMapProgressData _mapProgressData = null;
	
	/**
	 * One editor is created per controller and reused for every counter write, each followed by
	 * commit.
	 */
	SharedPreferences sp = PreferenceManager.getInstance();
	SharedPreferences.Editor ed = sp.edit();
	/**
	 * Count of repeated-attack warnings read from preferences on each normal-mode attack click,
	 * incremented before being written back.
	 */
	int showTime;

	/**
	 * Binding and listener installation repeat on every attach, matching the unbindAll in
	 * onViewDetachedFromWindow.
	 */
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);

		_bindManager.bindIBindableToMessage(_bindProcessor);

		// Two modes: in pass-gate-kill-general mode the first failing check shows a toast and only
		// a fully passing click sends request 6602; in normal mode a repeated-attack warning may
		// come first, then type 3 armies are routed by message -1500 and others spend junling
		// through doAttacked or lead to buyJunLing.
		getViewInterface().setAttackedButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						HashMap<String, String> _army = getViewInterface()
								.getDetail();
						// These static helper fields and attatckArmyId are written before any
						// check, so even a rejected click overwrites them.
						WarpathEmbattleHelp.name=_army.get("name");
						WarpathEmbattleHelp.bossId = Integer.parseInt(_army.get("id"));
						WarpathEmbattleHelp.mapId = Integer.parseInt(_army
								.get("mapId"));
						Log.i("lihua","_army______"+_army.toString());
						// Boolean.valueOf(String) is true only for "true" in any case; a missing
						// key gives null and therefore false.
						boolean attackableBool = Boolean.valueOf(_army
								.get("attackableBool"));
						boolean hasDefeated = Boolean.valueOf(_army
								.get("defeated"));
						boolean isMaster = Boolean
								.valueOf(_army.get("isMaster"));
						
						attatckArmyId=Integer.parseInt(_army.get("id"));
						WarpathEmbattleHelp.isshow=true;
						if (getViewInterface().isPassGateKillGeneral()) {
							if (attackableBool || isMaster) {

								if (hasDefeated) {
									ToastMgr.getInstance().showToast("该敌军已被讨伐，不可再次攻击");
								}else if (!getViewInterface().hasGeneral()) {
									ToastMgr.getInstance().showToast("需有武将上阵");
								} else if (getViewInterface().isSelfMaster()) {
									ToastMgr.getInstance().showToast(
											"您已经是守将，不允许攻击其他守将");
								} else if (getViewInterface().isAttackCd()) {
									ToastMgr.getInstance().showToast("挑战冷却时间还未结束，请稍后再来挑战");
								} else if (isMaster
										&& GameModel
												.getInstance()
												.getModelDataRoot()
												.getPassGateKillGeneralPlayerInfoModelData()
												.getAttackMasterMaxNumber()
												- GameModel
														.getInstance()
														.getModelDataRoot()
														.getPassGateKillGeneralPlayerInfoModelData()
														.getAttackMasterNumnerToday() <= 0) {
									// Reached for a master when allowed challenges minus today's
									// count is zero or less, for example max 5 and used 5 gives 0.
									ToastMgr.getInstance().showToast("挑战次数已用完，可花费金币购买");
								} else {
									// The daily limit of 1000 is checked last, so its toast only
									// appears once every earlier condition has passed.
									if (GameModel
											.getInstance()
											.getModelDataRoot()
											.getPassGateKillGeneralPlayerInfoModelData()
											.getDayAtkNumber() >= 1000) {
										ToastMgr.getInstance().showToast(
												"今天已斩杀1000次敌人，相当疲惫，请明天再来过关斩将吧。");
									} else {
										// 进入关卡进入战斗内容
										int mapId = Integer.parseInt(_army
												.get("mapId"));
										long mapUpdateTime = Long.parseLong(_army
												.get("mapUpdateTime"));
										// Posts -6800 locally before sending 6602 with mapId, army
										// id and mapUpdateTime parsed as long, waiting for reply
										// 16602.
										GameMain.getInstance()
												.sendMsgToMainThread(
														MessageFactory
																.creatMessage(-6800));
										GameMain.getInstance()
												.sendMsgToServerCheckWaiting(
														ProtocolDefine
																.makeProtocolMsg(
																		6602,
																		mapId,
																		attatckArmyId,
																		mapUpdateTime),
														16602);

									}

								}
							} else {
								// Neither attackable nor master: the view's attack tip is shown
								// only when it is not empty.
								if (!getViewInterface().getAttackTips().equals(
										"")) {
									ToastMgr.getInstance().showToast(
											getViewInterface().getAttackTips());
								}
							}
						} else {

							// Normal mode; armyType decides both whether the repeated-attack
							// warning applies and whether type 3 routing is used.
							final int armyType = Integer.parseInt(_army
									.get("type"));
							int playerId=GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
									.getPlayerId();
							// Counter key combines the connected server id, the player id and a
							// fixed suffix, so each account on each server is counted separately.
							String key = ServerInfo.connectedServerInfo.getId()+playerId+"attack_defeated_dialog_time";
							showTime=sp.getInt(key, 0);
							if(Log.enable){
								Log.i("war", "当前账号已显示重复攻击提示多少次："+sp.getInt(ServerInfo.connectedServerInfo.getId()+playerId+"attack_defeated_dialog_time", 0));
							}
							// The warning applies only to an already defeated army with type below
							// 3 on a mapId below 1.
							if (hasDefeated && armyType < 3
									&& Integer.parseInt(_army.get("mapId")) < 1) {
								final MsgShowGirlDialog askMsg = new MsgShowGirlDialog(
										GameMain.getInstance().getActivity());
								askMsg.setConfirm("取消");
								askMsg.setMessage("主公，攻击敌军要<font color='#ff4115'>消耗军令</font>哟！军令<font color='#ff4115'>数量有限</font>，还是用在<font color='#ff4115'>攻击未击败的部队</font>或者<font color='#ff4115'>掉落装备的部队</font>上比较好哟!");
								
								// The attack button of the warning repeats the normal attack path
								// below, except that the junling-zero case here does not call
								// recordAttackFailRespInfo.
								askMsg.setCancel("攻击").setOnClickListener(
										new View.OnClickListener() {
											@SuppressWarnings("static-access")
											@Override
											public void onClick(View v) {
												askMsg.close();

												if (attackableBool) {
													final int type = Integer
															.parseInt(_army
																	.get("type"));
													int _armyId = Integer
															.parseInt(_army
																	.get("id"));
													int _mapId = Integer
															.parseInt(_army
																	.get("mapId"));
													int _rewardJunGong = Integer
															.parseInt(_army
																	.get("rewardJunGong"));
													short junLing = GameModel
															.getInstance()
															.getModelDataRoot()
															.getPlayerInfoData()
															.getJunling();

													_mapProgressData = GameModel
															.getInstance()
															.getModelDataRoot()
															.getWarpathModelData()
															.getProgressDataList()
															.getProgressData(
																	_mapId);

													if (type == 3) {
														GameMain.getInstance()
																.getGameStage()
																.setChildWindow(
																		null,
																		false);
														Bundle bundle = new Bundle();
														bundle.putInt("mapId",
																_mapId);
														bundle.putInt(
																"armyId",
																_armyId);
														bundle.putInt(
																"rewardJunGong",
																_rewardJunGong);
														GameMain.getInstance()
																.sendMsgToMainThread(
																		MessageFactory
																				.creatMessage(
																						-1500,
																						bundle));
													} else {
														if (junLing == 0) {
															buyJunLing();

														} else {
															doAttacked(_mapId,
																	_armyId,
																	false, true);
														}
													}
												}
											}
										});
								
								// Counter gating: an absent key shows the warning and stores 1;
								// stored 1 or 2 show it and store 2 or 3; from 3 on the click
								// falls through and attacks directly, so the warning appears on
								// the first three such clicks.
								if(!sp.contains(key)){
									if(Log.enable){
										Log.i("war", "当前账号没有记录showTime="+showTime);
									}
									
									askMsg.show();
									ed.putInt(key, ++showTime);
									ed.commit();
									// Returning means this click only opens the warning; the
									// attack happens only if the user taps its attack button.
									return ;
								}
								
								if(showTime>0&&showTime<3){
									askMsg.show();
									ed.putInt(key, ++showTime);
									if(Log.enable){
										Log.i("war", "当前账号 有记录showTime="+showTime);
									}
									
									ed.commit();	
									return ;
								}
								
								
								// Same attack steps as inside the warning's listener; keep the
								// copies in sync.
								if (attackableBool) {
									
									int _mapId = Integer.parseInt(_army
											.get("mapId"));
									int _armyId = Integer.parseInt(_army
											.get("id"));
									int type= Integer.parseInt(_army
											.get("type"));
									int _rewardJunGong = Integer.parseInt(_army
											.get("rewardJunGong"));

									
									short junLing = GameModel.getInstance()
											.getModelDataRoot()
											.getPlayerInfoData().getJunling();

									_mapProgressData = GameModel.getInstance()
											.getModelDataRoot()
											.getWarpathModelData()
											.getProgressDataList()
											.getProgressData(_mapId);
									
									

									// Type 3 closes the child window and posts -1500 with mapId,
									// armyId and rewardJunGong instead of calling doAttacked, and
									// it never checks junling.
									if (type == 3) {
										GameMain.getInstance().getGameStage()
												.setChildWindow(null, false);
										Bundle bundle = new Bundle();
										bundle.putInt("mapId", _mapId);
										bundle.putInt("armyId", _armyId);
										bundle.putInt("rewardJunGong",
												_rewardJunGong);
										GameMain.getInstance()
												.sendMsgToMainThread(
														MessageFactory
																.creatMessage(
																		-1500,
																		bundle));
									} else {
										
										if (junLing == 0) {
											buyJunLing();
											// No server request was sent, so the failure is
											// recorded locally with code 3.
											recordAttackFailRespInfo(3);
										} else {
											doAttacked(_mapId, _armyId, false,
													true);
										}
									}
								}
								
							} else {
								
								// Path for armies that do not meet the warning condition;
								// identical to the direct path above apart from the extra bundle
								// log.
								if (attackableBool) {

									int _mapId = Integer.parseInt(_army
											.get("mapId"));
									int _armyId = Integer.parseInt(_army
											.get("id"));
									int type= Integer.parseInt(_army
											.get("type"));
									int _rewardJunGong = Integer.parseInt(_army
											.get("rewardJunGong"));

									
									short junLing = GameModel.getInstance()
											.getModelDataRoot()
											.getPlayerInfoData().getJunling();

									_mapProgressData = GameModel.getInstance()
											.getModelDataRoot()
											.getWarpathModelData()
											.getProgressDataList()
											.getProgressData(_mapId);

									if (type == 3) {
										GameMain.getInstance().getGameStage()
												.setChildWindow(null, false);
										Bundle bundle = new Bundle();
										bundle.putInt("mapId", _mapId);
										bundle.putInt("armyId", _armyId);
										bundle.putInt("rewardJunGong",
												_rewardJunGong);
										Log.i("lihua", "bundle___"+bundle.toString());
										GameMain.getInstance()
												.sendMsgToMainThread(
														MessageFactory
																.creatMessage(
																		-1500,
																		bundle));
									} else {
										
										if (junLing == 0) {
											buyJunLing();
											recordAttackFailRespInfo(3);
										} else {
											doAttacked(_mapId, _armyId, false,
													true);
										}
									}
								}

							}
						}
					}
				});

		// Same steps as receive_AUTO_OPEN_ARMYS_FORMATION; any change must be applied to both.
		getViewInterface().setEmbatterButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(!getViewInterface().getShowFamtion()){
							if(getViewInterface().getIsembattle()){
								TrainCreator.showPageCards(R.layout.general_formation);
							}else {
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7200));
								
								HashMap<String, String>_army = getViewInterface().getDetail();
								WarpathEmbattleHelp._army=_army;
								WarpathEmbattleHelp.bossId = Integer.parseInt(_army.get("id"));
								WarpathEmbattleHelp.name = _army.get("name");
								WarpathEmbattleHelp.mapId = Integer.parseInt(_army.get("mapId"));
								WarpathEmbattleHelp.isPassGateKillGeneral = getViewInterface().isPassGateKillGeneral();
								WarpathEmbattleHelp.getAttackTips = getViewInterface().getAttackTips();
								WarpathEmbattleHelp.hasGeneral = getViewInterface().hasGeneral();
								WarpathEmbattleHelp.isSelfMaster = getViewInterface().isSelfMaster();
								WarpathEmbattleHelp.isAttackCd = getViewInterface().isAttackCd();
								WarpathEmbattleHelp.isshow = true;
							}
							
						}

					}
				});

		// Every branch posts -3900 with a type: pass-gate mode uses type 1 plus a viewTag ending
		// in "_1" for a master and "_-1" otherwise, while normal mode sends type 3 without a
		// viewTag.
		getViewInterface().setHelpButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						if (getViewInterface().isPassGateKillGeneral()) {
							
							if (getViewInterface().isMaster()) {
								Bundle bundle = new Bundle();
								bundle.putInt("type", 1);
								bundle.putString("viewTag",
										R.layout.passgate_killgeneral + "_1");
								GameMain.getInstance()
										.sendMsgToMainThread(
												MessageFactory
														.creatMessage(
																-3900,
																bundle));
							} else {
								Bundle bundle = new Bundle();
								bundle.putInt("type", 1);
								bundle.putString("viewTag",
										R.layout.passgate_killgeneral + "_-1");
								GameMain.getInstance()
										.sendMsgToMainThread(
												MessageFactory
														.creatMessage(
																-3900,
																bundle));
							}

						} else {
							Bundle bundle = new Bundle();
							bundle.putInt("type", 3);

							GameMain.getInstance()
									.sendMsgToMainThread(
											MessageFactory
													.creatMessage(
															-3900,
															bundle));
						}
					}
				});

		// Builds a fresh RaidersView and its controller on each click, requests raiders for the
		// shown map and army, then shows the view as a child window.
		getViewInterface().setRaidersButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						HashMap<String, String> _army = getViewInterface()
								.getDetail();
						int _mapId = Integer.parseInt(_army.get("mapId"));
						int _armyId = Integer.parseInt(_army.get("id"));

						RaidersView _rv = (RaidersView) GameMain
								.getInstance()
								.getActivity()
								.getLayoutInflater()
								.inflate(R.layout.warpath_raiders, null);
						RaidersViewController rvc = new RaidersViewController(
								_rv);

						_rv.setController(rvc);
						if (getViewInterface().isPassGateKillGeneral()) {
							// The flag is only ever set to true, so the controller keeps its own
							// default for normal mode.
							rvc.setIsPassGateKillGeneral(true);
						}
						rvc.requestRaiders(_mapId, _armyId);
						if (ClientConfig.isOver854x480()) {

						}
						GameMain.getInstance().getGameStage()
								.setChildWindow(_rv, true);
					}
				});
		// Gold is compared with getChallengeCdSpend at confirm time, not when the dialog opens;
		// request 6608 is answered by the 16608 handler above.
		getViewInterface().setClearCdButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final MsgDialog msgDialog = MsgDialog.getInstance();
						msgDialog
								.setMessage(String
										.format("是否使用%s金币清除挑战冷却时间？",
												getViewInterface()
														.getChallengeCdSpend()));
						msgDialog.setConfirm("清除").setOnClickListener(
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										msgDialog.close();

										if (GameModel.getInstance()
												.getModelDataRoot()
												.getPlayerInfoData().getGold() < getViewInterface()
												.getChallengeCdSpend()) {
											ToastMgr.getInstance().showToast(
													"金币不足");
										} else {
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(6608),
															16608);
										}
									}
								});

						msgDialog.showAuto();
					}
				});

		// The cost of 20 appears both in the message and in the gold check, so the two must change
		// together; request 6609 is answered by 16609.
		getViewInterface().setBuyChallengeTimesButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final MsgDialog msgDialog = MsgDialog.getInstance();
						msgDialog
								.setMessage(String
										.format("是否花费%s金币购买一次挑战？",
												20));
						msgDialog.setConfirm("购买").setOnClickListener(
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										msgDialog.close();

										if (GameModel.getInstance()
												.getModelDataRoot()
												.getPlayerInfoData().getGold() < 20) {
											ToastMgr.getInstance().showToast(
													"金币不足");
										} else {
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(6609),
															16609);
										}
									}
								});

						msgDialog.showAuto();
					}
				});

		// Abandoning is limited locally to once per day: a give-up count of 1 or more today blocks
		// it before any request.
		getViewInterface().setAbondonButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (GameModel
								.getInstance()
								.getModelDataRoot()
								.getPassGateKillGeneralPlayerInfoModelData()
								.getMsterGiveUpNumberToday() >= 1) {
							ToastMgr.getInstance().showToast("今天可放弃次数不足，本次放弃失败");

						} else {
							HashMap<String, String> _army = getViewInterface()
									.getDetail();
							// Captured at click time, so confirming later still sends this mapId
							// with the map's current last update time in request 6612, answered by
							// 16612.
							final int _mapId = Integer.parseInt(_army
									.get("mapId"));

							final MsgDialog msgDialog = MsgDialog
									.getInstance();
							msgDialog
									.setMessage("是否要放弃本关守将位置？\n（每天只有1次放弃机会）");
							msgDialog.setConfirm("").setOnClickListener(
									new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											msgDialog.close();
											GameMain.getInstance()
													.sendMsgToServerCheckWaiting(
															ProtocolDefine
																	.makeProtocolMsg(
																			6612,
																			_mapId,
																			getViewInterface()
																					.getMapLastUpdateTime()),
															16612);
										}
									});

							msgDialog.showAuto();

						}
					}
				});

	}

	/**
	 * Sends challenge request 601 with map, army and the two flags, expecting reply -506, then
	 * posts -503 only when the army is not yet in the map's defeated list. The attack click passes
	 * (false, true) and the result-7 retry (true, false). For example, with defeated ids 4 and 7,
	 * army 7 posts nothing and army 9 posts -503.
	 */
	private void doAttacked(int _mapId, int _armyId, boolean attack,
			boolean check) {
		GameMain.getInstance().sendMsgToServerCheckWaiting(
				ProtocolDefine.makeProtocolMsg(
						601, _mapId, _armyId,
						attack, check), -506);

		// 开始挑战
		boolean isNewChanllenge = true;
		// Requires _mapProgressData to have been set by an earlier attack click; the scan stops at
		// the first matching id.
		for (WarpathDefeatedArmyInfo e : _mapProgressData
				.getDefeatedArmyInfoList()) {
			if (e.getId() == _armyId) {
				isNewChanllenge = false;
				break;
			}
		}

		if (Log.enable) {
			Log.w(TAG, "isNewChanllenge : " + isNewChanllenge);
		}

		if (isNewChanllenge) {
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-503));
		}

	}

	/**
	 * Below level 31 the junling hint dialog is shown at most three times per server and player,
	 * after which buyJlDialog is used; from level 31 on, buyJlDialog is always used.
	 */
	private void buyJunLing() {
		
		short playerLevel=GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getLevel();
		int playerId=GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getPlayerId();
		
		if(playerLevel<31){
			// Key layout differs from the attack-warning key: the suffix sits between server id
			// and player id.
			String jlKey=ServerInfo.connectedServerInfo.getId()+"_showGirlBuyJunling_"+playerId;
			// A stored count of 0 to 3 fits a byte; tracing it, an absent key reads 0, shows the
			// hint and stores 1, stored values 1 and 2 show it again, and 3 falls through to
			// buyJlDialog.
			byte jlShowedTime=(byte) sp.getInt(jlKey, 0);
			
			if(!sp.contains(jlKey)||(sp.contains(jlKey)&&jlShowedTime<3)){
				final MsgShowGirlDialog msg=new MsgShowGirlDialog(GameMain.getInstance().getActivity());
				msg.setMessage("主公，<font color='#ff4115'>军令已耗完</font>！军令<font color='#ff4115'>每半个小时自动回复一个</font>，也有其他获得方法，可以<font color='#ff4115'>查看游戏帮助了解</font>哟。");
				msg.setCancel("我知道了");
				// Help button posts -3900 with type 14, the same message the dialog's help button
				// uses with other types.
				msg.setConfirm("查看帮助").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						msg.close();
						Bundle bundle = new Bundle();
						bundle.putInt("type", 14);

						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-3900, bundle));
					}
				});
				msg.show();
				ed.putInt(jlKey, ++jlShowedTime);
				ed.commit();
			}else{
				buyJlDialog();
			}
		}else{
			buyJlDialog();
		}
	}
	
	/**
	 * VIP level 4 or higher gets a dialog whose confirm posts -2201; lower levels get an
	 * information-only dialog with no listener attached.
	 */
	public void buyJlDialog(){
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel()>=4){
			final MsgDialog dialog = MsgDialog.getInstance();
			dialog.setMessage("军令不足，是否购买军令？");
			dialog.setConfirm("").setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2201));
							dialog.close();
						}
					});
			dialog.showAuto();
		}else {
			
			final MsgDialog dialog = MsgDialog.getInstance();
			dialog.setMessage("军令不足。军令每半小时回复1个，升级主城可获1个，每天在线奖励10个，VIP4级以上玩家可用金币购买。");
			dialog.showAuto();
		}
		
		
	}
	/**
	 * Records [attatckArmyId, resultCode, -1] as strings under guide id 24 for the current player;
	 * attatckArmyId is the last clicked army, or 0 if none was clicked yet. Called with the
	 * server's code from the challenge response and with 3 from the local junling-zero paths.
	 */
	public void recordAttackFailRespInfo(int resultCode){
		ArrayList<String> info = new ArrayList<String>();
		int uid = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		info.add(attatckArmyId + "");
		//result_code
		info.add(resultCode + "");
		info.add(-1 + "");
		GuideRecordUtil.recordGuideInfo(24, uid, info);
	}

}
