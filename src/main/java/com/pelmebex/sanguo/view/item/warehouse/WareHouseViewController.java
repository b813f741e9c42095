/*
 * Drives the warehouse screen: it wires click listeners for selling, batch selling or claiming,
 * binding, buying storage slots and switching to the equipment screen, and it refreshes the view
 * when bound model data or server replies arrive. Each button action ends in a protocol request
 * sent through GameMain with an expected reply id, after zero, one or two confirmation dialogs.
 * The BindProcessor inner class receives model changes and those replies while the view is
 * attached. The controller keeps a small amount of shared state between a dialog being built and
 * its confirm button being pressed: the dialog field and isOrangeEquipment.
 */
package com.pelmebex.sanguo.view.item.warehouse;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentList;
import com.pelmebex.sanguo.rawdata.SellWarEqGetZhanjiRongyuMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.equipment.better.EquipmentBetterUtil;

import org.json.JSONArray;

/**
 * Controller for an IWareHouseView; all UI work goes through getViewInterface(), and equipment
 * data is read from the view's current selection or from the GameModel singleton.
 */
public class WareHouseViewController extends GameViewControllerBase<IWareHouseView> {

	/**
	 * Receives both data-change callbacks and message replies; the same instance is passed to the
	 * BindManager and then registered with it on attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Reassigned in the mount branch and reused by several confirm listeners, which read and close
	 * whichever instance it holds when they run.
	 */
	private MsgDialog dialog = MsgDialog.getInstance();
	SharedPreferences sharedPreferences = PreferenceManager.getInstance();
	SharedPreferences.Editor edit = sharedPreferences.edit();
	/**
	 * Only ever set to -1 in the code shown, by resetLastSellEqId.
	 */
	int lastSellEqId = -1;
	/**
	 * Set while the single-step sell dialog for colour 5 and above is built, and read later inside
	 * that dialog's confirm listener to decide whether a second confirmation is needed.
	 */
	boolean isOrangeEquipment = false;

	public WareHouseViewController(IWareHouseView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		// Registration happens on every attach and is undone in onViewDetachedFromWindow, so data
		// and message callbacks only reach the view while it is attached.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameModel.getInstance().getModelDataRoot().getGeneralModelData();
	}

	/**
	 * 销毁视图时调用
	 */
	@Override
	public void onViewDetachedFromWindow() {
		// Drops every data and message binding made on attach, so no refresh calls reach a
		// detached view.
		_bindManager.unbindAll();

	}

	/**
	 * 重置上次卖出的装备id
	 */
	public void resetLastSellEqId() {
		// Sets the field back to -1.
		lastSellEqId = -1;
	}

