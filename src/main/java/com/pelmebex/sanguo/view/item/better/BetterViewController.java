/*
 * Drives the equipment enhancement screen. It wires the view's buttons to dialogs and requests:
 * upgrade 501 (reply 10501), demote 502 (reply 10502) and CD clear 1901 (reply 11902). It then
 * reacts to replies and model-data changes that reach the BindProcessor through the BindManager.
 * Bindings are made on every attach and all removed on detach. The isGuide flag is set by guide
 * messages and cleared on detach or when a guide sequence finishes. While it is set, it changes
 * how level-cap errors are shown and which guide step follows an upgrade reply.
 */
package com.pelmebex.sanguo.view.item.better;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.sound.SoundEffects;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentList;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.equipment.EquipmentGuideConfig;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * IBetterView supplies the current equipment, magic value, batch (ten-times) mode and the refresh
 * hooks used by every handler below.
 */
public class BetterViewController extends GameViewControllerBase<IBetterView>
{
	int showTime;
	int weaponUpgradeTime;

	public BetterViewController(final IBetterView view)
	{
		super(view);
		// The preferences are fetched once per controller, and ed is an editor on those same
		// preferences.
		sp = PreferenceManager.getInstance();
		ed = sp.edit();
	}

	/** 是否在引导中 */
	boolean isGuide = false;
	int sendMsgTime = 0;

	@Override
	public void onViewAttachedToWindow()
	{
		// Data-path and message bindings share one processor, so the single unbindAll on detach
		// removes both kinds.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Takes the text after the first underscore of the stored value. With nothing stored, the
		// default "playerid_0" splits into "playerid" and "0", giving 0.
		showTime = Integer.parseInt(sp.getString("show_better_msg_time",
				"playerid_" + "0").split("_")[1]);
	}

	SharedPreferences sp;
	SharedPreferences.Editor ed;
	/**
	 * As a field initializer this reads the player id once, when the controller is constructed.
	 */
	String playerId = String.valueOf(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId());

	@Override
	public void onViewDetachedFromWindow()
	{
		_bindManager.unbindAll();
		// Only a guided session clears the stage's popup window. The flag is then reset so the
		// next attach starts outside the guide.
		if (isGuide)
		{
			GameMain.getInstance().getGameStage().setPopupWindow(null, false);
		}
		isGuide = false;
	}

