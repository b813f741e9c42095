/*
 * Drives a recharge-reward activity screen by talking to the server and turning its replies into
 * view updates. On each attach it binds the inner BindProcessor to the messages 14500, 14501 and
 * 14502, asks the server for activity data (4500) and player progress (4501), and installs the two
 * button handlers. The reward button checks view state in a fixed order before it sends a claim
 * (4502), either directly or after the player types "ok" into a confirm dialog. The claim path
 * reads rechargePresentModelData, which is only set once the 14500 reply has arrived. A successful
 * claim clears the static RechargePresentParams flag that the button checks.
 */
package com.pelmebex.sanguo.view.quest.rechargepresent;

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
import com.pelmebex.sanguo.model.rechargePresent.RechargePresentModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargePresentViewController extends
		GameViewControllerBase<IRechargePresentView> {
	public static final String TAG = "RechargePresentViewController";
	/**
	 * The same processor is both the manager's target and the object bound on each attach, so its
	 * annotated methods receive the server replies.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Stays null until a 14500 reply with result code 0 is parsed; every later attach replaces it.
	 */
	private RechargePresentModelData rechargePresentModelData = null;
	// 已经充值的点数
	private int chargePoint = 0;
	// 已领取分期活动奖励的天数
	private int gotTimes = 0;

	public RechargePresentViewController(IRechargePresentView view) {
		super(view);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the requests below are sent, so their replies (14500, 14501)
		// reach the annotated handlers.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		GameMain.getInstance()
				.sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(4500),
						14500);
		GameMain.getInstance()
				.sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(4501),
						14501);

		getViewInterface().setOnRechargeClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clears the main window, opens the card page with argument 1, then posts
						// local message -2203 to the main thread.
						GameMain.getInstance().getGameStage()
								.setMainWindow(null, false);
						VIPViewCreator
								.showPGcard(1);
						GameMain.getInstance().sendMsgToMainThread(
										MessageFactory
												.creatMessage(-2203));
					}
				});

		getViewInterface().setOnGotRewardClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The order of checks picks the most specific toast: an ended recharge
						// period with too little gold is reported before the generic shortfall
						// message.
						if (getViewInterface().isRechargeTimeEnd()
								&& getViewInterface().isLackOfGold()) {
							ToastMgr.getInstance().showToast(
									"充值时间已结束，您没有奖励可领取");
							return;
						}
						if (getViewInterface().isActivityEnd()) {
							ToastMgr.getInstance().showToast("活动已结束,无奖励可领");
							return;
						}
						if (getViewInterface().isLackOfGold()) {
							// Quotes the first tier's threshold; with a charge list of [100, 500]
							// the toast asks for 100 gold.
							ToastMgr.getInstance().showToast(
									String.format("充值满%d金币就能领取啦",
											rechargePresentModelData
													.getActivityChargeNumberList()[0]));
							return;
						}
						// A false flag is reported as already claimed today, or as all rewards
						// claimed when the view says so; a successful claim sets it false.
						if (!RechargePresentParams.isRechargePresentRewardGot) {
							if (getViewInterface().isGotAllRewards()) {
								ToastMgr.getInstance().showToast(
										"您已领完全部的奖励啦");
							} else {
								ToastMgr.getInstance().showToast(
										"您今天已领取过啦,明天再来吧");
							}

							return;
						}
						// While recharging is still open, only the highest tier claims without a
						// dialog; lower tiers fall through to the confirm dialog. After recharging
						// ends, every claim is sent directly.
						if (!getViewInterface().isRechargeTimeEnd()) {
							if (getViewInterface().getRewardIndex() == rechargePresentModelData
									.getActivityChargeNumberList().length - 1) {
								GameMain.getInstance()
										.sendMsgToServer(
												ProtocolDefine
														.makeProtocolMsg(
																4502,
																rechargePresentModelData
																		.getActivityEditTime()),
												14502);
								return;
							}
						} else {
							GameMain.getInstance()
									.sendMsgToServer(
											ProtocolDefine
													.makeProtocolMsg(
															4502,
															rechargePresentModelData
																	.getActivityEditTime()),
											14502);
							return;
						}
						final int rechargeGold = rechargePresentModelData
								.getActivityChargeNumberList()[getViewInterface()
								.getRewardIndex()];
						// The dialog's bonus is the per-day reward times the instalment count; for
						// example, a reward of 10 at this index with 7 instalments gives 70.
						final int presentGold = rechargePresentModelData
								.getActivityInstalmentRewardList()[getViewInterface()
								.getRewardIndex()]
								* rechargePresentModelData
										.getActivityInstalmentNumber();

						final MsgDialog msg = MsgDialog.getInstance();
						msg.setMessage(String
								.format("您已达成充%1$s送%2$s，建议您充值到更高额度获取更高赠送再领取奖励。输入<font color=\"#FFFF00\">OK</font>可领取本日奖励，但您继续充值达到更高赠送额度时，之后每次可领奖励会增加，而之前已领的奖励和次数则不会额外补偿哦。",
										rechargeGold, presentGold));
						if (Common.getTypes() == 1) {
							msg.getFaceText().setTextSize(10);
						} else if (UnionSet.isKoreaVersion) {
							msg.getFaceText().setTextSize(12);
						}
						// Clears input left over from an earlier use of the shared dialog
						// instance.
						msg.setEditText("");
						msg.setConfirm("领取奖励").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										String name = msg
												.getEditString()
												.toLowerCase();
										// Lowercasing and trimming let " OK " pass as well as
										// "ok".
										name = name.trim();
										if ("ok".equals(name)) {
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			4502,
																			rechargePresentModelData
																					.getActivityEditTime()),
															14502);
											// The dialog closes only after a valid entry; wrong
											// text leaves it open for another try.
											msg.close();
										} else {
											ToastMgr.getInstance().showToast(
													"输入错误，请重新输入");
										}
									}
								});
						msg.showAuto();
					}
				});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Unbinding here and rebinding on every attach keeps the handlers from running while the
		// view is off screen.
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(14501)
		public void receive_instalment_activity_player_info_resp(Message msg) {
			if (Log.enable)
				Log.i(TAG, "receive_instalment_activity_player_info_resp");
			// Replies are arrays: index 0 holds the result code and index 1 the payload; optInt
			// yields 0 for a missing code, which counts as success.
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable)
				Log.i(TAG, "resultCode=" + resultCode);
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				if (jo != null) {
					// Missing keys read as 0, so an empty payload shows zero points and zero
					// claims.
					chargePoint = jo.optInt("cp");
					gotTimes = jo.optInt("gin");
					int lastGotRewardTime = jo.optInt("lgrt");
					// A non-zero last-reward time means the player has already claimed before, so
					// the player info is loaded and the claimed-count display is refreshed;
					// otherwise the full player info is loaded.
					if (lastGotRewardTime != 0) {
						getViewInterface().loadRechargePresentPlayerInfo(
								chargePoint, gotTimes);
						getViewInterface().refreshGotTimesInfo(gotTimes);
					} else {
						getViewInterface().loadRechargePresentPlayerInfo(
								chargePoint, gotTimes);
					}
				} else {
					// Without a payload the view is loaded with the values held from the last
					// reply, or 0 and 0 on the first.
					getViewInterface().loadRechargePresentPlayerInfo(
							chargePoint, gotTimes);
				}
			}
		}

		@BindToMessage(14500)
		public void receive_instalment_activity_info_resp(Message msg) {
			if (Log.enable)
				Log.i(TAG, "receive_instalment_activity_info_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable)
				Log.i(TAG, "resultCode=" + resultCode);
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				// The payload is parsed into model data that the reward button later reads for
				// thresholds, rewards and the edit time sent with claims.
				rechargePresentModelData = GameModel.getGson().fromJson(
						jo.toString(), RechargePresentModelData.class);
				getViewInterface().init(rechargePresentModelData);
			} 
		}

		@BindToMessage(14502)
		public void receive_instalment_get_day_reward_resp(Message msg) {
			if (Log.enable)
				Log.i(TAG, "receive_instalment_get_day_reward_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable)
				Log.i(TAG, "resultCode=" + resultCode);
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast(
						String.format("领取成功,获得%d金币",
								getViewInterface().getRewardGold()));
				// Marks today's reward as taken so that a further click shows the already-claimed
				// toast, stops the view's animation and posts local message -212 with value 11.
				RechargePresentParams.isRechargePresentRewardGot = false;
				getViewInterface().cancelAnim();
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessageInt(-212, 11));
			} else if (resultCode == 1) {
				// 界面信息已发生变化,请重试
				ToastMgr.getInstance().showToast("界面信息已发生变化,请重试");
				// Result 1 reports that the screen data changed, so both requests are sent again
				// to reload the activity and player info.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(4500),
						14500);
				GameMain.getInstance()
						.sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(4501),
								14501);
			} else if (resultCode == 2) {
				ToastMgr.getInstance().showToast("您今天已领取过啦,明天再来吧");
			} else {
				// Any code other than 0, 1 or 2 falls through to the generic illegal-operation
				// toast.
				ToastMgr.getInstance().showToast("非法操作!");
			}
		}

	}
}
