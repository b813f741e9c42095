/*
 * Turns battle-report requests that arrive as bound messages into a duel played on the game stage.
 * A request by id or by URL goes through showDuelById or showDuelByUrl to a background download,
 * and its JSON comes back as message -507. The -507 handler parses it into DuelData and passes it
 * to a MineFightBattleVideo or an inflated DuelView; a report that fails the check is posted as
 * -508, which ends in an error dialog. The fields tempBattleId and battleUrl carry the id and URL
 * from the request to the view that plays them. Responses of type 700 either replay the report or
 * build result text for a dialog.
 */
package com.pelmebex.sanguo.view.duel;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetPromotionModelData;
import com.pelmebex.sanguo.rawdata.common.BattleNetRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.killBoss.KillBossUtil;
import com.pelmebex.sanguo.view.kindomFight.KindomFightConstant;
import com.pelmebex.sanguo.view.mineFight.MineFightBattleVideo;
import com.pelmebex.sanguo.view.mineFight.MineFightConstant;
import com.pelmebex.sanguo.view.warpath.embattle.WarpathEmbattleHelp;

import org.json.JSONArray;

public class DuelViewCreator implements IBindable
{
	public DuelViewCreator()
	{
	}

	/**
	 * Returning a constant true means this binder never reports itself invalid.
	 */
	public boolean isBindValid()
	{
		return true;
	}

	@BindToMessage(-500)
	public void onShowDuel(Message message)
	{
		// Message -500 carries the battle id in obj and a battle type in arg1, and both go to
		// showDuelById unchanged.
		String str = (String) message.obj;
		int param1 = message.arg1;
		showDuelById(str, param1);
	}