	@Override
	public void onViewFirstAttachedToWindow() {// 出售
		// Registered once, on first attach. The sell path runs in order: a player-level gate, then
		// a direct sell for cheap items, then blocks for bound or mounted items, then a
		// confirmation dialog whose form depends on equipment type and colour.
		getViewInterface().setSellButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 检查玩家等级
						if (GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getLevel() <= 9) {
							// The player must be above level 9; the toast says selling needs main
							// city level 10.
							ToastMgr.getInstance().showToast(
									"主城10级以上才能卖出装备");
							return;
						}

						final Equipment equipment = getViewInterface()
								.getCurrentEquipment();
						// Low-value items are sold at once with no dialog: type 5 or below, level
						// 1 or below, colour 2 or below. For example, type 3, level 1, colour 2
						// sends protocol 503 and waits for reply 10503.
						if (equipment.getEquipmentRaw().getType() <= 5
								&& equipment.getLevel() <= 1
								&& equipment.getEquipmentRaw().getColor() <= 2) {
							GameMain.getInstance().sendMsgToServerCheckWaiting(
									ProtocolDefine.makeProtocolMsg(503,
											equipment.getId()), 10503);
							getViewInterface().changeFlicker();
						} else {
							// Lock states 1 and 2 both block selling. These are the same states
							// the binding button treats as bound and as unbinding.
							if (equipment.getLockstate() == 1
									|| equipment.getLockstate() == 2) {
								MsgDialog
										.getInstance()
										.OpenMessage(
												"此装备已被绑定，暂时无法卖出/降级。要出售/降级此装备，请先解绑。解绑需48小时。");
							} else {

								// An item with a mount level above zero must have it removed
								// first. The confirm button posts message -4901 to the main thread
								// instead of selling.
								if (equipment.getMountLevel() > 0) {
									dialog = MsgDialog.getInstance();
									dialog.setMessage("该装备已镶嵌战魂，请拆卸后卖出。");
									dialog.setCancel("取消");
									dialog.setConfirm("去拆卸").setOnClickListener(
											new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													GameMain.getInstance()
															.sendMsgToMainThread(
																	MessageFactory
																			.creatMessage(-4901));
													dialog.close();
												}
											});
									dialog.showAuto();
								} else {
									// A format template with the colour hex as %1$s, the name as
									// %2$s and the price as %3$s. Items above level 1 get the
									// variant that warns they will be reduced to level 1.
									String message = "确认要卖出<font color=\"#%1$s\">%2$s</font>？";
									if (equipment.getLevel() > 1) {
										message = "确认要将<font color=\"#%1$s\">%2$s</font>降到1级并卖出么？该装备<font color=\"#FF0000\">降到1级</font>并可获得<font color=\"#%1$s\">%3$s</font><font color=\"#%1$s\">银币</font>，卖出装备后无法找回！";
									}

									// Drops the first two hex digits. For example, 0xFFFFFF00
									// gives "ffffff00" and then "ffff00", which suits the #RRGGBB
									// font colour in the template.
									String str16 = Integer.toHexString(equipment
											.getEquipmentRaw()
											.getEquipmentColor())
											.substring(2);
									// The base sell price is read again from the view's current
									// equipment, which is the same object as equipment captured
									// above.
									int price = getViewInterface()
											.getCurrentEquipment()
											.getEquipmentRaw().getSellPrice();
									double strPrice = 0;
									// Adds 80% of getPrice(i) for each level from 0 to level minus
									// 1. For example, level 3 with prices 10, 20 and 30 gives 8 +
									// 16 + 24 = 48.0.
									for (int i = 0; i < equipment.getLevel(); i++) {
										strPrice = strPrice
												+ equipment
														.getPrice(i)
												* 0.8;
									}
									// Truncates the level refund before adding it. With a sell
									// price of 100 and the 48.0 above, the price is 148.
									price = price + ((int) strPrice);
									message = String.format(message, str16,
											equipment.getName(), price);

									// Types above 5 replace the formatted message with a warning
									// and need two typed confirmations. The price computed above
									// is carried into the second dialog.
									if(equipment.getEquipmentRaw().getType()>5){
										message = "战守器械装备价值较高，卖出可能会造成严重损失不建议您卖出！如果仍需卖出请输入“<font color=\"#FFFF00\">ok</font>”";

										final int warEqPrice=price;

										dialog.setMessage(message);
										dialog.setEditText("");
										dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// The input is trimmed, and either "卖" or a
												// case-insensitive "ok" is accepted. Any other
												// input, including an empty box, cancels the sale
												// with a toast.
												String str = dialog.getEditString();
												str=str.trim();
												if(("卖".equals(str))||("ok".equalsIgnoreCase(str))){
													final MsgDialog warMsg = MsgDialog.getInstance();
													// Both reward amounts are looked up by the item's
													// colour from SellWarEqGetZhanjiRongyuMgr.
													int getZhanji=	SellWarEqGetZhanjiRongyuMgr.getInstance().getZhanjiValue(equipment.getEquipmentRaw().getColor());
													int getRongYu=SellWarEqGetZhanjiRongyuMgr.getInstance().getRongyuValue(equipment.getEquipmentRaw().getColor());
													String warTips=String.format("将该装备降到1级并卖出可获得<font color=\"#FFFF00\">%1$s</font>战绩值、<font color=\"#FFFF00\">%2$s</font>荣誉值、<font color=\"#FFFF00\">%3$s</font>银币,这是一件贵重道具，请输入“<font color=\"#FFFF00\">ok</font>”确认卖出",getZhanji,getRongYu,warEqPrice);
													warMsg.setMessage(warTips);
													warMsg.setEditText("");
													warMsg.setConfirm("").setOnClickListener(new View.OnClickListener() {
														
														@Override
														public void onClick(View v) {
															String str = warMsg.getEditString();
															str = str.trim();
															// Only this second, matching input records the sale
															// and sends protocol 503 for the item.
															if(("卖".equals(str))||(("ok".equalsIgnoreCase(str)))){
																getViewInterface().recordSellInfo(
																		equipment.getEquipmentRaw().getId());

																GameMain.getInstance().sendMsgToServerCheckWaiting(
																		ProtocolDefine
																				.makeProtocolMsg(
																						503, equipment.getId()),
																		10503);
																getViewInterface().changeFlicker();
																warMsg.close();
															}else {
																ToastMgr.getInstance().showToast("输入有误，卖出取消");
																dialog.close();
															}
														}
													});
													warMsg.show();
													}else {
														ToastMgr.getInstance().showToast("输入有误，卖出取消");
														dialog.close();
													}
											}
										});

									}else{
										// Colours below 5 get a plain confirm with no text field
										// (setEditText(null)). Confirming records the sale and
										// sends 503 at once.
										if (equipment.getEquipmentRaw().getColor() < 5) {

											dialog.setMessage(message);
											dialog.setEditText(null);
											dialog.setConfirm("").setOnClickListener(
													new View.OnClickListener() {
														@Override
														public void onClick(View v) {
											        		getViewInterface()
																.recordSellInfo(
																		equipment.getEquipmentRaw().getId());

														GameMain.getInstance().sendMsgToServerCheckWaiting(
																		ProtocolDefine
																				.makeProtocolMsg(
																						503, equipment.getId()),
																		10503);
																getViewInterface().changeFlicker();
																dialog.close();
														}
													});
										} else {
											// Reset every time this branch runs, so a stale value
											// from an earlier item cannot trigger the second
											// dialog.
											isOrangeEquipment = false;
											if (equipment.getEquipmentRaw()
													.getColor() >= 7) {
												message = "橙色装备价值较高，卖出可能会造成严重损失，不建议您卖出！如果仍需要卖出请输入“<font color=\"#FFFF00\">ok</font>”";
												// Colour 7 and above only warns here. The
												// material-return details are shown in a second
												// dialog after the first "ok".
												isOrangeEquipment = true;
											} else if (equipment
													.getEquipmentRaw()
													.getColor() == 6) {
												// For colour 6, the message lists the materials
												// returned by getCollectMatiralReturn plus the raw
												// sell price in silver. It does not use the
												// level-refund price computed above.
												message = String
														.format("将该装备降到1级并卖出可获得<font color=\"#FFFF00\">%s</font>,这是一件贵重道具，请输入“<font color=\"#FFFF00\">ok</font>”确认卖出",
																EquipmentBetterUtil.getMaterialContent(equipment
																		.getEquipmentRaw()
																		.getCollectMatiralReturn())
																		+ ","
																		+ equipment
																				.getEquipmentRaw()
																				.getSellPrice()
																		+ "银币");
											} else {
												// Colour 5 only references %3$s, so the colour and
												// name arguments passed below go unused and only the
												// computed price appears.
												message = "将该装备降到1 级并卖出可获得<font color=\"#FFFF00\">%3$s</font><font color=\"#FFFF00\">银币</font>,这是一件贵重道具，请输入“<font color=\"#FFFF00\">ok</font>”确认卖出";
												message = String
														.format(message,
																"#FFFF00",
																equipment
																		.getName(),
																price);
											}
											dialog.setMessage(message);
											dialog.setEditText("");
											dialog.setConfirm("").setOnClickListener(
													new View.OnClickListener() {
														@Override
														public void onClick(View v) {
															String str = dialog
																	.getEditString();
															str = str.trim();
															if ("卖".equals(str)
																	|| ("ok"
																			.equalsIgnoreCase(str))) {
																// Reads the field set when the dialog was built.
																// True means colour 7 or above, which needs a second
																// typed confirmation before sending.
																if (isOrangeEquipment == true) {
																	final MsgDialog msgDialog = MsgDialog
																			.getInstance();
																	String message = String
																			.format("将该装备降到1级并卖出可获得<font color=\"#FFFF00\">%s</font>,这是一件贵重道具，请输入“<font color=\"#FFFF00\">ok</font>”确认卖出",
																					EquipmentBetterUtil
																							.getMaterialContent(equipment
																									.getEquipmentRaw()
																									.getCollectMatiralReturn())
																							+ ","
																							+ equipment
																									.getEquipmentRaw()
																									.getSellPrice()
																							+ "银币");
																	msgDialog
																			.setMessage(message);
																	msgDialog
																			.setEditText("");
																	msgDialog
																			.setConfirm(
																					"")
																			.setOnClickListener(
																					new View.OnClickListener() {
																						@Override
																						public void onClick(
																								View v) {
																							String str = msgDialog
																									.getEditString();
																							str = str
																									.trim();
																							if (("卖")
																									.equals(str)
																									|| (("ok")
																											.equalsIgnoreCase(str))) {
																								getViewInterface()
																										.recordSellInfo(
																												equipment
																														.getEquipmentRaw()
																														.getId());

																								GameMain.getInstance().sendMsgToServerCheckWaiting(
																										ProtocolDefine
																												.makeProtocolMsg(
																														503,
																														equipment
																																.getId()),
																										10503);
																								getViewInterface()
																										.changeFlicker();
																								msgDialog
																										.close();
																							} else {
																								ToastMgr.getInstance()
																										.showToast("输入有误，卖出取消");
																								msgDialog
																										.close();
																							}
																						}
																					});
																	msgDialog
																			.show();

																} else {
																	getViewInterface()
																			.recordSellInfo(
																					equipment
																							.getEquipmentRaw()
																							.getId());

																	GameMain.getInstance().sendMsgToServerCheckWaiting(
																			ProtocolDefine
																					.makeProtocolMsg(
																							503,
																							equipment.getId()),
																			10503);
																	getViewInterface()
																			.changeFlicker();
																	dialog.close();
																}
															} else {

																ToastMgr.getInstance()
																		.showToast(
																				"输入有误，卖出取消");
																dialog.close();
															}
														}
													});
										}
									}
									// Shows whichever sell dialog was configured above. The
									// war-equipment and colour 5+ branches have already installed
									// their typed-input listeners on dialog.
									dialog.showAuto();
								}
							}
						}
					}
				});

		// 批量卖出
		getViewInterface().setDemoteButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The action is chosen by the button's current label text: "领取" claims and
						// "批量卖出" batch sells. Any other label does nothing.
						final Equipment equipment = getViewInterface()
								.getCurrentEquipment();
						if (((Button) v).getText().toString().equals("领取")) {// 领取
							// Sends protocol 506 with the current equipment id and waits for reply
							// 10506; no confirmation dialog is shown.
							GameMain.getInstance().sendMsgToServerCheckWaiting(
									ProtocolDefine.makeProtocolMsg(506,
											equipment.getId()), 10506);
							getViewInterface().changeFlicker();
						} else if (((Button) v).getText().toString().equals("批量卖出")) {
							// The prompt asks to sell everything below yellow quality that is
							// neither upgraded nor mounted.
							String message = "  您确定卖出所有<font color=\"#FFFF00\">黄色品质以下</font>并且\n<font color=\"#FFFF00\">未强化、未镶嵌战魂</font>的装备吗？";
							final MsgDialog batchSellMsg = MsgDialog
									.getInstance();
							batchSellMsg.setMessage(message);
							batchSellMsg.setConfirm("").setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {

											// The batch-sell info is recorded before the request
											// is sent. The reply arrives as message 10514 and is
											// handled by BatchSell.
											getViewInterface().recordBatchSellInfo();
											GameMain.getInstance().sendMsgToServerCheckWaiting(
													ProtocolDefine
															.makeProtocolMsg(512),
													10514);
											getViewInterface().changeFlicker();
											batchSellMsg.close();
										}
									});

							batchSellMsg.showAuto();

						}
					}
				});

		// 装备绑定
		getViewInterface().setBindingButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final MsgDialog msg = MsgDialog.getInstance();
						final Equipment equipment = getViewInterface()
								.getCurrentEquipment();
						// Logs the lock state and unlock time only when logging is enabled.
						if(Log.enable){
							Log.i("binding", "controller装备绑定状态:"+equipment.getLockstate()+"装备解绑时间:"+equipment.getLockTime());
						}
						String message = "";
						// Lock state 0 is unbound, 1 is bound and any other value is treated as
						// unbinding in progress. Each gets its own prompt.
						if (equipment.getLockstate() == 0) {// 绑定
							message = "绑定不影响装备的任何属性效果，但可防止装备误出售或被盗号玩家恶意卖出，解除绑定需要48小时。确认现在绑定装备么?";
						} else if (equipment.getLockstate() == 1) {// 解绑装备
							message = "解除绑定后装备才可出售，解除绑定需要48小时，确认现在解绑装备吗?";
						} else {// 取消解绑
							message = "装备当前解绑中，需要中止解绑吗？中止解绑后再次解绑仍然需要48小时.";
						}

						msg.setMessage(message);
						// The state is captured when the dialog opens, so the confirm action
						// matches the prompt even if the equipment changes meanwhile.
						final int bindLockState = equipment.getLockstate();
						msg.setConfirm("").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// States 0, 1 and 2 send protocols 517, 518 and 519,
										// waiting for 10519, 10520 and 10521. Any other state only
										// closes the dialog.
										if (bindLockState == 0) {
											GameMain.getInstance().sendMsgToServerCheckWaiting(
													ProtocolDefine
															.makeProtocolMsg(
																	517,
																	equipment
																			.getId()),
													10519);
										} else if (bindLockState == 1) {
											GameMain.getInstance().sendMsgToServerCheckWaiting(
													ProtocolDefine
															.makeProtocolMsg(
																	518,
																	equipment
																			.getId()),
													10520);
										} else if (bindLockState == 2) {
											GameMain.getInstance().sendMsgToServerCheckWaiting(
													ProtocolDefine
															.makeProtocolMsg(
																	519,
																	equipment
																			.getId()),
													10521);
										}
										msg.close();
									}
								});
						msg.showAuto();

					}

				});

		// 购买仓库位置
		getViewInterface().setBuySpaceButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final MsgDialog buyMsg = MsgDialog.getInstance();
						int num = GameModel.getInstance().getModelDataRoot()
								.getEquipmentModelData().getStoreCapacity();
						// A capacity of 50 or more is rejected locally before any dialog opens.
						if (num >= 50) {
							ToastMgr.getInstance().showToast("仓库位最多只能50个");
							return;
						}

						// The gold price comes from Common.getBuySpacePrice() and is shown in the
						// prompt.
						String message = String.format("确认要花费<font color=\"#FFFF00\">%s金币</font>购买1个仓库位置？",Common.getBuySpacePrice());

						buyMsg.setMessage(message);

						buyMsg.setConfirm("").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// Protocol 505 is sent only after confirmation. Its reply
										// 10505 makes ShowEquimentPositon refresh the warehouse.
										getViewInterface().changeFlicker();
										GameMain.getInstance().sendMsgToServerCheckWaiting(
												ProtocolDefine
														.makeProtocolMsg(505),
												10505);

										buyMsg.close();
									}
								});
						buyMsg.showAuto();

					}
				});

		getViewInterface().setWarehouse_to_equipOnclickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Switches screens by posting message -700 to the main thread.
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-700));
					}
				});
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			// Always valid, so callbacks are delivered for as long as the bindings exist, from
			// attach until unbindAll.
			return true;
		}

		/**
		 * Fires when the store capacity at "eq.stc" changes, such as after buying a slot, and only
		 * redraws the capacity display.
		 */
		@BindToData("eq.stc")
		public void updateStoreCapacity(byte oldValue, byte newValue,
				Object[] locateKeys) {
			if (Log.enable)
				Log.e("WareHouseViewController", "updateStoreCapacity");
			getViewInterface().RefreshSpace();
		}

		/**
		 * A replaced equipment list redraws the warehouse from index 0 and then the capacity.
		 */
		@BindToData("eq.el")
		public void updateEquipmentList(EquipmentList oldValue,
				EquipmentList newValue, Object[] locateKeys) {
			if (Log.enable)
				Log.e("WareHouseViewController", "updateEquipmentList");
			getViewInterface().RefreshWareHouse(0);
			getViewInterface().RefreshSpace();
		}

		/**
		 * A change to a single list element triggers the same full redraw from index 0 as a list
		 * change. locateKeys[0] holds the element's index.
		 */
		@BindToData("eq.el._E")
		public void updateEquipment(Equipment oldValue, Equipment newValue,
				Object[] locateKeys) {
			if (Log.enable)
				Log.e("WareHouseViewController", "updateEquipment");
			((Integer) locateKeys[0]).intValue();// 位置idx
			getViewInterface().RefreshWareHouse(0);
			getViewInterface().RefreshSpace();
		}

		/*
		 * 批量卖出协议处理
		 * */
		@BindToMessage(10514)
		public void BatchSell(Message msg) {
			if (Log.enable) {
				Log.e("WareHouseViewController",
						"WareHouse_BatchSell_resp==" + msg.toString());
			}

			JSONArray ja = (JSONArray) msg.obj;
			// optInt returns 0 for a missing or non-numeric entry, so an empty array counts as a
			// successful result with zero silver.
			int result = ja.optInt(0);
			if(result==0){
				// Index 1 is the silver gained. A value of zero or less means nothing qualified,
				// and the toast restates the rule of below yellow and not upgraded.
				if (ja.optInt(1)<=0) {
					ToastMgr.getInstance().showToast("只能卖出黄色以下并且未强化的物品");
				}else {
					ToastMgr.getInstance().showToast(String.format("批量卖出成功，获得%s银币",ja.optInt(1)));
				}
			}else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		/*
		 * 装备绑定消息处理 10519
		 * */
		@BindToMessage(10519)
		public void Receive_equipment_bind_resp(Message msg) {
			if (Log.enable)
				Log.e("WareHouseViewController",
						"WareHouse_BatchSell_resp==" + msg.toString());

			JSONArray ja = (JSONArray) msg.obj;
			// Result 0 is success, so the labels switch to bound with an unbind button. Result 1
			// is failure, and any other value shows the illegal-operation toast.
			int result = ja.optInt(0);
			if(result==0){
				ToastMgr.getInstance().showToast("绑定成功");
				getViewInterface().SetBindEqTV("绑定");
				getViewInterface().setBindBtnTV("解绑");
			}else if (result == 1) {
				ToastMgr.getInstance().showToast("绑定失败");;
			}else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		/*
		 * 装备解除绑定 10520
		 * */
		@BindToMessage(10520)
		public void Receive_equipment_quit_bind_resp(Message msg) {
			//0,成功 / 1, 失败
			if (Log.enable)
				Log.e("WareHouseViewController",
						"WareHouse_BatchSell_resp==" + msg.toString());

			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			// Result 0 starts the unbind countdown, so the labels change to unbinding with a
			// cancel button. This matches lock state 2 in the binding dialog.
			if(ja.optInt(0)==0){
				ToastMgr.getInstance().showToast("开始解绑倒计时");
				getViewInterface().SetBindEqTV("解绑中");
				getViewInterface().setBindBtnTV("取消解绑");
			}else if (ja.optInt(0) == 1) {
				ToastMgr.getInstance().showToast("解除绑定失败");
			}else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		/*
		 * 取消解除绑定 10521
		 * */
		@BindToMessage(10521)
		public void Receive_equipment_cancel_quit_bind_resp(Message msg) {

			if (Log.enable)
				Log.e("WareHouseViewController",
						"WareHouse_BatchSell_resp==" + msg.toString());

			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			// A successful cancel returns the labels to the bound state, the same labels as a
			// successful bind.
			if(result == 0){
				ToastMgr.getInstance().showToast("取消解绑成功");
				getViewInterface().SetBindEqTV("绑定");
				getViewInterface().setBindBtnTV("解绑");
			}else if (result == 1) {

				ToastMgr.getInstance().showToast("解除绑定失败");
			}else{

				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		/*
		 * 处理购买仓库位置消息
		 * */
		@BindToMessage(10505)
		public void ShowEquimentPositon(Message msg) {
			// Only refreshes the warehouse from index 0. The capacity display is updated
			// separately by updateStoreCapacity when "eq.stc" changes.
			getViewInterface().RefreshWareHouse(0);
		}
	}
}
