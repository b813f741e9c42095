/*
 * Drives the silver-mine battle screen. On each attach it marks the game as in the mine fight,
 * binds the inner BindProcessor's handlers to incoming messages, requests the map with protocol
 * 3101 and wires every button of the view. Clicks become protocol requests sent through GameMain.
 * Each server reply reaches the BindProcessor method whose @BindToMessage code matches, and that
 * method pushes the JSON fields back into the view. Three mutually exclusive mode flags (attack,
 * move, disturb) decide what a click on a mine does. Player text is stored in msgText by attack
 * replies and shown when a battle ends.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 抢矿相关功能实现
 * 
 */
public class MineFightViewController extends
		GameViewControllerBase<IMineFightView> {

	private static final String TAG = MineFightViewController.class
			.getSimpleName();

	/**
	 * Receives every bound message; the same instance is handed to the BindManager and is bound to
	 * both data and messages on each attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * The three mode flags mirror the view's toggle switches: each is set only from the value its
	 * view toggle returns, or reset after a matching reply, and turning one on switches the other
	 * two off. Tokens 1, 2 and 3 in the view belong to attack, move and disturb respectively.
	 */
	private boolean _useRaid = false;// 使用攻击
	private boolean _useDisturb = false;// 使用干扰
	private boolean _useRun = false;// 使用逃跑
	/**
	 * Set by the enter reply and consumed by the next map update, so the player marker is placed
	 * once per entry, after the map status has been applied.
	 */
	private boolean _needInitPlayerId = false;
	/**
	 * Text for the player, filled by attack and be-attacked replies and shown then emptied by the
	 * battle-end handlers; an empty string means nothing is pending.
	 */
	private String msgText = "";
	/**
	 * Set from the be-attacked broadcast; when true the -512 battle-end handler resets the modes
	 * and puts the player back at the start point, then clears it.
	 */
	private boolean _needReturn = false;

	public MineFightViewController(IMineFightView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewDetachedFromWindow() {
		// Undoes what onViewAttachedToWindow sets up; unbinding here matters because attach binds
		// again on every attach, not only the first.
		super.onViewDetachedFromWindow();

		GameMain.getInstance()._isTeaming = false;
		_bindManager.unbindAll();
		MineFightConstant.atTheMineFight = false;
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// These two flags stay true while the screen is attached and are cleared on detach.
		GameMain.getInstance()._isTeaming = true;
		MineFightConstant.atTheMineFight = true;
		// 注册事件
		_bindManager.bindIBindableToData(_bindProcessor);
		// Handlers are bound before the 3101 request goes out so its 13101 reply has a receiver.
		// Each second argument of sendMsgToServer in this class matches the @BindToMessage code of
		// the handler that takes the reply.
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// 初始化地图信息
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(3101), 13101);
		// 离开按钮监听
		getViewInterface().setExitButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final MsgDialog dialog = MsgDialog.getInstance();

				// Builds today's exit window from server time, not the device clock. The formatted
				// time is split at its first space and the time part is swapped for 21:00:00 and
				// 21:10:00, then parsed back. For a time part of " 21:05:30", both bounds share
				// its date and the confirm path is taken. At exactly 21:00:00 or 21:10:00 the
				// strict after/before tests fail and the ended dialog opens.
				long dt = GameModel.getInstance().getModelDataRoot()
						.getGameInfoModelData().getCurrentServerTime();
				Date today = Common.getDate(dt);
				SimpleDateFormat sf = Common
						.getSimpleDateFormat("yyyy-MM-dd H:mm:ss");
				String st = sf.format(today);

				try {
					Date endDate = sf.parse(st.replace(
							st.substring(st.indexOf(" ")), " 21:00:00"));
					Date compareDate = sf.parse(st.replace(
							st.substring(st.indexOf(" ")), " 21:10:00"));

					// Inside the window the player confirms leaving with 3102. Outside it the
					// dialog says the fight is over, and its confirm button closes it and posts
					// -650 to the main thread, the same message sent after a successful 13102
					// leave reply.
					if (today.after(endDate) && today.before(compareDate)) {
						dialog.setCloseIcon(8);
						dialog.OpenConfirm(
								"退出银矿战界面后可再次进入，确定退出吗？",
								ProtocolDefine.makeProtocolMsg(3102), 13102);
					} else {
						dialog.setCloseIcon(8);
						dialog.setMessage("银矿战已结束，请点击确定退出");
						dialog.setConfirm("确定").setOnClickListener(
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										dialog.close();
										GameMain.getInstance().sendMsgToMainThread(
												MessageFactory.creatMessage(-650));
									}
								});
						dialog.showAuto();
					}
				} catch (ParseException e) {
					// A parse failure only prints the stack trace, so no dialog opens for that
					// click.
					e.printStackTrace();
				}
			}
		});
		// 矿点操作监听
		getViewInterface().setMineFightInfoOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clicks are ignored until the player has a current mine, and on level 0
						// mines, which the mine button treats as the base camp. The raid flag wins
						// over move, move over disturb, and with no flag set doAction chooses
						// between moving and attacking.
						if (getViewInterface().getMineFightInfoView() != null) {
							MineFightInfoView view = (MineFightInfoView) v;
							if (view.getLevel() != 0) {
								if (_useRaid) {
									doXi(view);
								} else {
									if (_useRun) {
										doChi(view);
									} else {
										if (_useDisturb) {
											doRao(view);
										} else {
											doAction(view);
										}
									}
								}
							}
						}
					}
				});
		// 挖矿按钮监听
		getViewInterface().setMineButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MineFightInfoView view = getViewInterface()
								.getMineFightInfoView();
						// Mining needs a current mine outside the base camp and canMine true; the
						// 3104 request is answered by receiver_mineFight_mine_resp.
						if (view != null) {
							if (view.getLevel() == 0) {//判断是否在大本营
								ToastMgr.getInstance().showToast(
										"不可在大本营中挖矿");
							} else if (getViewInterface().canMine()) {
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(3104),
										13104);
							} else {
								ToastMgr.getInstance().showToast("挖矿CD冷却中");
							}
						}
					}
				});
		// 侦查按钮监听
		getViewInterface().setDetectButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						final MsgDialog dialog = MsgDialog.getInstance();

						// The 5-gold check only filters the click; the confirm dialog sends 3109
						// and its 13109 reply shows the detect numbers. An already open dialog is
						// left alone, so a second click does not replace it.
						if (GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getGold() < 5) {
							ToastMgr.getInstance().showToast("金币不足");
						} else {
							if (!dialog.isShowing()) {
								dialog.OpenConfirm("您确定花费5金币对周围银矿侦查一次吗？",
										ProtocolDefine.makeProtocolMsg(3109),
										13109);
							}
						}
					}
				});
		// 征兵按钮监听
		getViewInterface().setConscriptionButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PlayerInfoData playerInfoData = GameModel.getInstance()
								.getModelDataRoot().getPlayerInfoData();
						int now = playerInfoData.getSoilderNum();
						int max = playerInfoData.getSoliderNumMax();
						// Only exact equality blocks the request; any other soldier count sends
						// 3105.
						if (now == max) {// 判断兵力是否是最大
							ToastMgr.getInstance().showToast("您的兵力已满，无须补充");
						} else {
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(3105), 13105);
						}
					}
				});
		// 攻击开关按钮监听
		getViewInterface().setRaidButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each mode button needs canMove. The field takes whatever the view toggle
				// returns, so flag and switch stay in step. When the mode goes on, any other
				// active mode is toggled the same way and its token hidden, leaving token 1 as the
				// only one shown.
				if (getViewInterface().canMove()) {
					_useRaid = getViewInterface().raidToggle();
					if (_useRaid) {
						if (_useRun) {// 重置逃跑开关
							_useRun = getViewInterface().runToggle();
						}
						if (_useDisturb) {
							_useDisturb = getViewInterface().disturbToggle();
						}
						getViewInterface().hiddenTokenFromId(2);
						getViewInterface().hiddenTokenFromId(3);
						getViewInterface().showTokenFromId(1);
						ToastMgr.getInstance().showToast("请选择要攻击的银矿");
					} else {
						getViewInterface().hiddenTokenFromId(1);
					}
				} else {
					ToastMgr.getInstance().showToast("行动CD冷却中");
				}
			}
		});
		// 逃跑开关按钮监听
		getViewInterface().setRunButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same pattern as the attack toggle, with token 2 as the one shown.
				if (getViewInterface().canMove()) {
					_useRun = getViewInterface().runToggle();
					if (_useRun) {
						if (_useRaid) {// 重置使用攻击开关
							_useRaid = getViewInterface().raidToggle();
						}
						if (_useDisturb) {
							_useDisturb = getViewInterface().disturbToggle();
						}
						getViewInterface().hiddenTokenFromId(1);
						getViewInterface().hiddenTokenFromId(3);
						getViewInterface().showTokenFromId(2);
						ToastMgr.getInstance().showToast("请选择要移动的银矿");
					} else {
						getViewInterface().hiddenTokenFromId(2);
					}
				} else {
					ToastMgr.getInstance().showToast("行动CD冷却中");
				}
			}
		});
		// 干扰开关按钮监听
		getViewInterface().setDisturbButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Unlike the other two modes, disturbing also needs a current mine, since
						// doRao reads that mine's relationship list.
						if (getViewInterface().getMineFightInfoView() != null) {
							if (getViewInterface().canMove()) {
								_useDisturb = getViewInterface()
										.disturbToggle();
								if (_useDisturb) {
									if (_useRaid) {// 重置使用攻击开关
										_useRaid = getViewInterface()
												.raidToggle();
									}
									if (_useRun) {
										_useRun = getViewInterface()
												.runToggle();
									}
									getViewInterface().hiddenTokenFromId(1);
									getViewInterface().hiddenTokenFromId(2);
									getViewInterface().showTokenFromId(3);
									ToastMgr.getInstance().showToast("请选择要干扰的银矿");
								} else {
									getViewInterface().hiddenTokenFromId(3);
								}
							} else {
								ToastMgr.getInstance().showToast("行动CD冷却中");
							}
						}
					}
				});
		// 帮助按钮监听
		getViewInterface().setHelpButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posts -3900 to the main thread with type 11 in the bundle.
				Bundle bundle = new Bundle();
				bundle.putInt("type", 11);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-3900, bundle));
			}
		});
	}

	// 处理行动=袭
	private void doXi(MineFightInfoView view) {
		// Attack mode sends 3110 with the flag true only when the target's kingdom is neither the
		// player's nor the allied one; a click on an own or allied mine does nothing. The byte
		// kingdom id is widened to int before comparing.
		byte kingdomId = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getKindomId();
		int kingdomId2 = view.getKindomId();
		int aliianceId = getViewInterface().getAllianceKindomId();

		if (kingdomId2 != kingdomId && kingdomId2 != aliianceId) {
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(3110, view
							.getMineFightInfoId(), true), 13110);
		}
	}

	// 处理行动=移动
	private void doChi(MineFightInfoView view) {
		// Move mode mirrors doXi: it sends 3103 with true for own, allied or kingdom -1 mines and
		// ignores the rest. Neither this nor doXi checks the relationship list, unlike doRao and
		// doAction.
		byte kingdomId = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getKindomId();
		int kingdomId2 = view.getKindomId();
		int aliianceId = getViewInterface().getAllianceKindomId();

		if (kingdomId2 == kingdomId || kingdomId2 == aliianceId
				|| kingdomId2 == -1) {
			GameMain.getInstance()
					.sendMsgToServerCheckWaiting(
							ProtocolDefine.makeProtocolMsg(3103, view
									.getMineFightInfoId(), true), 13103);
		}
	}

	// 处理行动=扰
	private void doRao(MineFightInfoView view) {
		// The target must appear in the current mine's relationship array, otherwise the click is
		// dropped without a message. A listed mine with kingdom -1, own or allied gets a toast
		// saying only enemy-held mines can be disturbed. Any other listed mine gets 3106, sent
		// without the boolean the move and attack requests carry.
		MineFightInfoView currentView = getViewInterface()
				.getMineFightInfoView();

		int[] tempid = currentView.getRelationship();
		boolean tag = false;
		for (int i = 0; i < tempid.length; i++) {
			if (view.getMineFightInfoId() == tempid[i]) {
				tag = true;
				break;
			}
		}

		if (tag) {
			byte kingdomId = GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getKindomId();
			int kingdomId2 = view.getKindomId();
			int aliianceId = getViewInterface().getAllianceKindomId();

			if (kingdomId2 == -1 || kingdomId2 == kingdomId
					|| kingdomId2 == aliianceId) {
				ToastMgr.getInstance().showToast("只能扰乱敌军占领的银矿");
			} else {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(3106, view
								.getMineFightInfoId()), 13106);
			}
		}
	}

	// 处理行动=移动||攻击
	private void doAction(MineFightInfoView view) {
		// Default click without a mode. After the cooldown and adjacency checks, enemy mines are
		// attacked with 3110 and flag false, and every other mine is moved to with 3103 and false.
		// The attack request here is paired with -506 instead of 13110.
		if (getViewInterface().canMove()) {
			int kingdomId2 = view.getKindomId();
			byte kingdomId = GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getKindomId();
			boolean isAlliance = getViewInterface().isAlliance();
			int aliianceId = getViewInterface().getAllianceKindomId();

			MineFightInfoView currentView = getViewInterface()
					.getMineFightInfoView();

			int[] tempid = currentView.getRelationship();
			boolean tag = false;
			for (int i = 0; i < tempid.length; i++) {
				if (view.getMineFightInfoId() == tempid[i]) {
					tag = true;
					break;
				}
			}

			// From this return on, tag is true, so the tag and !tag terms in the conditions below
			// never change the outcome.
			if (!tag) {
				ToastMgr.getInstance().showToast("没有道路通向该矿点");
				return;
			}

			// With an alliance, a mine is enemy when its kingdom is not -1, not the player's and
			// not the allied one. Example: player kingdom 2, allied kingdom 3, target kingdom 3 is
			// moved to here. The non-alliance branch below would attack it, because there only -1
			// and the own kingdom count as friendly.
			if (isAlliance) {
				if (kingdomId2 != -1 && kingdomId2 != kingdomId
						&& kingdomId2 != aliianceId || !tag) {
					if (kingdomId2 != kingdomId
							&& kingdomId2 != aliianceId && tag) {
						GameMain.getInstance()
								.sendMsgToServerCheckWaiting(
										ProtocolDefine.makeProtocolMsg(3110,
												view.getMineFightInfoId(), false), -506);
					}
				} else {
					GameMain.getInstance()
							.sendMsgToServerCheckWaiting(
									ProtocolDefine.makeProtocolMsg(3103, view
											.getMineFightInfoId(), false), 13103);
				}
			} else {
				if ((kingdomId2 != -1 && kingdomId2 != kingdomId)
						|| !tag) {
					if (kingdomId2 != kingdomId && tag) {
						GameMain.getInstance()
								.sendMsgToServerCheckWaiting(
										ProtocolDefine.makeProtocolMsg(3110,
												view.getMineFightInfoId(), false), -506);
					}
				} else {
					GameMain.getInstance()
							.sendMsgToServerCheckWaiting(
									ProtocolDefine.makeProtocolMsg(3103, view
											.getMineFightInfoId(), false), 13103);
				}
			}
		} else {
			ToastMgr.getInstance().showToast("行动CD冷却中");
		}
	}

	/**
	 * Holds the reply and broadcast handlers. Each reads msg.obj as a JSONArray whose element 0 is
	 * a result code, and the reply handlers act only on 0.
	 */
	private class BindProcessor implements IBindable {

		/**
		 * 银矿战界面初始化协议协议返回响应
		 * 
		 * @param msg
		 */
		@BindToMessage(13101)
		public void receiver_mineFight_enter_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_enter_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			// On success the cooldown object at index 1 and the will at index 2 feed the view,
			// then 3107 asks for the inspire state, which 13107 uses to fill boosts, tokens and
			// the win count. On failure -650 is posted, as the exit dialog does.
			if (result == 0) {
				JSONObject cds = jo.optJSONObject(1);
				long mic = cds.optLong("mic");
				long mvc = cds.optLong("mvc");
				boolean loc = cds.optBoolean("loc");
				long isc = cds.optLong("isc");
				boolean cis = cds.optBoolean("cis");
				JSONArray rls = cds.optJSONArray("rls");
				int will = jo.optInt(2);
				Log.d(TAG, "mic:" + mic + " mvc:" + mvc);

				// 地图更新后需初始化玩家位置
				_needInitPlayerId = true;

				// Because the flag was set just above, the next 13100 map update places the
				// player.
				getViewInterface().updateMineCD(mic);
				getViewInterface().updateMoveCD(mvc, loc);
				getViewInterface().updateBoostCD(isc);
				getViewInterface().setCanBoost(cis);
				getViewInterface().updateHistoryLog(rls);
				getViewInterface().updateWill(will);

				// 发送鼓舞更新请求
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(3107), 13107);
			} else {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-650));
			}
		}

		/**
		 * 离开银矿战界面响应
		 * 
		 * @param msg
		 */
		@BindToMessage(13102)
		public void receiver_mineFight_leave_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_leave_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				// Clears the stage's mine-fight battle view before posting -650; a non-zero result
				// does nothing.
				GameMain.getInstance().getGameStage()
						.setMineFightBattleView(null);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-650));
			}
		}

		@BindToMessage(13100)
		public void receiver_mineFight_mapUpdate_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_mapUpdate_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				// Indices 1 to 5 hold status, alliance, weak buffs, the double value and the head
				// count, in that order.
				JSONArray _status = jo.optJSONArray(1);
				JSONArray _alliance = jo.optJSONArray(2);
				JSONArray _weakBuff = jo.optJSONArray(3);
				int _double = jo.optInt(4);
				int peopleNum = jo.optInt(5);

				getViewInterface().updateStatus(_status);
				getViewInterface().updateAlliance(_alliance);
				getViewInterface().updateWeakBuff(_weakBuff);
				getViewInterface().showDouble(_double);
				getViewInterface().updateMinePeopleNum(peopleNum);
				// 内容初始化完成
				if (_needInitPlayerId) {
					// Runs after updateStatus, so the player is placed on the fresh map; the flag
					// is then cleared so later updates leave the position alone.
					getViewInterface().initPlayerId();
					_needInitPlayerId = false;
				}
			}
		}

		/**
		 * 补充兵力请求返回
		 * 
		 * @param msg
		 */
		@BindToMessage(13105)
		public void receiver_mineFight_conscription_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_conscription_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				// On success the token array at index 1 replaces the view's tokens before the
				// full-strength toast.
				JSONArray distanceToken = jo.optJSONArray(1);
				getViewInterface().updateToken(distanceToken);
				ToastMgr.getInstance().showToast("您的兵力已补满");
			}
		}

		/**
		 * 移动返回
		 * 
		 * @param msg
		 */
		@BindToMessage(13103)
		public void receiver_mineFight_move_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_move_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			// The detect numbers are hidden for every result, success or not.
			getViewInterface().hiddenNumberFromDetect();

			switch (result) {
			// 移动成功
			case 0:
				JSONObject cds = jo.optJSONObject(1);
				long mic = cds.optLong("mic");
				long mvc = cds.optLong("mvc");
				boolean loc = cds.optBoolean("loc");

				JSONArray distanceToken = jo.optJSONArray(2);
				int peopleNum = jo.optInt(3);

				int playerIndex = jo.optInt(4);

				// 使用逃跑
				if (_useRun) {
					// The move flag is cleared by assignment, not through runToggle, and only in
					// that case are tokens refreshed and token 2 hidden; a move sent without the
					// mode leaves the tokens as they are.
					_useRun = false;

					getViewInterface().updateToken(distanceToken);
					getViewInterface().hiddenTokenFromId(2);
				}

				getViewInterface().updatePlayerId(playerIndex);
				getViewInterface().showCanMove();
				getViewInterface().showCanAttack();
				getViewInterface().updateMineCD(mic);
				getViewInterface().updateMoveCD(mvc, loc);
				getViewInterface().updateMinePeopleNum(peopleNum);
				break;
			default:
				// A failed move only hides the stage's waiting panel; the view state is kept.
				GameMain.getInstance().getGameStage().hideWaitingPanel();
				break;
			}
		}

		/**
		 * 攻击返回
		 * 
		 * @param msg
		 */
		@BindToMessage(13110)
		public void receiver_mineFight_attack_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_attack_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			// 隐藏侦查数字
			getViewInterface().hiddenNumberFromDetect();

			switch (result) {
			// 攻击成功
			case 0:
				// On success the indices hold cooldowns, the mine id the player now stands on,
				// tokens, the defender name, the battle result, the head count, a history entry
				// and the will.
				JSONObject cds = jo.optJSONObject(1);
				long mic = cds.optLong("mic");
				long mvc = cds.optLong("mvc");
				boolean loc = cds.optBoolean("loc");
				int mineInfoId = jo.optInt(2);
				JSONArray tokens = jo.optJSONArray(3);
				String defName = jo.optString(4);// 防守方名字
				int battleResult = jo.optInt(5);
				int peopleNum = jo.optInt(6);
				JSONObject mfol = jo.optJSONObject(7);
				int will = jo.optInt(8);

				getViewInterface().addToHistoryList(mfol);
				getViewInterface().updateWill(will);

				// 判断是否打回
				if (battleResult == 1) {
					// The text is not shown here; it waits in msgText until the -512 or -502
					// battle-end handler displays and clears it.
					msgText = "您将" + defName + "击回了大本营，挖矿CD减少10秒";
				} else {
					msgText = "您攻击" + defName + "失败，挖矿CD减少5秒";
				}

				getViewInterface().updateMineCD(mic);
				getViewInterface().updateMoveCD(mvc, loc);
				getViewInterface().updatePlayerId(mineInfoId);
				getViewInterface().showCanMove();
				getViewInterface().showCanAttack();
				getViewInterface().updateMinePeopleNum(peopleNum);

				// As with moves, the raid flag is cleared by assignment, and tokens are refreshed
				// only when the attack came from raid mode.
				if (_useRaid) {// 重置使用攻击开关
					_useRaid = false;

					// 更新令牌
					getViewInterface().updateToken(tokens);
					getViewInterface().hiddenTokenFromId(1);
				}

				break;

			default:
				GameMain.getInstance().getGameStage().hideWaitingPanel();
				break;
			}
		}

		/**
		 * 被攻击响应返回
		 * 
		 * @param msg
		 */
		@BindToMessage(13111)
		public void receiver_mineFight_beAttack_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_beAttack_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			// Kept in the field so the -512 handler can send the player back once the fight has
			// played out.
			_needReturn = jo.optBoolean(1);
			int defineContinuousNum = jo.optInt(2);
			String atkName = jo.optString(3);
			JSONArray defendToken = jo.optJSONArray(4);
			JSONObject bafl = jo.optJSONObject(5);

			getViewInterface().addToHistoryList(bafl);

			// 成功并已打回
			if (result == 1 && _needReturn) {
				// Result 1 with a send-back defers its text to battle end. Result 1 without a
				// send-back shows no text; only the history, the defence count and the tokens
				// below are updated.
				msgText = "您被" + atkName + "击败，返回大本营";
			}

			// 失败后打回
			if (result != 1 && _needReturn) {
				ToastMgr.getInstance().showToast("您的防御次数已满，回到大本营重新开始");
			}

			// 失败没打回
			if (result != 1 && !_needReturn) {
				// This case shows the text at once as a toast and also posts it as -58.
				msgText = atkName + "攻打了您，失败了";

				ToastMgr.getInstance().showToast(msgText);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-58, msgText));
			}

			getViewInterface().updateDefineContinuous(defineContinuousNum);
			getViewInterface().updateToken(defendToken);
		}

		@BindToMessage(-512)
		public void BATTLE_MINE_FIGHT_END(Message msg) {
			
			// Removes the battle view first, then shows any pending msgText as a toast and a -58
			// post, and empties it so the text appears once.
			GameMain.getInstance().getGameStage().setBattleView(null);

			// 显示提示
			if (!"".equals(msgText)) {
				ToastMgr.getInstance().showToast(msgText);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-58, msgText));
				msgText = "";
			}

			// 判断是否打回
			if (_needReturn) {
				// 重置干扰开关
				if (_useDisturb) {
					// Each active mode is toggled off through the view and its token hidden, so no
					// mode survives a send-back.
					_useDisturb = getViewInterface().disturbToggle();
					getViewInterface().hiddenTokenFromId(3);
				}
				// 重置攻击开关
				if (_useRaid) {
					_useRaid = getViewInterface().raidToggle();
					getViewInterface().hiddenTokenFromId(1);
				}
				// 重置逃跑开关
				if (_useRun) {
					_useRun = getViewInterface().runToggle();
					getViewInterface().hiddenTokenFromId(2);
				}

				// 回到初始点-大本营
				int id = getViewInterface().initPlayerId();
				getViewInterface().requestFocusFromPlayerView();
				getViewInterface().updateMinePeopleNum(id);
				getViewInterface().showCanMove();
				getViewInterface().showCanAttack();
				// 隐藏侦查数字
				getViewInterface().hiddenNumberFromDetect();

				// Cleared last, so a later battle end without a new be-attacked broadcast skips
				// this block.
				_needReturn = false;
			}
		}

		/**
		 * 干扰返回
		 * 
		 * @param msg
		 */
		@BindToMessage(13106)
		public void receiver_mineFight_disturb_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_disturb_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				// 重置干扰开关
				if (_useDisturb) {
					// The disturb flag is switched off through its toggle here, while the move and
					// attack replies assign false directly.
					_useDisturb = getViewInterface().disturbToggle();
				}

				JSONArray disTokens = jo.optJSONArray(1);
				String targetName = jo.optString(2);

				getViewInterface().updateToken(disTokens);
				ToastMgr.getInstance().showToast(
						"扰乱成功，增加了" + targetName + "10秒采矿CD");
				getViewInterface().hiddenTokenFromId(3);
			}
		}

		/**
		 * 被干扰接收广播
		 * 
		 * @param msg
		 */
		@BindToMessage(13112)
		public void receiver_mineFight_beDisturb_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_beDisturb_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				// The local msgText shadows the field, so this broadcast never touches the text
				// waiting for battle end. Index 1 is the disturber's name and index 2 the new mine
				// cooldown.
				getViewInterface().updateMineCD(jo.optLong(2));
				String msgText = jo.optString(1) + "对您进行了扰乱，采矿CD增加10秒";

				ToastMgr.getInstance().showToast(msgText);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-58, msgText));
			}
		}

		/**
		 * 采矿返回
		 * 
		 * @param msg
		 */
		@BindToMessage(13104)
		public void receiver_mineFight_mine_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_mine_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				JSONObject cds = jo.optJSONObject(1);
				long mic = cds.optLong("mic");
				long mvc = cds.optLong("mvc");
				boolean loc = cds.optBoolean("loc");
				// Index 1 holds the cooldowns, 2 the silver gained and 3 the will; the silver only
				// feeds the toast.
				int silver = jo.optInt(2);
				int will = jo.optInt(3);

				getViewInterface().updateMineCD(mic);
				getViewInterface().updateMoveCD(mvc, loc);
				getViewInterface().updateWill(will);

				ToastMgr.getInstance().showToast(
						"挖矿获得" + String.valueOf(silver) + "银币");
			}
		}

		/**
		 * 侦察返回
		 * 
		 * @param msg
		 */
		@BindToMessage(13109)
		public void receiver_mineFight_detect_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_detect_resp");

			JSONArray jo = (JSONArray) msg.obj;

			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				JSONArray details = jo.optJSONArray(1);

				// The detect numbers stay visible until a move, an attack or a send-back hides
				// them.
				getViewInterface().showNumberFromDetect(details);
			}
		}

		/**
		 * 鼓舞刷新返回
		 */
		@BindToMessage(13107)
		public void receiver_mineFight_inspireUpdate_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_inspireUpdate_resp");

			JSONArray jo = (JSONArray) msg.obj;
			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				JSONObject inspireInfos = jo.optJSONObject(1);
				JSONArray distanceTokens = jo.optJSONArray(2);
				int winNum = jo.optInt(3);

				// Index 1 is the inspire info, 2 the tokens and 3 a win count, which is shown as
				// the continuous defence count.
				getViewInterface().initBoost(inspireInfos);
				getViewInterface().updateToken(distanceTokens);
				getViewInterface().updateDefineContinuous(winNum);
			}
		}

		/**
		 * 鼓舞返回
		 */
		@BindToMessage(13108)
		public void receiver_mineFight_inspire_resp(Message msg) {
			Log.e(TAG, "receiver_mineFight_inspire_resp");

			JSONArray jo = (JSONArray) msg.obj;
			int result = jo.optInt(0);
			Log.d(TAG, "result:" + result);

			if (result == 0) {
				int inspriteType = jo.optInt(1);
				long isc = jo.optLong(2);
				boolean cis = jo.optBoolean(3);

				// Index 1 is the inspire type applied, 2 the next inspire cooldown and 3 whether
				// inspiring is allowed.
				getViewInterface().updateBoost(inspriteType);
				getViewInterface().updateBoostCD(isc);
				getViewInterface().setCanBoost(cis);
			}
		}

		@Override
		public boolean isBindValid() {
			// Always valid; the handlers stop only when onViewDetachedFromWindow calls unbindAll.
			return true;
		}

		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg) {
			Log.e(TAG, "receive_BATTLE_DUEL_PLAY_END");

			// Unlike -512, this shows pending text as a toast only, without the -58 post, and
			// leaves the modes and the send-back flag untouched.
			if (!"".equals(msgText)) {
				ToastMgr.getInstance().showToast(msgText);
				msgText = "";
			}
		}
	}

}