	@BindToMessage(-509)
	public void receive_BATTLE_SHOW_BY_URL(Message msg)
	{
		String url = (String) msg.obj;
		WarpathEmbattleHelp.isshow = false;
		// This load runs on a worker thread and the body comes back through -509 in its Bundle.
		// The report is fetched twice when it is then shown: once here to validate it and once
		// more in showDuelByUrl.
		if (!msg.getData().containsKey("json"))
		{
			// The reply keeps this message's arg1 and URL, so the second pass through this handler
			// takes the same branch; the thread reads the URL back from reply.obj.
			final Message reply = MessageFactory.creatMessage(-509, msg.arg1, url);
			new Thread(new Runnable()
			{
				public void run()
				{
					reply.getData().putString("json", AssetsFileLoader.getInstance().loadFileToStringFromFileServer((String) reply.obj, null));
					GameMain.getInstance().sendMsgToMainThread(reply);
				}
			}).start();
			return;
		}
		String jsonStr = msg.getData().getString("json");
		boolean isLoadSucess = true;
		DuelData duelData = null;
		if (isLoadSucess)
		{
			duelData = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, DuelData.class);
			// A report is rejected, and -508 is posted, when Gson yields null or when either army
			// is missing.
			if (duelData == null || duelData.getDefenderArmyData() == null || duelData.getAttackerArmyData() == null)
			{
				isLoadSucess = false;
			}
		}
		if (!isLoadSucess)
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-508));
		}
		else
		{
			// An arg1 of 1 always plays the report. Otherwise, an unwatched castle battle gets
			// only a toast and nothing is played.
			if (msg.arg1 == 1)
			{
				showDuelByUrl(url, "", 0);
			}
			else
			{
				if (CastleConstant.isCastleBattle && !CastleConstant.watchDuel)
				{
					if (duelData.duelResult() == 1)
					{
						// The toast is filled with the defender's name, the attacker's lost
						// defence value and the duel score. The two branches differ only in
						// wording, chosen by whether duelResult() is 1.
						String str = String.format("攻击%1$s胜利，损失%2$s城防值，获得%3$s战绩值！", duelData.getDefenderArmyData()
								.getName(), duelData.getAtkLostDefVal(), duelData.getDuelScore());
						ToastMgr.getInstance().showToast(str);
					}
					else
					{
						String str = String.format("攻击%1$s失败，损失%2$s城防值，获得%3$s战绩值！", duelData.getDefenderArmyData()
								.getName(), duelData.getAtkLostDefVal(), duelData.getDuelScore());
						ToastMgr.getInstance().showToast(str);
					}
					// Clearing the flag here means the next report on this path is played, unless
					// something sets the flag again.
					CastleConstant.isCastleBattle = false;
				}
				else
				{
					showDuelByUrl(url, "", 0);
				}
			}
		}
	}

	@BindToMessage(-505)
	public void receive_battle_show_duel_resp(Message msg)
	{
		if (Log.enable)
		{
			Log.e("DuelViewCreator", "BATTLE_SHOW_DUEL");
		}
		// Message -505 brings the report JSON directly in obj, so nothing is downloaded; a null or
		// empty string returns quietly.
		String strData = (String) msg.obj;
		if (strData == null || strData.equals(""))
		{
			return;
		}
		DuelData duelData = AssetsFileLoader.getInstance().getGson().fromJson(strData, DuelData.class);

		DuelView duelView = (DuelView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.duel, null);
		GameMain.getInstance().getGameStage().setBattleView(duelView);
		// No battle id is passed, and battleUrl is whatever the last request stored.
		duelView.startDuelVideo(duelData, "", battleUrl);
	}

	/**
	 * Set by -503, cleared by a 10601 reply with a nonzero code, and reset when a DuelView is
	 * built in the -507 handler.
	 */
	boolean _isNewChanllenge = false;

	@BindToMessage(-503)
	public void onBATTLE_DUEL_NEW_CHANLLENGE(Message message)
	{
		_isNewChanllenge = true;
	}

	@BindToMessage(10601)
	public void on_warpath_chanllenge_resp(Message message)
	{
		JSONArray ja = (JSONArray) message.obj;
		// The error code is element 0 of the reply array, and any nonzero value cancels the
		// pending challenge flag.
		int errorCode = ja.optInt(0);
		if (errorCode != 0)
		{
			_isNewChanllenge = false;
		}
	}

	@BindToMessage(10701)
	public void receive_battle_show_duel_id_resp(Message msg)
	{
		if (KindomFightConstant.inKindomFight > 0)
		{
			GameMain.getInstance().getGameStage().setTeamWindow(null, false);
		}
		if (Log.enable)
		{
			Log.e("DuelViewCreator", "receive_battle_show_duel_id_resp");
		}
		if (msg.obj != null)
		{
			// The reply array is read as [unused, battle id, battle type].
			JSONArray ja = (JSONArray) msg.obj;
			ja.optString(0);
			String battleId = ja.optString(1);
			int battleType = ja.optInt(2);
			if (battleType == 700)
			{
				// When isBattleNet is false, a type-700 reply does nothing and reaches the return
				// below.
				if (BattleNetConstant.isBattleNet)
				{
					String currentPlayerName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
					byte batleNetState = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
					byte currentRound = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetPreliminaryCurrentRound();
					byte maxRound = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetPreliminaryMaxRound();
					BattleNetRewardRaw rewardRaw = BattleNetConstant.getBattleNetRewardRaw(batleNetState);
					String url = ServerInfo.getBattleReportURL(battleId, null);
					// This download runs inside the handler itself, and battleUrl is set so that a
					// later view replays from this URL.
					String jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
					battleUrl = url;
					Log.e("1", "url:" + url);
					Log.e("1", "jsonStr:" + jsonStr);

					DuelData duelData = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, DuelData.class);
					if (duelData == null || duelData.getAttackerArmyData() == null || duelData.getDefenderArmyData() == null)
					{
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-508));
						return;
					}
					int atkId;
					// A side with level 0 is treated as absent, so the other side's id is used.
					// For example, an attacker at level 0 sends getDefId(), mapped through
					// BattleNetConstant.getId, with protocol 4706.
					if (duelData.getAttackerArmyData().getLevel() != 0)
					{
						atkId = duelData.getAtkId();
					}
					else
					{
						atkId = duelData.getDefId();
					}
					atkId = BattleNetConstant.getId(atkId);

					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4706, atkId), 14706);

					String info = "";
					if (duelData.getAttackerArmyData().getLevel() == 0 || duelData.getDefenderArmyData().getLevel() == 0)
					{
						String atkName = duelData.getAttackerArmyData().getName();
						String defName = duelData.getDefenderArmyData().getName();
						// If the player's nickname matches either army, no text is built: the
						// report is stored, the waiting panel is shown and -507 is posted with
						// arg1 0, so it plays as a DuelView.
						if (currentPlayerName.equals(atkName) || currentPlayerName.equals(defName))
						{
							BattleNetConstant.lastPromotionBattle = jsonStr;
							GameMain.getInstance().showWaitingPanel(-506);
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-507, 0, jsonStr));
						}
						else
						{
							// The text names the side whose level is not 0, with reward index 0 of
							// the current state.
							if (duelData.getAttackerArmyData().getLevel() != 0)
							{
								info = info
										+ String.format("%1$s无对手可战，自动轮空，赢得本局胜利\n%1$s 获得了 %2$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
												duelData.getAttackerArmyData().getName(),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[0]));
							}
							else
							{
								info = info
										+ String.format("%1$s无对手可战，自动轮空，赢得本局胜利\n%1$s 获得了 %2$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
												duelData.getDefenderArmyData().getName(),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[0]));
							}
							BattleNetConstant.showBattleDialog(jsonStr, info);
						}
					}
					else
					{
						String atkName = duelData.getAttackerArmyData().getName();
						String defName = duelData.getDefenderArmyData().getName();
						byte duelResult = duelData.duelResult();
						if (currentPlayerName.equals(atkName) || currentPlayerName.equals(defName))
						{
							BattleNetConstant.lastPromotionBattle = jsonStr;
							GameMain.getInstance().showWaitingPanel(-506);
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-507, 0, jsonStr));
						}
						else
						{
							String nameA;
							String nameD;
							// A duelResult() of 1 counts as an attacker win and any other value as
							// a defender win. nameA is the winner and nameD the loser.
							if (duelResult == 1)
							{
								nameA = atkName;
							}
							else
							{
								nameA = defName;
							}
							if (duelResult == 1)
							{
								nameD = defName;
							}
							else
							{
								nameD = atkName;
							}
							info = String.format("%1$s 击败了 %2$s，赢得了本局比赛", nameA, nameD);

							// On round maxRound - 1, the series score is added: the stored win
							// counts plus this duel. For example, stored 1:1 with result 1 gives
							// winA 2 and winD 1, so the attacker's name leads with the score
							// "2:1". A tie goes to the defender branch.
							if (currentRound == maxRound - 1)
							{
								BattleNetPromotionModelData pmd = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData();
								int winA = pmd.getAtkWinNum();
								int winD = pmd.getDefWinNum();
								if (duelData.duelResult() == 1)
								{
									winA++;
								}
								else
								{
									winD++;
								}
								// State 13 uses reward row 13 and its own wording; any other state
								// inserts getStateName(batleNetState). In both, reward index 0
								// goes to the series winner and index 1 to the other side.
								if (batleNetState == 13)
								{
									rewardRaw = BattleNetConstant.getBattleNetRewardRaw(13);
									if (winA > winD)
									{
										info = info + String.format("\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，%4$s屈居亚军。\n%1$s 获得了 %5$s\n%4$s 获得了 %6$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
												pmd.getAtkName(), winA > winD ? winA : winD,
												winA < winD ? winA : winD,
												pmd.getDefName(),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[0]),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[1]));
									}
									else
									{
										info = info + String.format("\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，%4$s屈居亚军。\n%1$s 获得了 %5$s\n%4$s 获得了 %6$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
												pmd.getDefName(), winA > winD ? winA : winD,
												winA < winD ? winA : winD,
												pmd.getAtkName(),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[0]),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[1]));
									}
								}
								else
								{
									rewardRaw = BattleNetConstant.getBattleNetRewardRaw(batleNetState);
									if (winA > winD)
									{
										info = info + String.format("\n%1$s以总比分%2$s:%3$s成功晋级%4$s\n%1$s 获得了 %5$s\n%6$s 获得了 %7$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
												pmd.getAtkName(), winA > winD ? winA : winD,
												winA < winD ? winA : winD,
												BattleNetConstant.getStateName(batleNetState),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[0]),
												pmd.getDefName(),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[1]));
									}
									else
									{
										info = info + String.format("\n%1$s以总比分%2$s:%3$s成功晋级%4$s\n%1$s 获得了 %5$s\n%6$s 获得了 %7$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
												pmd.getDefName(), winA > winD ? winA : winD,
												winA < winD ? winA : winD,
												BattleNetConstant.getStateName(batleNetState),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[0]),
												pmd.getAtkName(),
												BattleNetConstant.getFightRewardStr(rewardRaw.getFightReward()[1]));
									}
								}
							}
							BattleNetConstant.showBattleDialog(jsonStr, info);
						}
					}
				}
				return;
			}
			else if (battleType == 800)
			{
				// While auto-attack is on, type 800 skips this block and falls through to
				// showDuelById with type 800.
				if (!KillBossUtil.isAutoAttack)
				{
					// The boss report URL is the connected server's br URL, a fixed path, the
					// player id and the battle id. It is fetched and checked through
					// receive_BATTLE_SHOW_BY_URL.
					String bossReportUrl = ServerInfo.connectedServerInfo.getBrUrl() + "br_king_boss/player/"
							+ GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId() + "/" + battleId;
					GameMain.getInstance().showWaitingPanel(-506);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-509, bossReportUrl));
					return;
				}
			}
			else if (battleType == 900)
			{
				String url = ServerInfo.getBattleReportURL(battleId, null);
				// Type 900 only records the report URL for castle code; nothing is played here.
				CastleConstant.targetURL = url;
				return;
			}
			else if (battleType == 1000)
			{
				// Type 1000 posts -6205 instead of loading any report.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6205));
				return;
			}
			// Every other type reaches here, and type 800 does too while auto-attack is on.
			showDuelById(battleId, battleType);
		}
	}

	/**
	 * Both fields are written by showDuelByUrl before its thread starts and read when the -507
	 * handler builds a DuelView. A second request made before the first reply arrives overwrites
	 * them.
	 */
	String tempBattleId = "";
	private String battleUrl = "";

	private void showDuelById(String battleId, int param1)
	{
		// A null or empty id is ignored. An id starting with 'm' is not loaded here; it is posted
		// as -550, with arg1 set to 1 only when the preference "mf_direct_show_result" is true.
		if (battleId == null || battleId.equals(""))
		{
			return;
		}
		if (battleId.charAt(0) == 'm')
		{
			boolean isDirectShowResult = PreferenceManager.getInstance().getBoolean("mf_direct_show_result", false);
			int arg1;
			if (isDirectShowResult)
			{
				arg1 = 1;
			}
			else
			{
				arg1 = 0;
			}
			Message msg = MessageFactory.creatMessage(-550, arg1, battleId);
			GameMain.getInstance().sendMsgToMainThread(msg);
		}
		else
		{
			// Other ids become a report URL, and param1 travels on as the arg1 of -507.
			String url = ServerInfo.getBattleReportURL(battleId, null);
			showDuelByUrl(url, battleId, param1);
		}
	}

	private void showDuelByUrl(final String url, final String battleIdForView, final int type)
	{
		// The fields are set before the thread starts, so the -507 handler that the thread
		// triggers sees this request's id and URL.
		tempBattleId = battleIdForView;
		battleUrl = url;
		new Thread(new Runnable()
		{
			public void run()
			{
				String jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
				if (Log.enable)
				{
					Log.i("DuelViewCreator", jsonStr.toString());
				}
				// The loaded text is posted even when it is null or empty, and the -507 handler
				// treats that as a failure.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-507, type, jsonStr));
			}
		}).start();
	}

	@BindToMessage(-508)
	public void receive_BATTLE_DUEL_FILE_LOAD_FAIL(Message msg)
	{
		// The waiting panel is hidden before the dialog appears. Confirming posts -502 and closes
		// the dialog, and setCancel(null) is passed for the cancel button.
		GameMain.getInstance().getGameStage().hideWaitingPanel();
		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setMessage("战报数据获取失败!");
		dialog.setConfirm("").setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-502));
				dialog.close();
			}
		});
		dialog.setCancel(null);
		dialog.showAuto();
	}

	@BindToMessage(-507)
	public void receive_BATTLE_DUEL_FILE_LOAD_FINISH(Message msg)
	{
		String jsonStr = (String) msg.obj;
		// -7504 is posted before the text is checked, so it goes out on success and on failure
		// alike.
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7504));

		boolean isLoadSucess = true;
		if (jsonStr == null || jsonStr.equals(""))
		{
			isLoadSucess = false;
		}
		DuelData duelData = null;
		if (isLoadSucess)
		{
			duelData = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, DuelData.class);
			if (duelData.getDefenderArmyData() == null || duelData.getAttackerArmyData() == null)
			{
				isLoadSucess = false;
			}
		}
		if (!isLoadSucess)
		{
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-508));
		}
		else
		{
			System.gc();
			int battleType = msg.arg1;
			// Types 100 and 400 play in a MineFightBattleVideo built with that type. While
			// MineFightConstant.isSpectators is set, -512 is posted instead and the waiting panel
			// is hidden.
			if (battleType == 100 || battleType == 400)
			{
				if (MineFightConstant.isSpectators == true)
				{
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-512));
					GameMain.getInstance().getGameStage().hideWaitingPanel();
					return;
				}

				MineFightBattleVideo duelView = new MineFightBattleVideo(GameMain.getInstance().getActivity(), battleType);
				GameMain.getInstance().getGameStage().setTeamWindow(null, false);
				GameMain.getInstance().getGameStage().setMineFightBattleView(duelView);
				duelView.play(duelData);
				GameMain.getInstance().getGameStage().hideWaitingPanel();
			}
			else
			{
				if (battleType == 700)
				{
					// For type 700 the URL comes from the message's "url" Bundle entry and
					// replaces the stored battleUrl.
					battleUrl = msg.getData().getString("url");
				}

				// R.layout.duel is inflated with no parent, installed as the battle view, and
				// started with the id and URL stored by the last request.
				DuelView duelView = (DuelView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.duel, null);
				if (_isNewChanllenge)
				{
					_isNewChanllenge = false;
				}
				GameMain.getInstance().getGameStage().setBattleView(duelView);
				duelView.startDuelVideo(duelData, tempBattleId, battleUrl);
			}
		}
	}

}
