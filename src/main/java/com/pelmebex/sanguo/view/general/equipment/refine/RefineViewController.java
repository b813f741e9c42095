/*
 * Connects the equipment refine screen to the game server and keeps it in step with server
 * responses. Each time the view attaches, click listeners are registered on the view interface and
 * BindProcessor is bound for messages and data; detaching unbinds it. Click handlers read the
 * selected equipment and the player's gold and silver from GameModel and check that the player can
 * pay. They may then ask through MsgDialog or RefineConfirmView, and finally send a protocol
 * request paired with the response id that a BindProcessor method handles. State shared across
 * handlers includes _equipmentId, the reused dialog field, the static show-cooldown timestamps,
 * and static flags on RefineConstant and RefineBatchView.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.google.gson.Gson;
import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.equipment.attributExchange.AttributeExchangeView;

import java.util.HashMap;

import org.json.JSONArray;

public class RefineViewController extends GameViewControllerBase<IRefineView> {

	/**
	 * Set by a list click or by the attribute exchange button. updateEquipment scrolls the list to
	 * this id, while every other handler uses the view's current selection instead.
	 */
	int _equipmentId;

	/**
	 * Handed to BindManager on the next line, then bound on each attach and released on detach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	private final String TAG = RefineViewController.class.getSimpleName();

	/**
	 * Several handlers reassign this to MsgDialog.getInstance() and reuse it. The nested confirm
	 * listeners read the field when clicked rather than a captured local, so they act on whatever
	 * dialog it then holds.
	 */
	private MsgDialog dialog = null;

	// 点击显示按钮的时间代码

	private static long nowTime = 0;
	/**
	 * Static, so the show cooldown is shared by every controller instance and persists after this
	 * one is gone. It starts at 0, so the first show always passes the interval check.
	 */
	private static long sendLastTime = 0;
	/**
	 * Evaluated once, when the controller is constructed, so a VIP change afterwards is not seen
	 * by this instance.
	 */
	private boolean vip = GameModel.getInstance().getModelDataRoot()
			.getPlayerInfoData().getVipLevel() > 0;
	/**
	 * The show cooldown in milliseconds, reassigned on every show click before it is compared.
	 */
	private int Frequency = 0;

	public RefineViewController(IRefineView viewInterface) {
		super(viewInterface);
		// The returned value is not used.
		GameModel.getInstance().getModelDataRoot().getRefineBatchModelData();
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Pairs with the two bind calls in onViewAttachedToWindow, which run on every attach, so
		// every detach has to release them.
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens on every attach, not only the first. It registers both the data-path
		// handler and the message-id handlers declared in BindProcessor.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		getViewInterface().setEquipmentItemOnClickListener(
				new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// List items are string maps. If the "equipmentId" key is missing, get
						// returns null and Integer.parseInt throws NumberFormatException.
						HashMap<String, String> wdata = (HashMap<String, String>) parent
								.getItemAtPosition(position);
						int equipmentId = Integer.parseInt(wdata
								.get("equipmentId"));
						Equipment e = GameModel.getInstance()
								.getModelDataRoot().getEquipmentModelData()
								.getEquipment(equipmentId);
						
						getViewInterface().selectById(equipmentId);
						getViewInterface().setDetail(e);
						// Remembered so that updateEquipment can scroll back to this row after it
						// rebuilds the list.
						_equipmentId = equipmentId;
					}
				});
		getViewInterface().setOpenButtonOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Final so the nested listeners can capture them. The price is computed
						// once, when the dialog opens, and the later gold check compares against
						// that same pay.
						final int equipmentId = getViewInterface()
								.getSelectedEquipmentId();
						final int pay = RefineConstant
								.getOpenGoldFromEquipmentId(equipmentId);
						dialog = MsgDialog.getInstance();
						dialog.setMessage(String.format(
								"是否花费%s金币为该装备额外增加一条副属性？", pay));
						dialog.setConfirm("开光").setOnClickListener(
								new OnClickListener() {
									@Override
									public void onClick(View v) {
										// Gold is read again when the player confirms, not when
										// the dialog opened. With 40 gold and pay 50, the dialog
										// closes and a not-enough-gold toast appears.
										int gold = GameModel.getInstance()
												.getModelDataRoot()
												.getPlayerInfoData().getGold();
										Equipment e = GameModel.getInstance()
												.getModelDataRoot()
												.getEquipmentModelData()
												.getEquipment(equipmentId);
										if (gold >= pay) {
											dialog.close();
											// A pending refine result blocks opening. The same
											// dialog instance is refilled with keep (request 515
											// with false) and replace (515 with true). No open
											// request is sent in this branch, so the player has to
											// confirm again afterwards.
											if (e.hasAttForChange()) {
												dialog.setMessage("当前有洗练的属性未处理，请先选择替换或维持");
												dialog.setConfirm("维持")
														.setOnClickListener(
																new OnClickListener() {
																	@Override
																	public void onClick(
																			View v) {
																		dialog.close();
																		GameMain.getInstance()
																				.sendMsgToServer(
																						ProtocolDefine.makeProtocolMsg(
																								515,
																								equipmentId,
																								false),
																						10517);
																	}
																});
												dialog.setCancel("替换")
														.setOnClickListener(
																new OnClickListener() {
																	@Override
																	public void onClick(
																			View v) {
																		dialog.close();
																		GameMain.getInstance()
																				.sendMsgToServer(
																						ProtocolDefine.makeProtocolMsg(
																								515,
																								equipmentId,
																								true),
																						10517);
																	}
																});
												dialog.showAuto();
											} else {
												// Request 516 is answered with message 10518. Its
												// handler refreshes the special label only when the
												// result code is 0.
												GameMain.getInstance()
														.sendMsgToServer(
																ProtocolDefine
																		.makeProtocolMsg(
																				516,
																				equipmentId),
																10518);
											}
										} else {
											dialog.close();
											ToastMgr.getInstance().showToast(
													"金币不足");
										}
									}
								});
						dialog.setCancel("");
						dialog.showAuto();
					}
				});

		getViewInterface().setRefineButtonOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clears the alert flag that the change button later reads through
						// getNeedAlert.
						getViewInterface().resetNeedAlert();
						int refineType = getViewInterface().getRefineType();
						int equipmentId = getViewInterface()
								.getSelectedEquipmentId();
						Equipment e = GameModel.getInstance()
								.getModelDataRoot().getEquipmentModelData()
								.getEquipment(equipmentId);
						int gold = GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getGold();
						int sliver = GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getSilver();
						int requireGoldToLockRefine = getViewInterface()
								.getRequireGoldToLockRefine();
						// Silver cost of one refine. The batch handler multiplies the same value
						// by ten.
						int refineSilver = RefineConstant
								.getRefineSilverFormEquipmentId(equipmentId);

						// When the equipment has no refine attribute, the click does nothing and
						// shows no toast.
						if (e.hasRefineAtt()) {
							// Type 0 is paid in silver and sends only the id and type. Any other
							// type is checked against gold and also sends the per-attribute lock
							// flags.
							if (refineType == 0) {
								if (sliver < refineSilver) {
									ToastMgr.getInstance().showToast("银币不足");
								} else {
									GameMain.getInstance().sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(
													514,
													equipmentId, refineType),
											10516);
								}
							} else {
								if (gold < requireGoldToLockRefine) {
									ToastMgr.getInstance().showToast("金币不足");
								} else {
									// With every attribute locked, a refine could not change
									// anything, so only an information dialog is shown and no
									// request is sent.
									if (getViewInterface().isLockAll()) {
										dialog = MsgDialog.getInstance();
										dialog.setMessage("您已锁定所有附加属性的种类和数值，洗炼将不会发生变化");
										dialog.setConfirm("确定");
										dialog.showAuto();
									} else {

										// Copies the view's per-attribute flags in order into a
										// JSONArray passed as the fourth protocol argument. For
										// example, {1,0,1} becomes [1,0,1].
										int[] isRefine = getViewInterface()
												.isRefine();
										JSONArray array = new JSONArray();
										for (int i = 0; i < isRefine.length; i++) {
											array.put(isRefine[i]);
										}

										GameMain.getInstance()
												.sendMsgToServer(
														ProtocolDefine
																.makeProtocolMsg(
																		514,
																		equipmentId,
																		refineType,
																		array),
														10516);
									}
								}
							}
						}
					}
				});
		getViewInterface().setBatchRefineButtonOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						getViewInterface().resetNeedAlert();
						int refineType = getViewInterface().getRefineType();
						int equipmentId = getViewInterface()
								.getSelectedEquipmentId();
						Equipment e = GameModel.getInstance()
								.getModelDataRoot().getEquipmentModelData()
								.getEquipment(equipmentId);
						int gold = GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getGold();
						int sliver = GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getSilver();
						// A batch refine runs ten times, so both costs are the single price times
						// ten. A lock price of 20 gold becomes 200, and that figure is both
						// checked and shown in the confirm text.
						int requireGoldToLockRefine = getViewInterface()
								.getRequireGoldToLockRefine() * 10;
						int refineSilver = RefineConstant
								.getRefineSilverFormEquipmentId(equipmentId) * 10;

						if (e.hasRefineAtt()) {
							if (refineType == 0) {
								if (sliver < refineSilver) {
									ToastMgr.getInstance().showToast("银币不足");
								} else {

									// This static flag decides whether a confirm popup appears
									// first. No checkbox listener is attached to the silver popup
									// here, so this handler never changes the flag.
									if (RefineBatchView.isRefineShow) {
										// 弹出确认框
										RefineConfirmView refineConfirmView = (RefineConfirmView) GameMain
												.getInstance()
												.getActivity()
												.getLayoutInflater()
												.inflate(
														R.layout.refine_batch_confirm,
														null);
										String text1 = "\t批量洗炼10次，然后在产生的洗炼结果中挑选其中一次结果保存。";
										String text2 = String
												.format("\t批量普通洗炼10次共需%s银币。",
														refineSilver);
										String text3 = "\t您确定要进行批量洗炼吗？";
										refineConfirmView.setTextInfo(text1,
												text2, text3);
										// The popup holds the prepared request and its response id
										// 10525. It sends them itself when the player agrees, and
										// the 10525 handler then opens the result window.
										refineConfirmView
												.setSendMessage(
														ProtocolDefine.makeProtocolMsg(
																523,
																equipmentId,
																refineType),
														10525);
										GameMain.getInstance()
												.getGameStage()
												.setPopupWindow(
														refineConfirmView, true);
									} else {
										GameMain.getInstance().sendMsgToServer(
												ProtocolDefine.makeProtocolMsg(
														523,
														equipmentId, refineType),
												10525);
									}

								}
							} else {
								if (gold < requireGoldToLockRefine) {
									ToastMgr.getInstance().showToast("金币不足");
								} else {
									if (getViewInterface().isLockAll()) {
										dialog = MsgDialog.getInstance();
										dialog.setMessage("您已锁定所有附加属性的种类和数值，洗炼将不会发生变化");
										dialog.setConfirm("确定");
										dialog.showAuto();
									} else {

										int[] isRefine = getViewInterface()
												.isRefine();
										JSONArray array = new JSONArray();
										for (int i = 0; i < isRefine.length; i++) {
											array.put(isRefine[i]);
										}

										// Same choice as the silver path, but driven by the
										// separate gold flag, which this handler's checkbox can
										// switch off.
										if (RefineBatchView.isGoldRefineShow) {
											// 弹出确认框
											RefineConfirmView refineConfirmView = (RefineConfirmView) GameMain
													.getInstance()
													.getActivity()
													.getLayoutInflater()
													.inflate(
															R.layout.refine_batch_confirm,
															null);
											String text1 = "\t批量洗炼10次，然后在产生的洗炼结果中挑选其中一次结果保存。";
											String text2 = String
													.format("\t批量定向洗炼10次共需%s金币。",
															requireGoldToLockRefine);
											String text3 = "\t您确定要进行批量洗炼吗？";
											refineConfirmView.setTextInfo(
													text1, text2, text3);
											refineConfirmView
													.setSendMessage(
															ProtocolDefine
																	.makeProtocolMsg(
																			523,
																			equipmentId,
																			refineType,
																			array),
															10525);
											// Ticking the checkbox sets isGoldRefineShow to false,
											// so later gold batch refines skip the popup and send
											// request 523 directly. Unticking sets it back to
											// true.
											refineConfirmView
													.setOnCheckBoxListener(new OnCheckedChangeListener() {
														@Override
														public void onCheckedChanged(
																CompoundButton buttonView,
																boolean isChecked) {
															RefineBatchView.isGoldRefineShow = !isChecked;
														}
													});
											GameMain.getInstance()
													.getGameStage()
													.setPopupWindow(
															refineConfirmView,
															true);
										} else {
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			523,
																			equipmentId,
																			refineType,
																			array),
															10525);
										}
									}
								}
							}
						}
					}
				});
		getViewInterface().setBatchRefineResultButtonOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reopens the batch result window from the current selection without
						// sending any request.
						openResultWindown();
					}
				});

		getViewInterface().setAttributeExchangeButtonOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						AttributeExchangeView v = (AttributeExchangeView) GameMain
								.getInstance()
								.getActivity()
								.getLayoutInflater()
								.inflate(R.layout.attribute_exchange, null);
						GameMain.getInstance().getGameStage()
								.setPopupWindow(v, true);

						// After the exchange popup is shown, the selected id travels to the main
						// thread in arg1 of message -5500 and is also stored in _equipmentId.
						Message msgWithId = MessageFactory
								.creatMessage(-5500);
						msgWithId.arg1 = getViewInterface()
								.getSelectedEquipmentId();
						_equipmentId = msgWithId.arg1;
						GameMain.getInstance().sendMsgToMainThread(msgWithId);
					}
				});

		getViewInterface().setKeepButtonOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final int equipmentId = getViewInterface().getSelectedEquipmentId();
				Equipment e = GameModel.getInstance().getModelDataRoot()
						.getEquipmentModelData().getEquipment(equipmentId);
				// When checkHighAtt reports a high-quality pending attribute, the keep is
				// confirmed first, because keeping discards that pending result. Otherwise request
				// 515 with false is sent at once.
				boolean hasHighAtt = RefineConstant.checkHighAtt(e);
				if (hasHighAtt) {

					// This local shadows the dialog field, so the confirm listener below closes
					// this exact instance.
					final MsgDialog dialog = MsgDialog.getInstance();
					dialog.setMessage("您当前洗炼有红色或以上品质的副属性，选择维持后，将不会保存，确定维持吗？");
					dialog.setConfirm("确定").setOnClickListener(
							new OnClickListener() {
								@Override
								public void onClick(View view) {
									dialog.close();
									GameMain.getInstance()
											.sendMsgToServer(
													ProtocolDefine
															.makeProtocolMsg(
																	515,
																	equipmentId,
																	false),
													10517);
								}
							});
					dialog.showAuto();

				} else {
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									515,
									equipmentId, false),
							10517);
				}

			}
		});

		getViewInterface().setEquipmentShowOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// 获取当前时间
						nowTime = Common.Now();
						// Both branches set 60,000 ms, so the cooldown is one minute whatever the
						// VIP level.
						if (vip) {
							Frequency = 60 * 1000;
						} else {
							Frequency = 60 * 1000;
						}
						// 如果当前时间比上次发送时间大于规定的多少毫秒进入分享
						if (nowTime - sendLastTime > Frequency) {

							if (Log.enable) {
								Log.i("team", "当前时间:" + nowTime + " 上次发送时间:"
										+ sendLastTime + " 时间间隔:"
										+ (nowTime - sendLastTime));
							}

							if (Log.enable) {
								Log.i("team", "时间间隔小于Frequency？"
										+ (nowTime - sendLastTime <= Frequency)
										+ " Frequency=" + Frequency);
							}

							// The returned nickname is not used.
							GameModel.getInstance().getModelDataRoot()
									.getPlayerInfoData().getNickName();

							int eqId = getViewInterface()
									.getSelectedEquipmentId();
							Equipment e = GameModel.getInstance().getModelDataRoot()
									.getEquipmentModelData().getEquipment(eqId);

							// Before serializing, the equipment is filled with its gem refine
							// value and, from player level 105 upward, with one entry of the
							// science list.
							e.setGemRefine(GemConstant.getGemRefine(e));
							
							if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >=105){
								BrilliantHouseScienceModelData scillantSevel =  GameModel.getInstance().getModelDataRoot().getBrilliantHouseScienceModelData();
								int type1 = e.getEquipmentRaw().getType();										
									// Maps equipment type to a science list index: 0→0, 4→1, 2→2,
									// 1→3, 3→4, 5→5. Any other type leaves the science value
									// untouched.
									if(type1 == 0){
										e.setScillantSevel(scillantSevel.getScienceList()[0]);
									}else if(type1 == 4){
										e.setScillantSevel(scillantSevel.getScienceList()[1]);
									}else if(type1 == 2){
										e.setScillantSevel(scillantSevel.getScienceList()[2]);
									}else if(type1 == 1){
										e.setScillantSevel(scillantSevel.getScienceList()[3]);
									}else if(type1 == 3){
										e.setScillantSevel(scillantSevel.getScienceList()[4]);
									}else if(type1 == 5){
										e.setScillantSevel(scillantSevel.getScienceList()[5]);
									}
							}

							// Gson serializes the whole Equipment, including the values just set,
							// and the JSON string goes to the main thread as message -305.
							Gson gson = new Gson();
							String str = gson.toJson(e);
							if (Log.enable) {
								Log.i("SHOWEQ", str.toString());
							}

							GameMain.getInstance().sendMsgToMainThread(
									MessageFactory.creatMessage(
											-305, str));

							ToastMgr.getInstance().showToast("展示成功");
							// The timestamp is updated only on the success branch, so clicks
							// rejected during the cooldown do not extend it.
							sendLastTime = nowTime;

							if (Log.enable) {
								Log.i("team", "当前时间:" + nowTime + " 上次发送时间:"
										+ sendLastTime);
							}
						} else {
							if (Log.enable) {
								Log.i("team", "当前时间:" + nowTime + " 上次发送时间:"
										+ sendLastTime + " 时间间隔"
										+ (nowTime - sendLastTime));
							}

							ToastMgr.getInstance().showToast("展示CD中，请稍后再试!");
						}
					}
				});

		getViewInterface().setChangeButtonOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						final int equipmentId = getViewInterface()
								.getSelectedEquipmentId();
						int refineType = getViewInterface().getRefineType();
						// A silver-type replace is sent at once. Other types first warn that the
						// new attribute may be worse, but only when the view's alert flag is set.
						if (refineType == 0) {
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(
											515,
											equipmentId, true),
									10517);
						} else {
							final boolean needAlert = getViewInterface()
									.getNeedAlert();
							if (needAlert) {
								dialog = MsgDialog.getInstance();
								dialog.setMessage("新附属可能低于原附属，您确定替换吗？");
								dialog.setConfirm("确定").setOnClickListener(
										new OnClickListener() {
											@Override
											public void onClick(View v) {
												dialog.close();
												GameMain.getInstance()
														.sendMsgToServer(
																ProtocolDefine
																		.makeProtocolMsg(
																				515,
																				equipmentId,
																				true),
																10517);
											}
										});
								dialog.setCancel("");
								dialog.showAuto();
							} else {
								GameMain.getInstance()
										.sendMsgToServer(
												ProtocolDefine
														.makeProtocolMsg(
																515,
																equipmentId,
																true),
												10517);
							}
						}
					}
				});
		getViewInterface().sortOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The static flag keeps the sort mode across list refreshes and controller
				// instances. updateEquipment reads it to pick the matching refresh.
				if (RefineConstant.isSortByUsed) {
					// 取消排序
					getViewInterface().updateEquipmentList();
					RefineConstant.isSortByUsed = false;
				} else {
					// 按照已使用排序
					getViewInterface().sortByUsed();

					RefineConstant.isSortByUsed = true;

				}

			}
		});
	}

	/**
	 * Receives server responses by message id and equipment changes by data path. isBindValid
	 * returns true unconditionally, so binding never judges it stale.
	 */
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(10516)
		public void receiver_refine_equipment_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "refine_equipment_resp");
			}
			// Responses carry a JSONArray in msg.obj whose first element is the result code. Here
			// optInt(0) gives 0 when the element is absent, whereas the batch handlers below pass
			// a default of -1, so for them a missing code is not read as success.
			JSONArray args = (JSONArray) msg.obj;
			int result = args.optInt(0);
			if (Log.enable) {
				Log.d("TAG", "result:" + result);
			}
		}

		@BindToMessage(10518)
		public void receiver_refine_equipment_open_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "refine_equipment_open_resp");
			}
			JSONArray args = (JSONArray) msg.obj;
			int result = args.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
			// Only result 0 refreshes the label. Any other code is logged and otherwise ignored.
			if (result == 0) {
				getViewInterface().updateSpecialLabel();
			}
		}

		@BindToMessage(10517)
		public void receiver_refine_equipment_change_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "refine_equipment_change_resp");
			}
			JSONArray args = (JSONArray) msg.obj;
			int result = args.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
		}

		@BindToData("eq.el._E")
		public void updateEquipment(Equipment oldValue, Equipment newValue,
				Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "updateEquipment");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}

			// 判断是否需要重新按照使用的显示，如果是已使用的就重新刷新一遍
			if (!RefineConstant.isSortByUsed) {
				// Rebuilds the list in the current sort mode, so a changed equipment does not
				// reset a by-used ordering.
				getViewInterface().updateEquipmentList();

			} else {
				getViewInterface().sortByUsed();

			}

			// The detail and the selection follow newValue, but the scroll targets _equipmentId,
			// the last clicked or exchanged id, which can differ from newValue's id.
			getViewInterface().setDetail(newValue);
			getViewInterface().selectById(newValue.getId());
			getViewInterface().scrollById(_equipmentId);

		}

		@BindToMessage(10525)
		public void onReceiver_batch_refine_resp(Message msg) {

			JSONArray arr = (JSONArray) msg.obj;
			// The default of -1 makes an empty array count as failure, so nothing opens.
			int result = arr.optInt(0, -1);
			if (result == 0) {
				// 批量洗炼10已得结果
				openResultWindown();
				updataDetail();
			}

		}

		/**
		 * The choose, keep, one-equipment update, delete and info responses all redraw the detail
		 * on result 0 and ignore every other code.
		 */
		@BindToMessage(10526)
		public void onReceiver_batch_refine_choose_resp(Message msg) {
			JSONArray arr = (JSONArray) msg.obj;
			int result = arr.optInt(0, -1);
			if (result == 0) {
				updataDetail();
			}

		}

		@BindToMessage(10527)
		public void onReceiver_batch_refine_keep_resp(Message msg) {
			JSONArray arr = (JSONArray) msg.obj;
			int result = arr.optInt(0, -1);
			if (result == 0) {
				updataDetail();
			}
		}

		@BindToMessage(10528)
		public void onReceiver_batch_refine_one_equip_update(Message msg) {
			JSONArray arr = (JSONArray) msg.obj;
			int result = arr.optInt(0, -1);
			if (result == 0) {
				updataDetail();
			}
		}

		@BindToMessage(10529)
		public void onReceiver_batch_refine_delete_one_equip_update(Message msg) {
			JSONArray arr = (JSONArray) msg.obj;
			int result = arr.optInt(0, -1);
			if (result == 0) {
				updataDetail();
			}
		}

		@BindToMessage(10524)
		public void onReceiver_batch_refine_info_resp(Message msg) {
			JSONArray arr = (JSONArray) msg.obj;
			int result = arr.optInt(0, -1);
			if (result == 0) {
				updataDetail();
			}
		}

		/**
		 * Acts only when either of the two named setting parameters changed. It shows a toast and
		 * redraws the detail of the selected equipment with the current settings.
		 */
		@BindToMessage(-5000)
		public void RECEIVE_GAME_SETTING_CHARGED(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "RECEIVE_GAME_SETTING_CHARGED");
			}
			// 开光参数de更改
			if (GameSetting.getInstance().isSpecifyParamChanged(
					"resp")
					|| GameSetting.getInstance().isSpecifyParamChanged(
							"regp")) {
				ToastMgr.getInstance().showToast("活动参数已发生变化");
				Equipment e = GameModel.getInstance().getModelDataRoot()
						.getEquipmentModelData()
						.getEquipment(getViewInterface().getSelectedEquipmentId());
				getViewInterface().setDetail(e);
			}
		}
	}

	/**
	 * Looks up the view's current selection, not _equipmentId. Several response handlers rely on
	 * it after a successful code.
	 */
	private void updataDetail() {
		Equipment e = GameModel
				.getInstance()
				.getModelDataRoot()
				.getEquipmentModelData()
				.getEquipment(
						getViewInterface().getSelectedEquipmentId());
		getViewInterface().setDetail(e);
	}

	/**
	 * Builds the batch window from the current selection, type and single-refine prices (not
	 * multiplied by ten), and shows it as a child window of the game stage.
	 */
	private void openResultWindown() {
		int equipmentId = getViewInterface().getSelectedEquipmentId();
		int refineType = getViewInterface().getRefineType();
		int requireGoldToLockRefine = getViewInterface()
				.getRequireGoldToLockRefine();
		int refineSilver = RefineConstant
				.getRefineSilverFormEquipmentId(equipmentId);

		RefineBatchView view = (RefineBatchView) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.refine_batch, null);
		view.setRefineEquipId(equipmentId);
		view.setRefineType(refineType);

		view.setRefineSilver(refineSilver);
		view.setRequireGoldToLockRefine(requireGoldToLockRefine);

		GameMain.getInstance().getGameStage().setChildWindow(view, true);
	}

}
