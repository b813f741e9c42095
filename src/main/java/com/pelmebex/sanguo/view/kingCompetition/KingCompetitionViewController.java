/*
 * Runs the king-competition screens. On each attach it binds its inner processor to model data and
 * server messages, asks the server for the current competition state of the player's kingdom, and
 * gives each button of the view interface a server request, a local view switch or a confirm
 * dialog. Server replies reach BindProcessor handlers keyed by message number, and model changes
 * reach data-key handlers that push new values into the view. The TEST flag is shared by the
 * challenge buttons, the challenge reply, the battle-end message and the kc.* bindings, so the
 * order of challenge, reply and battle end decides when the view is refreshed. Bindings are
 * released on detach.
 */
package com.pelmebex.sanguo.view.kingCompetition;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kingCompetition.KingCompetitionModelData;
import com.pelmebex.sanguo.model.kingCompetition.KingHistoryModelData;
import com.pelmebex.sanguo.model.kingCompetition.KingOffcialRankList;
import com.pelmebex.sanguo.model.kingCompetition.KingStageModelData;
import com.pelmebex.sanguo.model.kingCompetition.OffcialRank;
import com.pelmebex.sanguo.model.battleNet.Player;
import com.pelmebex.sanguo.model.kingCompetition.Report;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.FunctionPanel;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * All view changes go through getViewInterface(), which returns the IKingCompetitionView passed to
 * the constructor.
 */
