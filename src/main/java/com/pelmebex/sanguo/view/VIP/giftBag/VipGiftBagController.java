/*
 * Controls the VIP gift-bag screen. On attach it binds a nested processor, sends request 3200
 * awaiting reply 13200, and wires the view's buttons. Reply 13200 fills boxArray, where true marks
 * a bag still claimable, and may enable VIP1 re-claim mode. A claim click checks VIP level, game
 * step and boxArray, then sends 3201 with the bag's level and a checkbox flag. Reply 13201 clears
 * that entry, builds reward text from ChargeGiftRaw table data and shows a dialog that can lead to
 * the super-VIP popup. On detach it posts -2204 summarizing claim state and unbinds everything.
 */
package com.pelmebex.sanguo.view.VIP.giftBag;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.ChargeGiftRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ChargeGiftRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.VIP.giftBag.toSuperVip.OpenSuperVipView;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.Arrays;

import org.json.JSONArray;

public class VipGiftBagController extends GameViewControllerBase<IVipGiftBag> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Indexed by VIP level minus one; starts as 14 false entries and is replaced wholesale by each
	 * 13200 reply, so its length then follows the server.
	 */
	boolean[] boxArray = new boolean[14];
	/**
	 * All-false reference used by sendToPlayerInfo to detect that no bag is left to claim.
	 */
	boolean[] defArray = { false, false, false, false, false, false, false, false, false, false, false, false, false, false };
	/**
	 * One-based VIP level of the bag last clicked, sent with request 3201.
	 */
	private int vipBoxIndex = 0;

	public VipGiftBagController(IVipGiftBag viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		//获取礼包数组
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(3200), 13200);
		setButtonsOnClickListener();
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// The summary is posted before unbindAll, using boxArray as it stands when the view leaves
		// the window.
		sendToPlayerInfo();
		_bindManager.unbindAll();
	}

	/***
	 * 向游戏中玩家界面发送领取结果
	 */
	private void sendToPlayerInfo() {

		// obj becomes 1 when nothing is claimable, and 2 otherwise or when VIP1 can be re-claimed;
		// arg1 becomes 1 only when the VIP1 bag is still claimable.
		Message msgMessage = MessageFactory.creatMessage(-2204);
		msgMessage.arg1 = 0;
		Log.i("buling", "还能不能补领：" + getViewInterface().getRewardAgain());
		//所有礼包都领取过
		if (Arrays.equals(boxArray, defArray)) {
			msgMessage.obj = 1; //领取时
			//VIP1礼包可以补领
			if (!boxArray[0]) {
				if (getViewInterface().getRewardAgain()) {
					msgMessage.obj = 2; //补领
				}
			}
		}
		
		else {
			msgMessage.obj = 2;
			if (boxArray[0]) {
				msgMessage.arg1 = 1; //VIP1礼包未领取
			}
		}
		GameMain.getInstance().sendMsgToMainThread(msgMessage);

	}

	private void setButtonsOnClickListener() {

		//查看VIP特权
		getViewInterface().setSeePrivilege_btnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VIPViewCreator.showPGcard(1);
				if (Log.enable)
					Log.i("VipGiftBag", "打开VIP特权");
			}
		});

		//领取礼包
		getViewInterface().setGetGiftbag_btnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				//VIP等级
				int playerVipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
				// GiftIndex is zero-based from the view and vipBoxIndex is the level it stands
				// for, so index 4 is the VIP5 bag.
				int GiftIndex = getViewInterface().getGiftIndex();
				vipBoxIndex = getViewInterface().getGiftIndex() + 1;

				// The VIP13 bag for a VIP13 player also needs game step 4000 or more; its
				// remaining checks repeat the general branch below.
				if (vipBoxIndex == 13 && playerVipLevel == 13) { //准备领取VIP13礼包时
					int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
					if (gameStep < 4000) {
						ToastMgr.getInstance().showToast("您必须打败华佗才可领取");
					}
					else {
						// Example: a VIP5 player clicking the VIP3 bag (index 2) whose entry is
						// false gets the already-claimed toast; the only exception is the VIP1 bag
						// in re-claim mode.
						if (GiftIndex + 1 <= playerVipLevel) { //剩余的VIP礼包
							if (!boxArray[GiftIndex])
							{
								if (vipBoxIndex != 1)
								{
									ToastMgr.getInstance().showToast("您已经领取过该礼包");
									return;
								}
								if (!getViewInterface().getRewardAgain()) //如果不是补领状态
								{
									ToastMgr.getInstance().showToast("您已经领取过该礼包");
									return;
								}
								else {
									if (Log.enable)
										Log.i("viptoast", "可以补领");
								}
							}
						}
						else if (GiftIndex + 1 > playerVipLevel) { //大于最高领取等级或者不到等级
							if (!boxArray[GiftIndex]) {
								ToastMgr.getInstance().showToast("您的VIP等级不足，无法领取");
								return;
							}
						}

						boolean boxIsChecked = getViewInterface().getBoxIsCheck();
						if (Log.enable) {
							Log.i("giftBag", "giftIndex=" + vipBoxIndex + " boxIsChecked=" + boxIsChecked);
						}
						// In VIP1 re-claim mode the checkbox flag is always sent as false.
						if (getViewInterface().getRewardAgain() && vipBoxIndex == 1) {
							boxIsChecked = false;
						}
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(3201, vipBoxIndex, boxIsChecked), 13201);
					}
				}
				else {
					// VIP level 0 is refused locally before any index checks.
					if (playerVipLevel == 0) {
						ToastMgr.getInstance().showToast("您的VIP等级不足");
					}
					else {
						if (GiftIndex + 1 <= playerVipLevel) { //剩余的VIP礼包
							if (!boxArray[GiftIndex])
							{
								if (vipBoxIndex != 1)
								{
									ToastMgr.getInstance().showToast("您已经领取过该礼包");
									return;
								}
								if (!getViewInterface().getRewardAgain()) //如果不是补领状态
								{
									ToastMgr.getInstance().showToast("您已经领取过该礼包");
									return;
								}
								else {
									if (Log.enable)
										Log.i("viptoast", "可以补领");
								}
							}
						}//if结束
						else if (GiftIndex + 1 > playerVipLevel) { //大于最高领取等级或者不到等级
							if (!boxArray[GiftIndex]) {
								ToastMgr.getInstance().showToast("您的VIP等级不足，无法领取");
								return;
							}
						}

						boolean boxIsChecked = getViewInterface().getBoxIsCheck();
						if (Log.enable) {
							Log.i("giftBag", "giftIndex=" + vipBoxIndex + " boxIsChecked=" + boxIsChecked);
						}
						if (getViewInterface().getRewardAgain() && vipBoxIndex == 1) {
							boxIsChecked = false;
						}
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(3201, vipBoxIndex, boxIsChecked), 13201);
					}
				}

			}
		});

		//充值按钮
		getViewInterface().setToRecharge_btnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the privilege card view with argument 1, as the privilege button does, and
				// also posts local message -2203.
				VIPViewCreator.showPGcard(1);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2203));
			}
		});

	}

	/***
	 * 领取礼包成功界面
	 */
	public void showgetGiftSuccessMessage(String vipGiftBagLev, String rewardStr) {
		// The level arrives as text from the 13201 reply; a non-numeric value makes parseInt throw
		// NumberFormatException before any dialog is shown.
		int vipBagLevel = Integer.parseInt(vipGiftBagLev);
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setCancel(null);
		msg.setCloseIcon(View.GONE);
		msg.setMessage(String.format("恭喜您领取了<font color=\"#d97122\">VIP%1$s</font>礼包，获得了%2$s", vipBagLevel, "<font color=\"#ffd801\">" + rewardStr + "</font>"));
		msg.setConfirm("").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				msg.close();
				Log.i("gg", Config.instance().get_QD_Partition_Login_Setting_Url());
				if (Config.instance().get_QD_Partition_Login_Setting_Url().startsWith("http://ios")) { //苹果渠道
					if (vipBagLevel == 7) {
						showSuperVipMsg();
					}
				}
				else {
					if (vipBagLevel == 5) {
						showSuperVipMsg();
					}
				}
			}
		});
		msg.show();
	}

	public void showSuperVipMsg() {
		//弹出开通超级VIP窗口
		OpenSuperVipView v = (OpenSuperVipView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.open_super_vip_view, null);
		GameMain.getInstance().getGameStage().setPopupWindow(v, true);
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		//领取礼包回调13201
		@BindToMessage(13201)
		public void onReceiver_get_charge_gift_resp(Message msg) {
			JSONArray ja = (JSONArray)msg.obj;
			if (ja.optInt(0) == 0) { //服务器返回参数codeid
				// The reply's index 1 is the bag's VIP level, so level 3 clears boxArray[2] and
				// blocks a second local claim.
				boxArray[ja.optInt(1) - 1] = false;//领取成功后将对应礼包置false
				getViewInterface().changeGetRewardBtn();
				
				
				// Re-claiming VIP1 shows a fixed message and switches re-claim mode off, skipping
				// the reward table.
				if (ja.optInt(1) == 1 && getViewInterface().getRewardAgain()) { //VIP1礼包补领
					MsgDialog.getInstance().OpenMessage("恭喜您成功<font color=\"#FFFBCC\">补领</font>VIP1礼包奖励：<font color=\"#FFFBCC\">婵儿</font>");
					getViewInterface().setRewardAgain(false);
				}
				else {
					//详细领取VIP礼包什么东西
					ChargeGiftRaw chargeGiftRaw = ChargeGiftRawDataMgr.getInstance().getChargeGiftRaw(ja.optInt(1) - 1);
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(800), 10800);
					// Each currency's comma test looks only at the field just before it, so gold
					// 200 and silver 1000 give "200金币,1000银币".
					StringBuffer rewardMsg = new StringBuffer();
					//金币
					if (chargeGiftRaw.getGl() != 0) {
						rewardMsg.append(String.format("%s金币", chargeGiftRaw.getGl()));
					}
					//银币
					if (chargeGiftRaw.getSl() != 0) {
						if (chargeGiftRaw.getGl() != 0) {
							rewardMsg.append(String.format(",%s银币", chargeGiftRaw.getSl()));
						}
						else {
							rewardMsg.append(String.format("%s银币", chargeGiftRaw.getSl()));
						}
					}
					//军功
					if (chargeGiftRaw.getJg() != 0) {
						if (chargeGiftRaw.getSl() != 0) {
							rewardMsg.append(String.format(",%s军功", chargeGiftRaw.getJg()));
						}
						else {
							rewardMsg.append(String.format("%s军功", chargeGiftRaw.getJg()));
						}
					}
					//威望
					if (chargeGiftRaw.getWw() != 0) {
						if (chargeGiftRaw.getJg() != 0) { //如果有军功      //逗号
							rewardMsg.append(String.format(",%s威望", chargeGiftRaw.getWw()));
						}
						else {
							rewardMsg.append(String.format("%s威望", chargeGiftRaw.getWw()));
						}
					}
					//装备
					if (chargeGiftRaw.getEq().length != 0) {
						//得到装备名称
						String eqNames = ""; //装备列表
						// Element 0 of each equipment entry is the id; names are joined with no
						// separator and the whole list is appended after a full-width comma, or
						// just a period when none resolve.
						for (int i = 0; i < chargeGiftRaw.getEq().length; i++) {
							//获取装备ID
							if (chargeGiftRaw.getEq()[i].length != 0) {
								eqNames += EquipmentRawDataMgr.getInstance().getData(chargeGiftRaw.getEq()[i][0]).getName();
							}
						}
						//设置装备拼接
						if (eqNames.equals("") || eqNames.equals(null) || eqNames.equals("null"))
						{
							if (Log.enable) {
								Log.i("giftBox", "奖励装备列表为空");
							}
							rewardMsg.append(".");
						}
						else {
							if (Log.enable) {
								Log.i("giftBox", "奖励装备列表为:" + eqNames);
							}
							rewardMsg.append(String.format("，%s.", eqNames));
						}
					}
					//武将
					if (chargeGiftRaw.getGen().length != 0) {
						// Each general is appended as a full-width comma, its name and a period.
						for (int i = 0; i < chargeGiftRaw.getGen().length; i++)
						{
							String genName = GeneralRawDataMgr.getInstance().getData(chargeGiftRaw.getGen()[i]).getName();
							rewardMsg.append(String.format("，%s.", genName));
						}
					}
					//战魂
					if (chargeGiftRaw.getZh().length != 0) {
						String zhName = "";
						// Values are soul levels; entries are separated by commas with a period
						// after the last, so [3, 5] gives "3级战魂,5级战魂.".
						for (int i = 0; i < chargeGiftRaw.getZh().length; i++)
						{
							zhName = chargeGiftRaw.getZh()[i] + "级战魂";

							if (chargeGiftRaw.getZh().length == 1) //只有一个标点
							{
								rewardMsg.append(String.format("%s.", zhName));
							}
							else {
								if (i >= 0 && i < chargeGiftRaw.getZh().length - 1) {
									rewardMsg.append(String.format("%s,", zhName));
								}
								else {
									rewardMsg.append(String.format("%s.", zhName));
								}
							}
						}
					}
					//战宠(美女)
					if (chargeGiftRaw.getSg().length != 0) {
						String sgName = "";
						for (int i = 0; i < chargeGiftRaw.getSg().length; i++) {
							// Element 1 of each entry is read as the consort's level, with the
							// same comma and period rule as the war souls.
							sgName = chargeGiftRaw.getSg()[i][1] + "级秀女";
							if (chargeGiftRaw.getSg().length == 1) //只有一个标点
							{
								rewardMsg.append(String.format("%s.", sgName));
							}
							else {
								if (i >= 0 && i < chargeGiftRaw.getSg().length - 1) {
									rewardMsg.append(String.format("%s,", sgName));
								}
								else {
									rewardMsg.append(String.format("%s.", sgName));
								}
							}
						}
					}
					
					String.format("恭喜您领取了<font color=\"#d97122\">VIP%1$s</font>礼包，获得了%2$s", ja.optString(1), "<font color=\"#ffd801\">" + rewardMsg.toString() + "</font>");
					// The dialog gets the raw level text and the plain reward string and formats
					// the message itself.
					showgetGiftSuccessMessage(ja.optString(1), rewardMsg.toString());
				}
			}
			else if (ja.optInt(0) == 1) { //已领取过
				ToastMgr.getInstance().showToast("您已领取过该宝箱");
			}
			else if (ja.optInt(0) == 2) { //前置条件不满足
				ToastMgr.getInstance().showToast("您等级不够");
			}
			else { //其他错误码 例如非法操作等
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		//获取礼包数组回调13200
		@BindToMessage(13200)
		public void onReceiver_get_charge_gift_info_resp(Message msg) {
			Log.i("giftBox", "_controller_收到更新box数组   msg=" + msg.toString());
			JSONArray ja = (JSONArray) msg.obj;

			String string = ja.optString(1);//VIP礼包是否领取过
			boxArray = GameModel.getGson().fromJson(string, boolean[].class);

			//VIP1礼包补领
			if (ja.optBoolean(2)) {
				if (!boxArray[0]) {
					getViewInterface().setRewardAgain(true);
				}
			}

			// The view receives the same array instance before initUI draws from it.
			getViewInterface().setBoxArray(boxArray);
			getViewInterface().initUI(boxArray);
		}
	}
}