	/**
	 * Sends upgrade request 501 for the given equipment, reading the current magic value at send
	 * time. In batch mode the request carries the extra flags (false, true), while the
	 * gold-guaranteed batch request sends (true, true); single mode sends neither flag.
	 */
	private void equipment_upgrade_req(final Equipment equipment) {
		if(getViewInterface().isBatchBatter()) {
			// In batch mode, a magic value below 100 first asks for confirmation. The player can
			// skip this by ticking the dialog's checkbox, and that choice lives in the static
			// BetterView.isNotShowMagicInsufficient, so it holds for the rest of the process.
			if ((getViewInterface().getCurrentMagic() < 100) && !BetterView.isNotShowMagicInsufficient) {
				final MsgDialog msg = MsgDialog.getInstance();
				msg.setMessage("当前强化成功率不是100%，如果使用普通升级会有一定机率升级失败，您确定要连升10次吗？");
				msg.setCloseIcon(4);
				msg.setConfirm("").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// The checkbox state is saved before the request goes out, so later batch
						// upgrades skip the warning.
						BetterView.isNotShowMagicInsufficient = msg.isCheck();
						msg.close();
						GameMain.getInstance().sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(
										501,
										equipment.getId(),
										getViewInterface().getCurrentMagic(), false, true), 10501);
					}
				});
				msg.showCheckBox();
				msg.show();
			} else {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(
								501,
								equipment.getId(),
								getViewInterface().getCurrentMagic(), false, true), 10501);
			}
		} else {
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(
							501,
							equipment.getId(),
							getViewInterface().getCurrentMagic()), 10501);
		}
	}

	/**
	 * Confirms demotion straight to level 1, then sends demote request 502 with the view's
	 * to-level-1 flag. Cancel only closes the dialog.
	 */
	private void showDemoteToLev1Msg(final int eqId)
	{
		final int equipmentId = eqId;
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage("您当前已勾选降到1级，装备将直接从当前强化级别降级到1级，确定直接降到1级吗？");
		msg.setCloseIcon(4);
		msg.setConfirm("").setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				msg.close();
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(
								502,
								equipmentId,
								getViewInterface().getIfDemoteToLevOne()), 10502);

			}
		});
		msg.setCancel("").setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				msg.close();
			}
		});
		msg.show();
	}

	/**
	 * Registers the listeners on first attach only. One shared listener tells its buttons apart by
	 * view id, and each id check runs independently.
	 */
	@Override
	public void onViewFirstAttachedToWindow()
	{
		// 主页面按钮监听
		getViewInterface().upBetterOnclickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				final Equipment equipment = getViewInterface().getCurrentEquipment();
				final MsgDialog dialog = MsgDialog.getInstance();

				// 花费金币使本次强化必定成功
				if (v.getId() == R.id.equipment_upbetter_button)
				{
					if (getViewInterface().isBatchBatter()) {
						// The gold cost of a guaranteed success is 100 minus the current magic for
						// one upgrade, and ten times that in batch mode. For example, magic 70
						// costs 30 gold single or 300 batch. If the player's gold is below the
						// cost, a toast appears and nothing is sent.
						int useGold = (100 - getViewInterface().getCurrentMagic()) * 10;
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < useGold) {
							ToastMgr.getInstance().showToast("金币不足，请尝试单次升级！");
							return;
						}
						// The doubled %% in the format produces a literal percent sign in the
						// dialog text.
						final String msg = String
                                .format("您确定花费<font color=\"#FFFF00\">%d金币</font>使得本次升级100%%成功吗？", useGold);
						// OpenConfirm is handed the prepared 501 request with the flags (true,
						// true) and its reply id 10501.
						dialog.OpenConfirm(
								msg,
								ProtocolDefine.makeProtocolMsg(
										501,
										equipment.getId(),
										getViewInterface().getCurrentMagic(), true, true), 10501);
					}
					else
					{
						int useGold = 100 - getViewInterface().getCurrentMagic();
						if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()
								<useGold){
							ToastMgr.getInstance().showToast("金币不足");
							return;
						}
						final String msg = String
								.format("您确定花费<font color=\"#FFFF00\">%d金币</font>使得本次升级100%%成功吗？",useGold);
						dialog.OpenConfirm(
								msg,
								ProtocolDefine.makeProtocolMsg(
										501,
										equipment.getId(),
										getViewInterface().getCurrentMagic(), true), 10501);
					}
				}
				// 升级装备
				if (v.getId() == R.id.equipment_upgrade_button)
				{

					// Takes the direct upgrade path when the equipment has a general name that is
					// non-empty and not the string "null", or when a guide is running. Otherwise
					// the player is first asked whether to equip the item on a general.
					String eqGenName = GameModel.getInstance().getModelDataRoot()
							.getEquipmentModelData().getEquipment(equipment.getId()).getEquipedGeneralName();
					// This recharge prompt is built up front. It is shown only while
					// TriggerType.isShowBetterbl is set and the player has war progress of at
					// least 2029, VIP level 0 and a level below 60.
					final MsgShowGirlDialog msg=new MsgShowGirlDialog(GameMain
							.getInstance().getActivity());
					msg.setMessage(String.format("<font color=\"#ffffff\">主公，目前进行强化会生成</font><font color=\"#FF0033\">" +
							"冷却时间</font><font color=\"#ffffff\">哦，只需充值至VIP1，即可</font><font color=\"#FF0033\">" +
							"永久取消强化冷却时间</font><font color=\"#ffffff\">！主公，赶紧行动吧！</font>"));
					msg.setConfirm("充值").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							msg.close();
							GameMain
									.getInstance()
									.sendMsgToMainThread(
											MessageFactory
													.creatMessage(-2200));
						}
					});
					
					if ((eqGenName != null && !eqGenName.equals("") && !eqGenName.equals("null"))||isGuide)
					{
						// On this path the static flag is cleared only when the prompt actually
						// appears. Otherwise the upgrade is sent and the prompt stays possible for
						// a later click.
						if(TriggerType.isShowBetterbl){
                            GameModel.getInstance().getModelDataRoot().getGeneralModelData();
                            if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress()
								>= 2029 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel()==0 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<60)
							{
								msg.show();
                                TriggerType.isShowBetterbl = false;
                            } else {
								equipment_upgrade_req(equipment);
							}
						}else{
							equipment_upgrade_req(equipment);
						}
						
					}
					else
					{
						final  MsgDialog msgDialog =   MsgDialog.getInstance();
						msgDialog
								.setMessage("您当前要强化的装备<font color='#ff4115'>没有佩戴到武将身上</font>，需要先将装备<font color='#ff4115'>给武将佩戴么</font>？");
						msgDialog.setConfirm("佩戴装备").setOnClickListener(
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										msgDialog.close();
										GameMain.getInstance()
												.getGameStage()
												.setMainWindow(null, false);
										GameMain.getInstance()
												.sendMsgToMainThread(
														MessageFactory
																.creatMessage(-700));

									}
								});
						msg.setCancel("下次再说").setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								msg.close();
							}
						});
						// "Continue" on the equip question upgrades the unequipped item anyway,
						// through the same batch and magic checks.
						msgDialog.setCancel("继续强化").setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								msgDialog.close();
								equipment_upgrade_req(equipment);
							}
						});
						// On this path the flag is cleared whichever dialog appears, and the equip
						// question (showAuto) shows only when the recharge prompt does not. When
						// the flag is already false, the upgrade goes out with no question at all.
						if(TriggerType.isShowBetterbl){
                            GameModel.getInstance().getModelDataRoot().getGeneralModelData();
                            if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress()
								>= 2029 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel()==0 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<60)
							{
								msg.show();
                            } else {
								msgDialog.showAuto();
							}
                            TriggerType.isShowBetterbl = false;
                        }else{
							equipment_upgrade_req(equipment);
						}


					}

				}

				// 降级
				if (v.getId() == R.id.equipment_demote_button)
				{
					// Lock states 1 and 2 block demotion with a message, and nothing is sent.
					if (equipment.getLockstate() == 1
							|| equipment.getLockstate() == 2)

					{
						MsgDialog.getInstance().OpenMessage(
								"此装备已被绑定,暂时无法卖出/降级。要出售/降级此装备,请先解绑。解绑需要48小时。");
						return;
					}
					// With the to-level-1 option, the request is sent only after confirmation.
					// Otherwise 502 goes out at once carrying the same flag, which is false here.
					if (getViewInterface().getIfDemoteToLevOne())
					{
						showDemoteToLev1Msg(equipment.getId());
					}
					else
					{
						GameMain.getInstance().sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(
										502,
										equipment.getId(),
										getViewInterface()
												.getIfDemoteToLevOne()), 10502);
					}
				}

				if (v.getId() == R.id.better_clearcd)
				{
					// A price of zero or less means no CD remains. Preference key "201",
					// defaulting to true, decides whether to ask before spending. Either way,
					// request 1901 carries the fixed argument 30 rather than the shown price.
					int price = getViewInterface().clearPrice();
					if (price <= 0)
					{
						MsgDialog.getInstance().OpenMessage("您的CD已经清除，谢谢");
					}
					else
					{
						boolean needWarning = PreferenceManager.getInstance().getBoolean(
								"201", true);

						if (!needWarning)
						{
							GameMain.getInstance().sendMsgToServerCheckWaiting(
									ProtocolDefine.makeProtocolMsg(
											1901,
											30), 11902);
						}
						else
						{
							dialog.OpenConfirm(
									String.format("确定要花费%s金币清除CD？", price),
									ProtocolDefine.makeProtocolMsg(
											1901,
											30), 11902);
						}
					}
				}
			}
		});
		//排序
		getViewInterface().sortOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Toggles the static ItemViewCreator.betterIsSortByUsed between warehouse order
				// and sort-by-used. The list refresh in updateEquipmentList reads the same flag,
				// so list changes keep the chosen order.
				if (ItemViewCreator.betterIsSortByUsed==true)
				{
					getViewInterface().RefreshWareHouse();
					ItemViewCreator.betterIsSortByUsed=false;
				}
				else
				{
					getViewInterface().sortByUsed();
					ItemViewCreator.betterIsSortByUsed=true;
				}
			}
		});
	}

	/**
	 * Handles upgrade result code 2. Players at level 20 or below get a dialog offering to upgrade
	 * the main city, or a toast instead while a guide runs. Higher levels always get a toast whose
	 * text depends on batch mode.
	 */
	public void showUpgradeMsg()
	{
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getLevel() <= 20)
		{
			final MsgShowGirlDialog msg=new MsgShowGirlDialog(GameMain
					.getInstance().getActivity());
				msg.setMessage("升级没成功呢，主公，要注意<font color='#ff4115'>装备的强化等级不能超过主城等级</font>哟，主公现在要先去<font color='#ff4115'>升级主城</font>么");
			 msg.setCancel("暂不升级");
			 msg.setConfirm("升级主城").setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v) {
						msg.close();
						
							// Leaves the war view first if it was entered, then closes the
							// world-city windows, and only then sends -4722 with argument 0.
							if (Common.getIfEnterWarpath())
							{
								GameMain.getInstance()
										.sendMsgToMainThread(
												MessageFactory
														.creatMessage(-650));
							}
							Common.CloseWorldCityWindows();
							if (Log.enable) {
								Log.i(BetterViewController.class.getSimpleName(),
										"当前是否在征战界面：" + Common.getIfEnterWarpath());
							}
						GameMain
								.getInstance()
								.sendMsgToMainThread(
										MessageFactory
												.creatMessage(-4722,
														0));
					
					}
					
				});
			 if(isGuide)
			{
					ToastMgr.getInstance().showToast("装备已达主城等级上限，请先升级主城");
			}
			else
			{
				msg.show();
			}
		}
		else
		{
			if(getViewInterface().isBatchBatter()){
				ToastMgr.getInstance().showToast("连升10次将超出等级上限，请尝试单次升级！");
			}else{
				ToastMgr.getInstance().showToast("装备已达主城等级上限，请先升级主城");
			}
			
		}
	}
	/** 装备升级操作，统计，成功失败查询用 */
	public void recordBetterInfo(int rqId,int resultCode,int reasonCode){
		// Records three entries under record type 25 for this player: the equipment id, the reason
		// code and the equipment's level as read from the model at reply time. resultCode itself
		// is not written.
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		ArrayList<String> info = new ArrayList<String>();
		// 记录内容：装备ID、结果码、装备当前等级
		int eqLev = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(rqId).getLevel();
		info.add(""+rqId);
		info.add(""+reasonCode);
		info.add(""+eqLev);
		GuideRecordUtil.recordGuideInfo(25, playerId, info);
	}

	/**
	 * This field must stay above _bindManager, because field initializers run in textual order and
	 * the manager is built from this processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	private class BindProcessor implements IBindable
	{

		@Override
		public boolean isBindValid()
		{
			// The processor always reports itself valid, so only unbindAll on detach ends its
			// bindings.
			return true;
		}
		@BindToMessage(-4726)
		public void receive_SELECT_CLOTHES(Message msg) {
			getViewInterface().selectWeapon(6);
			getViewInterface().openBetterBtnAnim();
		}
		/** 武器卡片引导 */
		@BindToMessage(-308)
		public void receive_EQUIPMENT_DEAL_GUIDE_OPTION(Message msg)
		{
			// Enters guide mode on slot 1. If that equipment is already at level 5 or more, guide
			// event 90000 fires; otherwise -1703 with 807 is sent to continue the guide.
			isGuide = true;
			getViewInterface().selectWeapon(1);
			if (getViewInterface().getCurrentEquipment().getLevel() >= 5)
			{
				GuideManager.getInstance().triggerGuidEvent(90000);
			}
			else
			{
				getViewInterface().selectWeapon(1);
				GameMain
						.getInstance()
						.sendMsgToMainThread(
								MessageFactory
										.creatMessage(
												-1703,
												807));
			}
		}

		/** 特殊指引的坐骑强化 */
		@BindToMessage(-4731)
		public void receive_DEAL_HORSE_GUIDE_IN_BETTER(Message msg)
		{
			isGuide = true;
			// Only marks guide mode and lets the view run its mount-guide handling; nothing is
			// sent here.
			getViewInterface().dealHorseGuide();
		} 

        @BindToMessage(-4704)
		public void receive_ANIM_NOTICE_BETTER_UPGRADE(Message msg)
		{
			// This guide-driven upgrade sends 501 without any dialog or gold check, and its reply
			// reaches equipmentUpgrade through 10501.
			getViewInterface().selectWeapon(1);
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(
							501,
							getViewInterface().getCurrentEquipment().getId(),
							getViewInterface().getCurrentMagic()), 10501);
		}

        @BindToMessage(-4735)
		public void receive_ANIM_NOTICE_HORSE_UPGRADE(Message msg)
		{
			getViewInterface().dealHorseGuide();
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(
							501,
							getViewInterface().getCurrentEquipment().getId(),
							getViewInterface().getCurrentMagic()), 10501);
		}
		
        @BindToMessage(-4702)
		public void receive_REQ_BETTER_UPGRADE_COORDS(Message msg)
		{
			getViewInterface().respUpgradeBtnCoords();
		}

		/** 坐骑强化按钮的特殊处理 */
        @BindToMessage(-4733)
        public void receive_REQ_BTN_BETTER_FOR_HORSE(Message msg) {
            getViewInterface().respUpgradeBtnCoordsForHorse();
        }

        @BindToMessage(-4705)
		public void receive_NOTICE_BETTER_OPEN_CLOSE_ANIM(Message msg)
		{
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(
							-1706,
							817));
		}
		// 此处仅用于绑定用户银币修改的数据结构
		@BindToData("pi.sl")
		public void updateSilver(int oldValue, int newValue, Object[] locateKeys)
		{
			getViewInterface().updateSilver(oldValue, newValue);
		}
		// 此处仅用于绑定装备强化值的数据结构
		@BindToData("eq.mv")
		public void updateMagicValue(byte oldValue, byte newValue, Object[] locateKeys)
		{
			if (Log.enable)
			{
				Log.e(BetterViewController.class.getSimpleName(), "updateEquipmentList");
			}
			// Any change to an equipment's magic value makes the view re-read magic from the
			// model; the old and new values are not used.
			getViewInterface().RefreshMagic();
		}
		// 此处仅用于绑定装备强化趋势的数据结构
		@BindToData("eq.mt")
		public void updateMagicTrend(boolean oldValue, boolean newValue, Object[] locateKeys)
		{
			if (Log.enable)
			{
				Log.e(BetterViewController.class.getSimpleName(), "updateMagicTrend");
			}
		}
		// 此处仅用于绑定装备列表的数据结构
		@BindToData("eq.el")
		public void updateEquipmentList(EquipmentList oldValue, EquipmentList newValue, Object[] locateKeys)
		{
			if (Log.enable)
			{
				Log.e(BetterViewController.class.getSimpleName(), "updateEquipmentList");
			}
			// Rebuilds the list in whichever order the static sort flag selects.
			if (ItemViewCreator.betterIsSortByUsed){
				getViewInterface().sortByUsed();
			}else{
				getViewInterface().RefreshWareHouse();
			}
		}
		// 此处仅用于绑定单个装备的数据结构
		@BindToData("eq.el._E")
		public void updateEquipment(Equipment oldValue, Equipment newValue, Object[] locateKeys)
		{
			if (Log.enable)
			{
				Log.e(BetterViewController.class.getSimpleName(), "updateEquipment");
			}
			// 用于判定从数据结构中获取到的是哪个装备的数据
			int equipmentid = (Integer) locateKeys[0];

			// Only newValue is passed on, so the view redraws just that equipment.
			getViewInterface().RefreshEquipment(newValue);
		}
		/* 强化CD时间的变动 */
		@BindToData("cd.cl._E")
		public void update_cd_cdList_E(CdInfo oldValue, CdInfo newValue, Object[] locateKeys)
		{
			if (Log.enable)
			{
				Log.e(BetterViewController.class.getSimpleName(), "update_cd_cdList_E ");
			}
			// Only CD entries of type 3 update the view; other CD types are ignored.
			if (newValue.getType() == 3)
			{
				getViewInterface().CDInfoChange();
			}
		}
		@BindToMessage(10501)
		public void equipmentUpgrade(final Message msg)
		{
			if (Log.enable)
			{
				Log.e(BetterViewController.class.getSimpleName(), "equipment_upgrade_resp=="
						+ msg.toString());
			}
			// As read here, the reply holds the result code at [0], the equipment id at [1],
			// returned silver at [2] and, for batch mode, a summary array at [3] of count,
			// successes, gold and silver.
			final JSONArray ja = (JSONArray) msg.obj;
			// Element 0 is passed as both the result code and the reason code.
			recordBetterInfo(ja.optInt(1), ja.optInt(0), ja.optInt(0));

			// Code 7 counts as a success and also lets the view apply its gold-used handling
			// before the shared success path.
			if (ja.optInt(0) == 7)
			{
				getViewInterface().useGoldTrue();
			}
			if (ja.optInt(0) == 7 || ja.optInt(0) == 0)
			{	
				if (getViewInterface().isBatchBatter()) {
					JSONArray value = ja.optJSONArray(3);
					int betterCount = value.optInt(0);
					int successCount = value.optInt(1);
					int gold = value.optInt(2);
					int silver = value.optInt(3);
					int returnValue = ja.optInt(2);
					String msgStr = null;
					// With no gold spent, the toast shows count, successes and silver, plus the
					// refund when [2] is positive. For example, [10, 7, 0, 5000] with a refund of
					// 800 reads as ten tries, seven successes, 5000 silver spent and 800 returned.
					// With gold spent, the success count is reported as the number of upgrades.
					if (gold <= 0) {
						if (returnValue > 0) {
							msgStr = String.format("已连续升级%1$s次，其中成功%2$s次，共花费%3$s银币，失败返还%4$s银币。", betterCount, successCount, silver, returnValue);
						} else {
							msgStr = String.format("已连续升级%1$s次，其中成功%2$s次，共花费%3$s银币。", betterCount, successCount, silver);
						}
					} else {
						msgStr = String.format("已连续强化升级%1$s次，共花费%2$s银币，%3$s金币。", successCount, silver, gold);
					}
					ToastMgr.getInstance().showToast(msgStr);
				}
				getViewInterface().setBetterSuccessAnim();
				GameMain.getInstance().getAudioManager().playSoundEffect(SoundEffects.UI_Level_up);
			}
			// 升级出错显示 1、没钱 2、到所在城的等级了
			if (ja.optInt(0) == 1)
			{
				if (getViewInterface().isBatchBatter()){
					ToastMgr.getInstance().showToast("银币不足，请尝试单次升级！");
				}else{
					GameMain.getInstance()
							.sendMsgToMainThread(
									MessageFactory
											.creatMessage(-709));
				}
				
			}
			else if (ja.optInt(0) == 2)
			{
				showUpgradeMsg();
			}
			else if (ja.optInt(0) == 4)
			{// 运气不好，强化失败

				ToastMgr.getInstance().showToast(
						String.format("运气不好，失败了，退还%s银币.", ja.optInt(2)));
			}
			// 引导中需要特殊关闭弹出框的显示
			if (isGuide)
			{
				// After a successful upgrade in a guide, the next step depends on what was
				// upgraded. If both items reached level five and the current one is not the mount,
				// event 91000 fires and the guide ends. If equipment id 1 was upgraded, the step
				// depends on the level check against 3. For the mount, the guide waits for game
				// step 1000 and level 5.
				if (ja.optInt(0) == 0 || ja.optInt(0) == 7){
					if (getViewInterface().bothUpgradeToFive() && getViewInterface().getCurrentEquipment().getEquipmentRaw().getId() != EquipmentGuideConfig.horseRawId){
						// 既升级了装备，也升级了坐骑
						GuideManager.getInstance().triggerGuidEvent(91000);
						isGuide = false;
					} else {
						if (getViewInterface().getCurrentEquipment().getId() == 1) {
							//只升级了装备
                            if (getViewInterface().eqLevelOverFlow(getViewInterface().getCurrentEquipment(), 3)) {
								GameMain
										.getInstance()
										.sendMsgToMainThread(
												MessageFactory
														.creatMessage(-4716));
								GuideManager.getInstance().triggerGuidEvent(
										82000);
							} else{
								GameMain
										.getInstance()
										.sendMsgToMainThread(
												MessageFactory
														.creatMessage(-4717,
																807));
                            }
                        } else if(getViewInterface().getCurrentEquipment().getEquipmentRaw().getId() == EquipmentGuideConfig.horseRawId){
							// 只升级了坐骑
							if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 1000){
								// 坐骑升级到5
								if (getViewInterface().getCurrentEquipment().getLevel() >=5 ) {
									GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4716));
									final MsgShowGirlDialog horseMsg=new MsgShowGirlDialog(GameMain
											.getInstance().getActivity());
									horseMsg.setMessage("战马已强化，许翔将军的战法攻击力得到提升。现在可以去看看婵儿为主公准备准备的教学哟!");
									// The dialog keeps only its confirm button, which opens the
									// guide lesson; the guide flag is cleared as soon as the
									// dialog shows.
									horseMsg.setCancelGone();
									horseMsg.setConfirm("婵儿学堂").setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View arg0) {
											horseMsg.close();
											getViewInterface().openGuideLesson();
										}
									});
                                    horseMsg.show();
									isGuide = false;
								} else {
									GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4736));
								}
							}
                        }
					}
				} else {
					//升级失败
                    GameMain
                            .getInstance()
                            .sendMsgToMainThread(
                                    MessageFactory
                                            .creatMessage(-4716));
				}
			}
		}

		@BindToMessage(-7600)
		public void AUTO_BETTER_EQUEMENT(Message msg){
			// 触发强化操作
			Equipment equipment = getViewInterface().getCurrentEquipment();
			// Message -7600 sends a plain single upgrade for the current equipment, with no gold
			// or batch flags and no dialogs.
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(
							501,
							equipment.getId(),
							getViewInterface().getCurrentMagic()), 10501);
		}
	}

}
