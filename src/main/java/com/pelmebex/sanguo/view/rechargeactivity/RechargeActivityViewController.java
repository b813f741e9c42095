/*
 * Drives a recharge-rebate activity screen: on each attach it registers a message processor, asks
 * the server for the activity definition (3800, reply 13800) and the player's charge progress
 * (3801, reply 13801), and wires the explain, recharge and claim buttons. The 13800 reply fills
 * rechargeActivityModelData; the 13801 reply fills the per-tier claim flags, the charge total and
 * isGotAllReward, and these fields together drive the claim button. A claim click picks a tier,
 * builds its display name and colour, asks for confirmation and sends 3802; the 13802 reply reads
 * rewardName and rewardIndex, which that click set. Detaching unbinds every message handler.
 */
package com.pelmebex.sanguo.view.rechargeactivity;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.rechargeActivity.RechargeActivityModelData;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.boradcast.BoradCastView;
import com.pelmebex.sanguo.view.boradcast.Notice;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeActivityViewController extends
		GameViewControllerBase<IRechargeActivityView> {

	public static final String LOG = "RechargeActivityViewController";

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Activity definition parsed from a successful 13800 reply; it stays null until then, and the
	 * 13801 handler checks for that case.
	 */
	private RechargeActivityModelData rechargeActivityModelData = null;
	/**
	 * Per-tier claim flags from the "cgga" array of a 13801 reply. The code treats 0 as unclaimed
	 * and 1 as claimed. It is allocated on the first reply, sized to that reply's array, and later
	 * replies overwrite it in place.
	 */
	private int[] chargeGiftGetArray = null;
	/**
	 * Player's charge amount ("cp"), compared against getActivityPriceList()[i] to decide whether
	 * the first unclaimed tier can be claimed.
	 */
	private int chargePoint = 0;
	/**
	 * Tier chosen by the last claim click; the confirm button sends it in 3802 and the 13802
	 * handler greys out that tier's image.
	 */
	private int rewardIndex = -1;
	/**
	 * Built by the claim click from the tier's first reward entry and reused in the 13802 success
	 * toast.
	 */
	private String rewardName = "";
	/**
	 * Set by the 13801 handler whenever nothing can be claimed now: the first unclaimed tier costs
	 * more than chargePoint, the activity data is still missing, or the last tier is already
	 * claimed. When set, a claim click only shows a toast.
	 */
	private boolean isGotAllReward = false;

	public RechargeActivityViewController(IRechargeActivityView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// Binding happens before the two requests are sent, so the 13800 and 13801 replies find
		// their handlers registered.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// 请求活动信息，响应为13800
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(3800),
				13800);
		// 请求玩家充值信息，响应为13801
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(3801),
				13801);

		// 活动说明监听
		getViewInterface().setOnExplainClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Posts -4601 to the main thread; the BindProcessor method bound to -4601 opens
				// the explanation page.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory
								.creatMessage(-4601));

			}
		});

		// 充值监听
		getViewInterface().setOnRechargeClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Clears the main window, opens the VIP charge card view with argument 1, then
				// posts message -2203 to the main thread.
				GameMain.getInstance().getGameStage()
						.setMainWindow(null, false);
				VIPViewCreator.showPGcard(1);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory
								.creatMessage(-2203));
			}
		});

		// 领取奖励按钮监听
		getViewInterface().setOnGetRewardClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The activity-ended check comes first, so an ended activity shows its own toast
				// even when rewards remain.
				if (getViewInterface().isRechargeActivityEnd()) {
					ToastMgr.getInstance().showToast("充值活动已结束,无法领取奖励");
				} else {
					if (isGotAllReward) {
						ToastMgr.getInstance().showToast("您当前没有可领取的奖励");
					} else {
						// 找到需要奖励的rewardIndex
						for (int i = 0; i < chargeGiftGetArray.length; i++) {
							// Picks the lowest tier whose flag is 0, e.g. flags [1,1,0,0] give
							// rewardIndex 2; if no flag is 0, rewardIndex keeps its previous
							// value.
							if (chargeGiftGetArray[i] == 0) {
								rewardIndex = i;
								break;
							}
						}

						final MsgDialog msgDialog = MsgDialog.getInstance();
						// Reward entries are indexed [tier][entry][field]: field 0 is the
						// category, field 1 an item id or an amount, and field 2 (category 10) a
						// rank. Only entry 0 of the tier is used for the prompt.
						int id = rechargeActivityModelData
								.getActivityRewardList()[rewardIndex][0][1];
						int color = 0;
						int itemCat = rechargeActivityModelData
								.getActivityRewardList()[rewardIndex][0][0];

						// Categories 2 (equipment), 1 (general), 10 (show girl) and 22 (badge)
						// look up a name by id. Every other handled category shows field 1 as an
						// amount plus a unit word, in the fixed colour #f7cd09.
						if (itemCat == 2) {
							rewardName = EquipmentRawDataMgr.getInstance()
									.getData(id).getName();
							color = EquipmentRawDataMgr.getInstance()
									.getData(id).getEquipmentColor();
						} else if (itemCat == 1) {
							rewardName = GeneralRawDataMgr.getInstance().getData(id).getName();
							color = Color.parseColor("#f7cd09");
						} else if (itemCat == 3) {
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "银币";
							color = Color.parseColor("#f7cd09");
						} else if (itemCat == 4) {
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "金币";
							color = Color.parseColor("#f7cd09");
						} else if (itemCat == 5) {
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "军功";
							color = Color.parseColor("#f7cd09");
						} else if (itemCat == 6) {
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "军令";
							color = Color.parseColor("#f7cd09");
						} else if (itemCat == 7) {
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "威望";
							color = Color.parseColor("#f7cd09");
						} else if (itemCat == 8) {
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "魂石";
							color = Color.parseColor("#f7cd09");
							// Category 8 (and 9 below) needs game step 4000 or more; returning
							// here shows a toast and sends no request or dialog, though rewardName
							// and rewardIndex are already updated.
							if (GameModel.getInstance().getModelDataRoot()
									.getPlayerInfoData().getGameStep() < 4000) {
								ToastMgr.getInstance().showToast(
										"击败华佗之后才可领取魂石");
								return;
							}
						} else if (itemCat == 10) {

							// The level check (31) runs before the show-girl lookup, so a
							// low-level player gets only the toast.
							if (GameModel.getInstance().getModelDataRoot()
									.getPlayerInfoData().getLevel() < 31) {
								ToastMgr.getInstance().showToast("31级后才可领取秀女奖励");
								return;
							}
							ShowGirlRaw showGirl = ShowGirlRawDataMgr
									.getInstance().getData(id);
							int rank = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][2];
							int star = showGirl.getQuanlity();
							rewardName = showGirl.getName();
							color = showGirl.getShowgirlColor();
							// Combines star quality, rank and name; e.g. star 3, rank 5 and name
							// "X" give "3星5级X".
							rewardName = String.format("%1$d星%2$d级%3$s", star,
									rank, rewardName);
						} else if (itemCat == 9) {
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "级战魂";
							color = Color.parseColor("#f7cd09");
							if (GameModel.getInstance().getModelDataRoot()
									.getPlayerInfoData().getGameStep() < 4000) {
								ToastMgr.getInstance().showToast(
										"击败华佗之后才可领取战魂");
								return;
							}
						} else if (itemCat == 11) {

							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "个仕女图";
							color = Color.parseColor("#f7cd09");
						} else if (itemCat == 13) {

							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "战绩值";
							color = Color.parseColor("#f7cd09");
						} else if (itemCat == 12) {

							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
									+ "荣誉值";
							color = Color.parseColor("#f7cd09");
						}else if(itemCat==14)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "蓝命魂";
							color = Color.parseColor("#f7cd09");
						}
						else if(itemCat==15)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "紫命魂";
							color = Color.parseColor("#f7cd09");
						}
						else if(itemCat==16)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "兽羽";
							color = Color.parseColor("#f7cd09");
						}
						else if(itemCat==17)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "珠贝";
							color = Color.parseColor("#f7cd09");
						}
						else if(itemCat==20)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "赤铜";
							color = Color.parseColor("#f7cd09");
						}
						else if(itemCat==19)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "美玉";
							color = Color.parseColor("#f7cd09");
						}
						else if(itemCat==18)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "森木";
							color = Color.parseColor("#f7cd09");
						}
						else if(itemCat==21)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "神武点";
							color = Color.parseColor("#f7cd09");
						}
						
						// This chain starts a fresh if rather than continuing the else-if chain
						// above. Categories 22 to 29 match nothing earlier, so their name and
						// colour are set here. A category matched by neither chain keeps colour 0
						// and the previous rewardName.
						if(itemCat==22)
						{
							rewardName = BadgeRawDataMgr.getInstance().getData(id).getName();
							color = BadgeRawDataMgr.getInstance().getData(id).getColor();
						}else if(itemCat==23)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]+"徽章碎片";
							color = Color.parseColor("#f7cd09");
						}else if(itemCat==25)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "个高级图";
							color = Color.parseColor("#f7cd09");
						}else if(itemCat==26)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "军团功勋";
							color = Color.parseColor("#f7cd09");
						}else if(itemCat==27)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "天下币";
							color = Color.parseColor("#f7cd09");
						}else if(itemCat==28)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "炼阵石";
							color = Color.parseColor("#f7cd09");
						}else if(itemCat==29)
						{
							rewardName = rechargeActivityModelData
									.getActivityRewardList()[rewardIndex][0][1]
											+ "金券";
							color = Color.parseColor("#f7cd09");
						}
						// The colour int goes into the font tag as a signed decimal through %1$d;
						// the name and question mark sit inside the coloured span.
						msgDialog.setMessage(String.format(
								"是否要领取<font color='%1$d'>%2$s?</font>", color,
								rewardName));
						msgDialog.setConfirm("领取").setOnClickListener(
								new View.OnClickListener() {

									public void onClick(View v) {
										// Confirm closes the dialog, tells the view the claim
										// button was pressed, then sends 3802 with the activity's
										// edit time and rewardIndex, expecting reply 13802.
										msgDialog.close();
										getViewInterface()
												.setGetRewardBtnClick();
										GameMain.getInstance()
												.sendMsgToServer(
														ProtocolDefine
																.makeProtocolMsg(
																		3802,
																		rechargeActivityModelData
																				.getActivityEditTime(),
																		rewardIndex),
														13802);
									}
								});
						// Cancel only dismisses; no request is sent, though rewardIndex and
						// rewardName keep the values set above.
						msgDialog.setCancel("返回");
						msgDialog.showAuto();

					}
				}

			}
		});
	}

	private class BindProcessor implements IBindable {

		/**
		 * Always true, so these handlers stay active until unbindAll on detach.
		 */
		public boolean isBindValid() {
			return true;
		}

		/**
		 * 活动说明
		 * 
		 * @param msg
		 */
		@BindToMessage(value = -4601)
		public void onShowRechargeActivityExplain(Message msg) {

			// The inflated broadcast view becomes a child window over the stage, with a
			// semi-transparent black background, and is made clickable.
			BoradCastView boardcast = (BoradCastView) GameMain.getInstance()
					.getActivity().getLayoutInflater()
					.inflate(R.layout.boradcast, null);
			boardcast.setBackgroundColor(0xAF000000);
			boardcast.setClickable(true);
			GameMain.getInstance().getGameStage()
					.setChildWindow(boardcast, false);

			String url = rechargeActivityModelData
					.getActivityDeclaretionAdd();
			if (!url.contains("http://")) {
				url = "http://" + url;
			}
			Notice notice = new Notice(url, "活动说明");
			// Requests a display size of 0.7 by 0.8, as passed to Notice.setSize.
			notice.setSize(new float[] { 0.7f, 0.8f });
			boardcast.loadUrl(notice);
		}

		/**
		 * 接收服务器发送的充值返利活动基本信息
		 * 
		 * @param msg
		 */
		@BindToMessage(13800)
		public void receive_charge_activity_info_resp(Message msg) {
			if (Log.enable) {
				Log.e("PlayerInfoDataUpdateProcessor",
						"receive_charge_activity_info_resp");
			}
			// Replies arrive as a JSON array: index 0 is the result code and index 1 the payload
			// object. optInt gives 0 when index 0 is absent, which is the success value.
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.d("PlayerInfoDataUpdateProcessor", "resultCode["
						+ resultCode + "]");
			}
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				/**
				 * 解析返利活动各种信息
				 */

				rechargeActivityModelData = GameModel.getGson().fromJson(
						jo.toString(), RechargeActivityModelData.class);

				getViewInterface().init(rechargeActivityModelData);
			}

		}

		/**
		 * 接收服务器发送的充值返利活动玩家充值信息
		 * 
		 * @param msg
		 */
		@BindToMessage(13801)
		public void receive_charge_activity_player_info_resp(Message msg) {
			if (Log.enable) {
				Log.e("PlayerInfoDataUpdateProcessor",
						"receive_charge_activity_player_info_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.i("PlayerInfoDataUpdateProcessor", "resultCode["
						+ resultCode + "]");
			}
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				/**
				 * 解析充值结果
				 */
				JSONArray jsonArray = jo.optJSONArray("cgga");
				// 获取每个档次的领取情况

				for (int i = 0; i < jsonArray.length(); i++) {
					// Allocation happens only while the field is null, so the array keeps the
					// length of the first reply that had a non-empty "cgga".
					if (chargeGiftGetArray == null) {
						chargeGiftGetArray = new int[jsonArray.length()];
					}
					chargeGiftGetArray[i] = jsonArray.optInt(i);
				}
				// Each 13801 reply replaces chargePoint with the latest "cp" value.
				chargePoint = jo.optInt("cp");
				isGotAllReward = false;
				// 判断是否已经领取过所有档次的奖励
				for (int i = 0; i < chargeGiftGetArray.length; i++) {

					// 找到第一个未领取的档次
					if (chargeGiftGetArray[i] == 0) {
						// Worked case: flags [1,0,0], prices [100,300,600]. With cp 200, tier 1 is
						// the first unclaimed and 200 < 300, so isGotAllReward becomes true. With
						// cp 350 it stays false, and a click would claim tier 1.
						if (rechargeActivityModelData == null
								|| chargePoint < rechargeActivityModelData
										.getActivityPriceList()[i]) {
							// 充值未达到该档次，暂无可领取的奖励
							isGotAllReward = true;
						}
						break;
					}

				}
				//最后一档已领取
				if(chargeGiftGetArray[chargeGiftGetArray.length-1]==1)
				{
					// A claimed last tier marks everything done whatever chargePoint is,
					// overriding the result of the loop above.
					isGotAllReward = true;
				}

				// 当前没有可领取的奖励
				if (isGotAllReward) {
					// isGotAllReward is recomputed on each 13801 reply; the button is filtered
					// while it is set.
					getViewInterface().setGetRewardButtonFilter();
				}
				// Without the activity info of 13800 there are no tiers to show the charge against.
				if (rechargeActivityModelData == null) {
					// The button filter above is still applied before this early return.
					return;
				}
				// 按下领取按钮后则更新界面，对应档次改变，图标颜色改变
				if (getViewInterface().isClickGetRewardBtn()) {
					// After a claim, the view advances its first-reward display and refreshes from
					// the new flags; otherwise it loads the flags and charge total as an initial
					// display.
					getViewInterface().changeFirstReward();
					getViewInterface().updateChargeActivityPlayInfo(
							chargeGiftGetArray);
				} else {
					getViewInterface().loadChargeActivityPlayInfo(
							chargeGiftGetArray, chargePoint);
				}
			}

		}

		/**
		 * 接收服务器发送的充值活动领取充值信息
		 * 
		 * @param msg
		 */

		@BindToMessage(13802)
		public void receive_get_charge_activity_gift_resp(Message msg) {
			if (Log.enable) {
				Log.i("PlayerInfoDataUpdateProcessor",
						"receive_get_charge_activity_gift_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.i("PlayerInfoDataUpdateProcessor", "resultCode["
						+ resultCode + "]");
			}
			if (resultCode == 0) {
				/**
				 * 0:领取成功，修改领取界面对应档次图标颜色
				 */
				ToastMgr.getInstance().showToast(
						String.format("恭喜您成功领取%1$s！！", rewardName));
				// Success greys out the claimed tier's image; this uses the isGotAllReward value
				// from the latest 13801 reply, not one recomputed after this claim.
				getViewInterface().setImageViewFilter(rewardIndex);
				if(isGotAllReward)
				{
					// Posts message -212 with integer argument 8 to the main thread.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-212, 8));
				}
			} else if (resultCode == 1) {
				/**
				 * 1:您当前没有可领取的奖励
				 */
				ToastMgr.getInstance().showToast("您当前没有可领取的奖励");

			} else if (resultCode == 2) {
				/**
				 * 2:奖励列表已发生改变,请重新打开界面
				 */
				final MsgDialog msgDialog = MsgDialog.getInstance();
				// Code 2 shows a dialog whose confirm button has empty text; pressing it closes
				// the dialog and clears the main window, passing true.
				msgDialog.setMessage("奖励列表已发生改变,请重新打开界面");
				msgDialog.setConfirm("").setOnClickListener(
						new View.OnClickListener() {

							public void onClick(View v) {
								msgDialog.close();
								GameMain.getInstance().getGameStage()
										.setMainWindow(null, true);
							}
						});
				msgDialog.show();

			} else if (resultCode == 3) {
				/**
				 * 3:不在活动时间,无法领取
				 */
				ToastMgr.getInstance().showToast("不在活动时间,无法领取");
			}

		}
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Undoes the bindings made in onViewAttachedToWindow, so each new attach binds the
		// handlers once more and sends fresh 3800 and 3801 requests.
		_bindManager.unbindAll();
	}

	
}
