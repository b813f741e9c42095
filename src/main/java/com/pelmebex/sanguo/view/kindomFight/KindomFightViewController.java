/*
 * Runs the kingdom fight screen. On attach it binds a processor to the "kt" team data and to
 * several server reply ids. It then asks for team info with request 3316, both at once and on a
 * view timer, and wires the buttons for leaving, single-duel sign-up (3305), boosting (3308),
 * cheering (3309) and side selection. Replies come back through the BindProcessor methods, which
 * update the view, show toasts or dialogs, or switch screens. The handlers share the singleton
 * dialog, _cheerKindomId and the static flags in KindomFightConstant, and detach undoes the
 * bindings made on attach.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.KindomTeamInfoModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.FunctionPanel;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class KindomFightViewController extends GameViewControllerBase<IKindomFightView> {
	private static final String TAG = KindomFightViewController.class.getSimpleName();
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * Java runs field initializers in textual order, so _bindProcessor must stay declared above
	 * this line or the manager would receive null.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * The exit, sign-up and battle-finished paths all share one dialog instance, so each path sets
	 * its own message and confirm listener before showAuto replaces what the last user set.
	 */
	private MsgDialog dialog = MsgDialog.getInstance();

	/**
	 * Holds -1 until the cheer button is clicked. It is then read by the confirm click, which
	 * sends it as the 3309 argument, and by the 13309 reply toast, which names the kingdom.
	 */
	private byte _cheerKindomId = -1;

	public KindomFightViewController(IKindomFightView iModelView) {
		super(iModelView);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Set true for as long as this screen is attached and set back to false in
		// onViewDetachedFromWindow.
		KindomFightConstant.isHiddenBattleReport = true;

		GameMain.getInstance().getGameStage().switchScene(null);
		// These two bindings route "kt" data changes and the @BindToMessage ids to BindProcessor,
		// and they stay live until unbindAll on detach.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		GameModel.getInstance().getModelDataRoot().getFormationModelData();

		// 通知服务器获取争霸战队伍信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3316), 0);

		// 通知view更新的定时器
		getViewInterface().setTimeUpdateKindomFightTeamInfoListener(new Runnable() {
			@Override
			public void run() {
				// 每隔一段时间从服务器获取争霸战队伍信息
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3316), 0);
			}
		});

		getViewInterface().setExitButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int inlist = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getInList();
				byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
				byte atkKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getAtkKindomId();
				byte defKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDefKindomId();
				// A participant is a listed player (inlist 1) whose kingdom is the attacker or the
				// defender. For example, inlist 1 with kindomId equal to defKindomId takes this
				// branch, and anyone else takes the spectator branch.
				if (inlist == 1 && (kindomId == atkKindomId || kindomId == defKindomId)) {
					long time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
					Date date = Common.getDate(time);
					// The current server time is compared with 20:45:00: at 20:30 the message says
					// "20:45", and at 20:50 it says "21:05".
					Date finishFirstBattle = KindomFightConstant.getDate("20:45:00");
					dialog.setMessage(String.format("你确定暂离争霸战吗？战斗将在<font color=\"%1$s\">%2$s</font>开始，请在开始之前回来参加战斗！", "#ff0000", date.before(finishFirstBattle) ? "20:45" : "21:05"));
					dialog.setCloseIcon(View.GONE);
					dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.close();

							// 通知服务器，告知退出战斗
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3304), 13304);
						}
					});
					dialog.setCancel("取消");
					dialog.showAuto();
				} else {
					dialog.setMessage(String.format("是否要退出观战界面？"));
					dialog.setCloseIcon(View.GONE);
					dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.close();
							// A spectator leaves without asking the server. These steps match the
							// 13304 handler, except that the child window and battle view are left
							// as they are.
							KindomFightConstant.inKindomFight = 0;
							GameMain.getInstance().getGameStage().setTeamWindow(null, false);
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
							// 通知界面切换
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1400, Integer.valueOf(0)));
						}
					});
					dialog.setCancel("取消");
					dialog.showAuto();
				}
			}
		});

		// The left slot is the attacker's. The checks run in order: the player's kingdom must be
		// the attacker, the player must be listed, the player must not already fill the slot, they
		// must not have dueled yet, and the default formation must hold a general. Only then is
		// 3305 sent.
		getViewInterface().setLeftButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int inlist = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getInList();
				byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
				byte atkKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getAtkKindomId();
				byte defKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDefKindomId();
				int doneSingleBattle = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDoneSingleBattle();
				String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
				String atkPlayerName = getViewInterface().getAtkPlayerName();

				if (kindomId != atkKindomId) {
					ToastMgr.getInstance().showToast("请点击属于本国的单挑框报名！");
				} else if ((inlist == 0 || (kindomId != atkKindomId && kindomId != defKindomId))) {
					ToastMgr.getInstance().showToast("只有参战玩家可报名单挑");
				} else {
					// A name shown in the attacker slot that matches the player's own nickname
					// means the 13305 reply has already placed them there.
					if (nickName.equals(atkPlayerName)) {
						ToastMgr.getInstance().showToast("您已成功报名");
					} else if (doneSingleBattle == 1) {
						ToastMgr.getInstance().showToast("你已经参加过单挑，无法再报名！");
					} else {
						int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
						int defaultFormationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
						boolean hasGeneral = false;
						// A slot value of -1 means empty. For example, [-1, 12, -1] gives true and
						// all -1 gives false. The loop scans every slot without stopping early.
						for (int i = 0; i < formationList[defaultFormationId].length; i++) {
							if (formationList[defaultFormationId][i] != -1) {
								hasGeneral = true;
							}
						}
						if (hasGeneral) {
							// 向服务器发送单挑报名请求
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3305), 13305);
						} else {
							dialog.setMessage("您的阵上没有武将，请先布阵");
							dialog.setCloseIcon(View.GONE);
							dialog.setConfirm("布阵").setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.close();
									// This opens the formation page so the player can place a
									// general and then press sign-up again.
									TrainCreator.showPageCards(R.layout.general_formation);
									return;
								}
							});
							dialog.setCancel("取消");
							dialog.showAuto();
						}
					}
				}
			}
		});

		// The right slot is the defender's and follows the same checks as the left button, using
		// defKindomId and getDefPlayerName instead.
		getViewInterface().setRightButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int inlist = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getInList();
				byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
				byte atkKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getAtkKindomId();
				byte defKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDefKindomId();
				int doneSingleBattle = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDoneSingleBattle();
				String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
				String defPlayerName = getViewInterface().getDefPlayerName();

				if (kindomId != defKindomId) {
					ToastMgr.getInstance().showToast("请点击属于本国的单挑框报名！");
				} else if ((inlist == 0 || (kindomId != atkKindomId && kindomId != defKindomId))) {
					ToastMgr.getInstance().showToast("只有参战玩家可报名单挑");
				} else {
					if (nickName.equals(defPlayerName)) {
						ToastMgr.getInstance().showToast("您已成功报名");
					} else if (doneSingleBattle == 1) {
						ToastMgr.getInstance().showToast("你已经参加过单挑，无法再报名！");
					} else {
						int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
						int defaultFormationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
						boolean hasGeneral = false;
						for (int i = 0; i < formationList[defaultFormationId].length; i++) {
							if (formationList[defaultFormationId][i] != -1) {
								hasGeneral = true;
							}
						}
						if (hasGeneral) {
							// 向服务器发送单挑报名请求
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3305), 13305);
						} else {
							dialog.setMessage("您的阵上没有武将，请先布阵");
							dialog.setCloseIcon(View.GONE);
							dialog.setConfirm("布阵").setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.close();
									TrainCreator.showPageCards(R.layout.general_formation);
									return;
								}
							});
							dialog.setCancel("取消");
							dialog.showAuto();
						}
					}
				}
			}
		});
		getViewInterface().setBoostGoldButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Argument 0 selects the gold boost and 1 (below) the Jungong boost. Both are
				// answered on 13308.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3308, 0), 13308);
			}
		});

		getViewInterface().setBoostJungongButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3308, 1), 13308);
			}
		});

		getViewInterface().setCheerButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int hasCheer = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getHasCheer();
				// A hasCheer value of 1 blocks a second cheer before any window opens.
				if (hasCheer == 1) {
					ToastMgr.getInstance().showToast("已经助威过");
				} else {
					_cheerKindomId = getViewInterface().getCheerKindomId();

					KindomFightCheerConfirmView cheerConfirmView = (KindomFightCheerConfirmView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.kindomfight_cheer_confirm, null);
					cheerConfirmView.setContent(String.format("你确定要为%1$s国助威吗？", KindomDefine.getName(_cheerKindomId)));
					cheerConfirmView.setConfirmButtonOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The 5000 silver limit is checked on the client. With 4999 silver
							// only the toast appears and no 3309 request is sent.
							if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSilver() < 5000) {
								ToastMgr.getInstance().showToast("银币不足");
							} else {
								// The confirm window stays open after this send and is closed by
								// the 13309 handler when the result is 0.
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3309, _cheerKindomId), 13309);
							}
						}
					});
					cheerConfirmView.setCancelButtonOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().getGameStage().setChildWindow(null, false);
						}
					});

					FunctionPanel functionPanel = new FunctionPanel(GameMain.getInstance().getActivity());
					functionPanel.setHelpGone();
					functionPanel.addContentView(cheerConfirmView);
					functionPanel.setCloseBtnOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().getGameStage().setChildWindow(null, false);
						}
					});
					// This panel is shown as the stage's child window. Cancel, the close button
					// and a successful 13309 reply each remove it with setChildWindow(null,
					// false).
					GameMain.getInstance().getGameStage().setChildWindow(functionPanel, true);
				}
			}
		});

		getViewInterface().setAtkKindomRadioButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both radio states are set on every click, so exactly one side stays selected.
				getViewInterface().setAtkKindomRadioButtonSelected(true);
				getViewInterface().setDefKindomRadioButtonSelected(false);
			}
		});

		getViewInterface().setDefKindomRadioButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().setAtkKindomRadioButtonSelected(false);
				getViewInterface().setDefKindomRadioButtonSelected(true);
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// This reverses the attach step: the battle report flag is cleared and every binding made
		// on attach is dropped.
		KindomFightConstant.isHiddenBattleReport = false;
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("kt")
		public void update_kindomFight_teamInfo(KindomTeamInfoModelData oldValue, KindomTeamInfoModelData newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_kindomFight_teamInfo");
			}

			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}

			getViewInterface().updateGrouping(newValue);
			getViewInterface().updateBoost(newValue);
			getViewInterface().updateMiddlePanel(newValue);
		}

		@BindToMessage(13308)
		public void receiver_kindomFight_boost_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kindomFight_boost_resp");
			}
			// Each reply handler reads its result code from index 0 of the JSONArray, where 0
			// means success.
			JSONArray ja = (JSONArray) msg.obj;

			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result[" + result + "]");
			}

			if (result == 0) {
				String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
				KindomTeamInfoModelData kindomTeamInfoModelData = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData();
				// The boost total is taken from the model as it stands when the reply is handled.
				// For example, attack 2, defend 1 and lianSheng 3 give 6, which is passed to the
				// view with the player's nickname.
				int boostNum = kindomTeamInfoModelData.getAttackAddNum() + kindomTeamInfoModelData.getDefendAddNum() + kindomTeamInfoModelData.getLianShengAddNum();
				getViewInterface().updateAndCheckBoost(nickName, boostNum);
			}
		}

		@BindToMessage(13305)
		public void receiver_kindomFight_competition_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kindomFight_competition_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;

			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result[" + result + "]");
			}

			if (result == 0) {
				ToastMgr.getInstance().showToast("单挑报名成功");

				String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
				int headId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getHeadId();
				byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
				byte atkKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getAtkKindomId();
				GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDefKindomId();
				// The player goes into the slot of their own side and the other slot is reset to
				// "未知". A kingdom equal to atkKindomId fills the attacker side, and every other
				// kingdom fills the defender side.
				if (kindomId == atkKindomId) {
					getViewInterface().updateDefPlayerName("未知");
					getViewInterface().updateAtkPlayerName(nickName);
					getViewInterface().updateAtkPlayerHeadId(headId);
				} else {
					getViewInterface().updateAtkPlayerName("未知");
					getViewInterface().updateDefPlayerName(nickName);
					getViewInterface().updateDefPlayerHeadId(headId);
				}
			}
		}

		@BindToMessage(13309)
		public void receiver_kindomFight_cheer_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kindomFight_cheer_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;

			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result[" + result + "]");
			}

			if (result == 0) {
				// 通知关闭确认窗口
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				// 助威成功，刷新页面
				ToastMgr.getInstance().showToast(String.format("助威成功，%1$s国增加10点气势值", KindomDefine.getName(_cheerKindomId)));
				// This requests team info again so the cheer shows up through the "kt" data
				// binding.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3316), 0);
			}
		}

		@BindToMessage(13318)
		public void receiver_kindomFight_battle_show_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kindomFight_boost_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;

			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result[" + result + "]");
			}

			if (result == 0) {
				// Index 1 holds the battle id. arg1 is 0 when the view is not already playing a
				// battle and 1 when it is.
				String battleId = ja.optString(1);
				GameMain.getInstance().showWaitingPanel(-506);
				Message _msg = MessageFactory.creatMessage(-550, battleId);
				if (!getViewInterface().isPlayBattle()) {
					_msg.arg1 = 0;
				} else {
					_msg.arg1 = 1;
				}
				GameMain.getInstance().sendMsgToMainThread(_msg);
			}
		}

		@BindToMessage(13304)
		public void receiver_kindomFight_quit_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kindomFight_quit_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;

			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result[" + result + "]");
			}

			if (result == 0) {
				// This resets the fight flag, clears the child window, team window and battle
				// view, and then posts -600 followed by the screen switch.
				KindomFightConstant.inKindomFight = 0;
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				GameMain.getInstance().getGameStage().setTeamWindow(null, false);
				GameMain.getInstance().getGameStage().setBattleView(null);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
				// 通知界面切换
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1400, Integer.valueOf(0)));
			}
		}

		@BindToMessage(13317)
		public void receiver_kindomFight_teamInfoUpdate_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "kindomFight_teamInfoUpdate_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result[" + result + "]");
			}
			// Only result 1 is acted on, with a toast. Every other result is logged and ignored.
			if (result == 1) {
				ToastMgr.getInstance().showToast("还没有到达进入战场的时间");
			}
		}

		// 接收到系统广播
		@BindToMessage(10300)
		public void receiver_chat_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_chat_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int chatType = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "chatType[" + chatType + "]");
			}

			// Chat types above 10000 are treated as system broadcasts. Type 29 with sub-type 6 at
			// index 2 reports a single duel, and sub-type 7 reports the end of a multi-battle.
			if (chatType > 10000) {
				int broadcastType = ja.optInt(1);
				if (broadcastType == 29 && (ja.optInt(2) == 6)) {
					JSONObject obj = ja.optJSONObject(3);
					int singleBattleType = obj.optInt("stp");

					int inlist = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getInList();
					byte atkKindomId = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getAtkKindomId();
					byte defKindomId = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getDefKindomId();
					byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();

					// Participation here is judged with the attacker and defender ids from
					// KingDetailModelData, while the sub-type 7 branch below uses
					// KindomTeamInfoModelData.
					boolean playerIsNotIn = !(inlist != 0 && (kindomId == atkKindomId || kindomId == defKindomId));

					// The duel animation plays when "stp" is 0 and the view is not playing a
					// battle, or for any non-participant whatever "stp" is. For example, a listed
					// attacker with stp 1 sees nothing, while a spectator with stp 1 still sees
					// it.
					if ((singleBattleType == 0 && !getViewInterface().isPlayBattle()) || playerIsNotIn) {
						String singleBattleId = obj.optString("sbi");
						GameMain.getInstance().showWaitingPanel(-506);
						//观看单挑动画
						Message message = MessageFactory.creatMessage(-500, singleBattleId);
						message.arg1 = 400;
						GameMain.getInstance().sendMsgToMainThread(message);
					}
				}

				if (broadcastType == 29 && (ja.optInt(2) == 7)) {
					// Every viewer's screen is marked finished, and only non-participants are then
					// offered the report dialog.
					getViewInterface().setMultiBattleFinish();
					int inlist = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getInList();
					byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
					byte atkKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getAtkKindomId();
					byte defKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDefKindomId();
					if (inlist == 0 || (kindomId != atkKindomId && kindomId != defKindomId)) {
						JSONObject obj = ja.optJSONObject(3);
						final String battleId = obj.optString("mbi");
						int battleNum = obj.optInt("bnm");
						// "bnm" is the battle number inserted into the message and "mbi" is the id
						// of the report to open.
						dialog.setMessage(String.format("三国争霸战第%1$s场已结束", battleNum));
						dialog.setConfirm("查看战报").setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.close();
								GameMain.getInstance().showWaitingPanel(-506);
								// This posts the same -550 request as the 13318 handler, but
								// leaves arg1 unset.
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-550, battleId));
							}
						});
						dialog.showAuto();
					}
				}
			}
		}
	}
}