public class KingCompetitionViewController extends
		GameViewControllerBase<IKingCompetitionView> {

	/**
	 * The same processor instance is given to the manager here and bound again in
	 * onViewAttachedToWindow, so its annotated methods are the ones that receive messages and data
	 * changes.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Only the clear-cooldown confirm uses this cached dialog; the two auto-appoint buttons call
	 * MsgDialog.getInstance() again at click time.
	 */
	private MsgDialog dialog = MsgDialog.getInstance();
	/**
	 * Stays null until the first attach, and the OK-button handler reads it, so that handler
	 * depends on onViewFirstAttachedToWindow having run.
	 */
	private SharedPreferences _pref = null;
	// 编辑的官员等级
	private int editOffcialRankIndex = -1;

	/**
	 * Set by the fight reply when a battle starts playing; the battle-end handler clears it after
	 * it sends one fresh state request.
	 */
	private boolean _needRefresh = false;// 战斗完毕结束后检查刷新

	public KingCompetitionViewController(IKingCompetitionView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		// Fetched here rather than in the field initializer, so it is only available once the view
		// has been attached.
		_pref = PreferenceManager.getInstance();
	}

	/**
	 * Returns true when the default formation row has at least one slot other than -1. For
	 * example, row {-1, 3, -1} gives true at i = 1, while an all -1 row or an empty row gives
	 * false. The default formation id is used directly as the row index.
	 */
	public boolean getFomation() {
		int formation[][] = GameModel.getInstance().getModelDataRoot()
				.getFormationModelData().getFormationList();
		int DefaultFormationId = GameModel.getInstance().getModelDataRoot()
				.getFormationModelData().getDefaultFormationId();
		boolean isOk = false;

		// The loop stops at the first filled slot, so isOk ends true as soon as one slot differs
		// from -1.
		for (int i = 0; i < formation[DefaultFormationId].length; i++) {
			if (formation[DefaultFormationId][i] != -1) {

				isOk = true;
				break;

			} else {
				isOk = false;
			}
		}
		return isOk;
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding comes before the first request, so the handlers are registered before any reply
		// can arrive.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		byte cityId = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getKindomId();
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(2900, cityId),
				12900);
		// Each click reads the kingdom id again instead of reusing the outer cityId, so the
		// request uses the value current at click time.
		getViewInterface().setRefreshButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						byte cityId = GameModel.getInstance()
								.getModelDataRoot().getPlayerInfoData()
								.getKindomId();
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(2900, cityId),
								12900);
					}
				});
		// Sends the same 2904 request and reply id 12905 that the OK button and a successful
		// reward reply also send.
		getViewInterface().setShowOffcialRankLabelOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						byte cityId = GameModel.getInstance()
								.getModelDataRoot().getPlayerInfoData()
								.getKindomId();
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(2904, cityId),
								12905);
					}
				});

		// Picks the view from the stage id. Stage 1 goes to the competition view and stages 2 to 4
		// go to the bet view. Stage 0 uses KingCompetitionConstant.getStatus(): 101, 102 and 113
		// go to the competition view and any other status goes to the bet view. For example, stage
		// 0 with status 110 goes to the bet view. Any other stage id does nothing.
		getViewInterface().setReturnLabelOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int stageId = GameModel.getInstance().getModelDataRoot()
								.getKingStageModelData().getStageId();
						switch (stageId) {
						case 0:
							switch (KingCompetitionConstant.getStatus()) {
							case 101:
							case 102:
							case 113:
								getViewInterface().changeToCompetitionView();
								break;

							default:
								getViewInterface().changeToBetView();
								break;
							}
							break;
						case 1:
							getViewInterface().changeToCompetitionView();
							break;
						case 2:
						case 3:
						case 4:
							getViewInterface().changeToBetView();
							break;
						default:
							break;
						}
					}
				});

		// Uses the same 2905 request as the history paging buttons, with both range bounds set to
		// 0.
		getViewInterface().setOffcialRankViewShowAllKingLabelOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						byte cityId = GameModel.getInstance()
								.getModelDataRoot().getPlayerInfoData()
								.getKindomId();
						GameMain.getInstance()
								.sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(2905,
												cityId, 0, 0),
										12906);
					}
				});

		getViewInterface().setAllKingViewReturnButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getViewInterface().changeToOffcialRankView();
					}
				});

		// At stage 0 it only shows a toast. At any other stage it sends 2901 with side 1, and the
		// reply is handled by receiver_kingCompetition_chanllenge_resp, which is bound to 12902.
		getViewInterface().setChallengeLeftPrinceOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int stageId = GameModel.getInstance().getModelDataRoot()
								.getKingStageModelData().getStageId();
						switch (stageId) {
						case 0:
							ToastMgr.getInstance().showToast("国王争霸战已结束");
							break;
						default:
							// Clearing TEST pauses the per-field view updates from the kc.*
							// bindings until a challenge reply of 1 or 3 or the battle-end message
							// resumes them. It is cleared only when the formation
							// check below passes and a request is sent.
							if (getFomation()) {
								TEST = false;
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(2901, 1),
										12902);
							} else {
								ToastMgr.getInstance().showToast("您的阵上没有武将，请先布阵");
							}
							break;
						}
					}
				});

		// Works like the left-prince listener but sends side 2, and clears TEST under the same
		// rule.
		getViewInterface().setChallengeRightPrinceOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int stageId = GameModel.getInstance().getModelDataRoot()
								.getKingStageModelData().getStageId();
						switch (stageId) {
						case 0:
							ToastMgr.getInstance().showToast("国王争霸战已结束");
							break;
						default:
							if (getFomation()) {
								TEST = false;
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(2901, 2),
										12902);
							} else {
								ToastMgr.getInstance().showToast("您的阵上没有武将，请先布阵");
							}
							break;
						}
					}
				});

		// The two money options exclude each other, because each click sets both selection flags.
		getViewInterface().setBetMoneyOption1OnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						getViewInterface().setBetMoneyOption1Selected(true);
						getViewInterface().setBetMoneyOption2Selected(false);
					}
				});

		getViewInterface().setBetMoneyOption2OnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						getViewInterface().setBetMoneyOption1Selected(false);
						getViewInterface().setBetMoneyOption2Selected(true);
					}
				});

		// Both selections are read from the view at click time. A reply of 0 on 12903 makes
		// receiver_kingCompetition_bet_resp refresh the bet info.
		getViewInterface().setBetViewBetButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int princeOption = getViewInterface()
								.getBetViewPrinceOption();
						int moneyOption = getViewInterface()
								.getBetViewMoneyOption();
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(2902,
										princeOption, moneyOption),
								12903);
					}
				});

		// The gold cost is read from the view and formatted into the confirm text. The confirm
		// dialog is given the 2906 request with reply id 12907, and a reply of 0 hides the clear
		// button.
		getViewInterface().setCompetitionViewClearCoolDownOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int gold = getViewInterface()
								.getRequiredGoldForClearChallengeFinishTime();
						String message = String.format("您确定花费%s金币清除此CD时间吗？",
								gold);
						dialog.OpenConfirm(
								message,
								ProtocolDefine
										.makeProtocolMsg(2906),
								12907);
					}
				});

		// At stages 2 to 4 it shows a waiting toast and returns. At stage 0 it shows a toast when
		// isReceive is 1 and sends 2903 when isReceive is 0. Any other combination, such as stage
		// 1, does nothing.
		getViewInterface().setBetViewRewardButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						KingStageModelData kingStageModelData = GameModel
								.getInstance().getModelDataRoot()
								.getKingStageModelData();
						int stageId = kingStageModelData.getStageId();
						if (stageId == 2
								|| stageId == 3
								|| stageId == 4) {
							ToastMgr.getInstance().showToast("请等待决出国王");
							return;
						}

						if (stageId == 0
								&& kingStageModelData.isReceive() == 1) {
							ToastMgr.getInstance().showToast("您已领取该奖励");
						} else if (stageId == 0
								&& kingStageModelData.isReceive() == 0) {
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(2903),
									12904);
						}
					}
				});

		// Pages back by six entries. For example, a stored start of 6 requests 0 to 6, while a
		// stored start of 3 gives -3 and shows the first-page toast instead.
		getViewInterface().setHistoryViewPreviousButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int historyStartIndex = GameModel.getInstance()
								.getModelDataRoot().getKingHistoryModelData()
								.getStartIndex()
								- 6;
						if (historyStartIndex < 0) {
							ToastMgr.getInstance().showToast("这已是第一页了");
						} else {
							int historyEndIndex = historyStartIndex + 6;
							byte cityId = GameModel.getInstance()
									.getModelDataRoot().getPlayerInfoData()
									.getKindomId();
							GameMain.getInstance()
									.sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(2905,
													cityId, historyStartIndex,
													historyEndIndex),
											12906);
						}
					}
				});

		// Pages forward by six, clamped to the last page. With 14 entries, 14 % 6 = 2, so endPage
		// = 12. From a stored start of 6 it requests 12 to 18, and the end is clamped to 13. From
		// a stored start of 12 the check below shows the last-page toast. With 12 entries, endPage
		// = 6, so a stored start of 0 requests 6 to 11.
		getViewInterface().setHistoryViewNextButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int historyStartIndex = GameModel.getInstance()
								.getModelDataRoot().getKingHistoryModelData()
								.getStartIndex()
								+ 6;
						int historyEndIndex = historyStartIndex + 6;
						int coutData = GameModel.getInstance()
								.getModelDataRoot().getKingHistoryModelData()
								.getSize();

						// When the count is a multiple of six, the last page starts a full six
						// entries before the end rather than at the end. With 0 entries, endPage
						// is -6, so the stored start of 0 fails the check below and the last-page
						// toast is shown.
						int endPage = coutData
								- (coutData % 6 == 0 ? 6 : coutData % 6);
						if (historyStartIndex > endPage) {
							historyStartIndex = endPage;
						}
						if (historyEndIndex > coutData - 1) {
							historyEndIndex = coutData - 1;
						}

						// The last-page test uses the stored start index before the +6 shift,
						// compared against the same endPage formula.
						if (GameModel
								.getInstance()
								.getModelDataRoot()
								.getKingHistoryModelData()
								.getStartIndex() >= coutData
								- (coutData % 6 != 0 ? coutData % 6 : 6)) {
							ToastMgr.getInstance().showToast("这已是最后一页了");
						} else {
							byte cityId = GameModel.getInstance()
									.getModelDataRoot().getPlayerInfoData()
									.getKindomId();
							GameMain.getInstance()
									.sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(2905,
													cityId, historyStartIndex,
													historyEndIndex),
											12906);
						}
					}
				});

		// Expects v to be a TextView whose tag is an Integer. Slot 0 of the official list is taken
		// as the king, and kingPlayerId stays -1 when that slot is null. The list must have at
		// least one entry.
		getViewInterface().setOffcialRankOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						TextView tv = (TextView) v;

						Player king = GameModel.getInstance()
								.getModelDataRoot()
								.getKingCompetitionModelData().getKing();
						String kingName = "";
						if (king != null) {
							kingName = king.getName();
						}
						String myName = GameModel.getInstance()
								.getModelDataRoot().getPlayerInfoData()
								.getNickName();
						int stageId = GameModel.getInstance().getModelDataRoot()
								.getKingStageModelData().getStageId();
						OffcialRank[] offcialRank = GameModel.getInstance()
								.getModelDataRoot().getKingOffcialRankList()
								.getOffcialList();
						int kingPlayerId = -1;
						if (offcialRank[0] != null) {
							kingPlayerId = offcialRank[0].getPlayerId();
						}

						int myPlayerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
						// 国王才能设官
						if (stageId == 0
								&& "".equals(tv.getText().toString())
								&& myPlayerId != kingPlayerId) {
							ToastMgr.getInstance().showToast("只有国王才能任命大臣");
							return;
						}
						if (stageId == 0
								&& "".equals(tv.getText().toString())
								&& myPlayerId == kingPlayerId) {
							FunctionPanel functionPanel = new FunctionPanel(GameMain.getInstance().getActivity());
							// Closing the panel clears the child window that is set further below.
							functionPanel.setCloseBtnOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									GameMain.getInstance().getGameStage().setChildWindow(null, false);
								}
							});
							KingCompetitionDialogView kingCompetitionDialogView = (KingCompetitionDialogView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.kingcompetition_dialog, null);
							// The dialog gets the slot's tag and the view interface, so it can act
							// on the same screen.
							kingCompetitionDialogView.setNewValue((Integer) v.getTag());
							kingCompetitionDialogView.setIKingCompetitionView(getViewInterface());
							functionPanel.addContentView(kingCompetitionDialogView);
							GameMain.getInstance().getGameStage().setChildWindow(functionPanel, true);
							return;
						}

						if (stageId != 0) {
							ToastMgr.getInstance().showToast("正在进行国王争霸战，不可设置官员");
							return;
						}
						String value = tv.getText().toString();
						GameMain.getInstance().sendMsgToServerCheckWaiting(
								ProtocolDefine
										.makeProtocolMsg(
												407,
												value),
								10403);
					}
				});

		// Keeps a per-player preference, so player 42 uses the key "kingcompetition_ok42". Once
		// the stored value is 1, later clicks only switch to the rank view.
		getViewInterface().setBetViewOkButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
						int clisked = _pref.getInt("kingcompetition_ok"+playerId, 0);
						if(clisked ==1){
							getViewInterface().changeToOffcialRankView();
							return;
						}
						getViewInterface().disableOkButton();
						
						// The flag is written with commit before the request is sent, so a second
						// click goes straight to the rank view even if no reply has come yet.
						SharedPreferences.Editor edit = _pref.edit();
						edit.putInt("kingcompetition_ok"+playerId, 1);
						edit.commit();
						
						byte cityId = GameModel.getInstance()
								.getModelDataRoot().getPlayerInfoData()
								.getKindomId();
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(2904, cityId),
								12905);
					}
				});

		// This listener and the next one show the same confirm text and differ only in the 2909
		// argument, 2 here and 1 there. The dialog is captured as final so the confirm listener
		// can close it before sending.
		getViewInterface().setAutoByArenaButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final MsgDialog msg = MsgDialog.getInstance();
						msg.setMessage(
								"确定封官后，已封官的官位将不能再编辑，未封官的官位不受影响，确定封官吗？");
						msg.setConfirm("确定").setOnClickListener(
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										msg.close();
										GameMain.getInstance().sendMsgToServer(
												ProtocolDefine.makeProtocolMsg(2909, 2)
												,12910);
									}
								});
						msg.setCancel("取消");
						msg.showAuto();
					}
				});

		getViewInterface().setAutoByPreviousButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final MsgDialog msg = MsgDialog.getInstance();
						msg.setMessage(
								"确定封官后，已封官的官位将不能再编辑，未封官的官位不受影响，确定封官吗？");
						msg.setConfirm("确定").setOnClickListener(
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										msg.close();
										GameMain.getInstance().sendMsgToServer(
												ProtocolDefine.makeProtocolMsg(2909, 1)
												,12910);
									}
								});
						msg.setCancel("取消");
						msg.showAuto();
					}
				});

	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	/**
	 * While true, the kc.* data handlers push each change into the view. A challenge click sets it
	 * to false. A challenge reply of 1 or 3, or the battle-end message, sets it back to true.
	 */
	private boolean TEST = true;

	/**
	 * An inner class, so its handlers can reach getViewInterface and share TEST and _needRefresh
	 * with the listeners. Because isBindValid always returns true, the bindings stay active until
	 * they are unbound.
	 */
	private class BindProcessor implements IBindable {

		private final String TAG = BindProcessor.class.getSimpleName();

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(12907)
		public void receiver_kingCompetition_clear_challenge_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kingCompetition_clear_challenge_resp");
			}
			JSONArray result = (JSONArray) msg.obj;
			// JSONArray.optInt returns 0 when the value is missing or not a number, so an empty
			// reply counts the same as a result of 0.
			int errorCode = result.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result:" + errorCode);
			}

			if (errorCode == 0) {
				getViewInterface().hiddenClearChallengeButton();
			}
		}
		
		@BindToMessage(12902)
		public void receiver_kingCompetition_chanllenge_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kingCompetition_chanllenge_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}

			if (result == 1) {
				ToastMgr.getInstance().showToast("角逐冷却时间未结束");
				TEST = true;
				byte cityId = GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getKindomId();
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(2900, cityId),
						12900);
			} else if (result == 3) {
				if (!TEST) {
					// Pushes the whole model at once, so changes that the kc.* handlers skipped
					// while TEST was false still reach the view.
					KingCompetitionModelData kc = GameModel.getInstance()
							.getModelDataRoot().getKingCompetitionModelData();
					getViewInterface().updatePrince2(kc.getPrince2());
					getViewInterface().updatePrince1(kc.getPrince1());
					getViewInterface().updateBattleReportList(kc.getReports());
					getViewInterface().updateKing(kc.getKing());
					getViewInterface().betInfo();
					getViewInterface().updateStage();
					getViewInterface().updateReport();
					getViewInterface().updateScore();
					TEST = true;
				}

				String playerName = GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getNickName();

				// The names are read from the view after the update above, so they reflect the
				// model that was just pushed.
				String prince1 = getViewInterface().getLeftPrinceName();
				String prince2 = getViewInterface().getRightPrinceName();

				if (playerName.equals(prince1)) {
					ToastMgr.getInstance().showToast("您已成为左储君");
				}
				if (playerName.equals(prince2)) {
					ToastMgr.getInstance().showToast("您已成为右储君");
				}
			}
		}

		@BindToMessage(12904)
		public void receiver_kingCompetition_reward_resp(Message msg) {

			if (Log.enable) {
				Log.e(TAG, "receiver_kingCompetition_reward_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}

			if (result == 0) {
				getViewInterface().disableRewardButton();
				byte cityId = GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getKindomId();
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(2904, cityId),
						12905);
				int status = KingCompetitionConstant.getStatus();

				switch (status) {
				case 110:
				case 123:
					ToastMgr.getInstance().showToast("领取成功，获得600000银币,80金券");
					break;
				case 121:
					KingStageModelData kingStageModelData = GameModel
							.getInstance().getModelDataRoot()
							.getKingStageModelData();
					KingCompetitionModelData kingCompetitionModelData = GameModel
							.getInstance().getModelDataRoot()
							.getKingCompetitionModelData();
					String betName;
					// A bet position of 1 means prince 1, and any other value means prince 2. For
					// example, with bet position 2, prince 2 named X, king X and money position 2,
					// the second 121 text is shown. If the king's name differs from the bet name,
					// no toast is shown.
					if (kingStageModelData.getBetPosition() == 1) {
						betName = kingCompetitionModelData.getPrince1()
								.getName();
					} else {
						betName = kingCompetitionModelData.getPrince2()
								.getName();
					}

					// Expects a king to be set at status 121.
					String kingName = kingCompetitionModelData.getKing()
							.getName();
					if (kingName.equals(betName)) {
						if (kingStageModelData.getMoneyPosition() == 1) {
							ToastMgr.getInstance().showToast("领取成功，获得40000银币");
						} else if (kingStageModelData.getMoneyPosition() == 2) {
							ToastMgr.getInstance().showToast(
									"领取成功，获得160000银币,60金券");
						}
					}
					break;
				case 124:
					ToastMgr.getInstance().showToast("领取成功，获得200000银币,60金券");
					break;
				}

			}
		}

		@BindToMessage(12903)
		public void receiver_kingCompetition_bet_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kingCompetition_bet_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}

			if (result == 0) {
				getViewInterface().betInfo();
			}
		}

		@BindToMessage(12909)
		public void receiver_kingCompetition_fight_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receiver_kingCompetition_fight_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);

			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}

			if (result == 0) {
				String resultString = ja.optString(1);
				getViewInterface().playBattle(resultString);
				_needRefresh = true;
			}
		}

		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_BATTLE_DUEL_PLAY_END");
			}
			if (!TEST) {
				KingCompetitionModelData kc = GameModel.getInstance()
						.getModelDataRoot().getKingCompetitionModelData();
				getViewInterface().updatePrince2(kc.getPrince2());
				getViewInterface().updatePrince1(kc.getPrince1());
				getViewInterface().updateBattleReportList(kc.getReports());
				getViewInterface().updateKing(kc.getKing());
				getViewInterface().betInfo();
				getViewInterface().updateStage();
				getViewInterface().updateReport();
				getViewInterface().updateScore();
				TEST = true;
			} else if (_needRefresh) {
				byte cityId = GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getKindomId();
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(2900, cityId),
						12900);
				_needRefresh = false;
			}
		}

		@BindToData("ks")
		public void update_kingStage(KingStageModelData oldValue,
				KingStageModelData newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_kingStage");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
		}

		@BindToData("kh")
		public void update_kingHistory(KingHistoryModelData oldValue,
				KingHistoryModelData newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_kingHistory");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
			getViewInterface().updateHistory(newValue);

			getViewInterface().changeToAllKingView();

		}

		/**
		 * This handler and the prince handlers below skip the view while TEST is false. The
		 * catch-up push fills in what they skipped.
		 */
		@BindToData("kc.rs")
		public void update_kingCompetition_reports(Report[] oldValue,
				Report[] newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_kingCompetition_reports ");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
			if (TEST)
				getViewInterface().updateBattleReportList(newValue);
		}

		@BindToData("kc.k")
		public void update_kingCompetition_king(Player oldValue,
				Player newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_kingCompetition_king ");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
			if (TEST) {
				getViewInterface().updateKing(newValue);
				getViewInterface().betInfo();
				getViewInterface().updateStage();
				getViewInterface().updateReport();
				getViewInterface().updateScore();
			}

		}

		@BindToData("kc.p1")
		public void update_kingCompetition_prince1(Player oldValue,
				Player newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_kingCompetition_prince1 ");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
			if (TEST)
				getViewInterface().updatePrince1(newValue);
		}

		@BindToData("kc.p2")
		public void update_kingCompetition_prince2(Player oldValue,
				Player newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_kingCompetition_prince2 ");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
			if (TEST)
				getViewInterface().updatePrince2(newValue);
		}

		@BindToData("kor")
		public void update_kingOffcialRankList(KingOffcialRankList oldValue,
				KingOffcialRankList newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_kingCompetition_offcialRank");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
			getViewInterface().changeToOffcialRankView();
			getViewInterface().updateOffcialRankView(newValue.getOffcialList());
		}
	}
}
