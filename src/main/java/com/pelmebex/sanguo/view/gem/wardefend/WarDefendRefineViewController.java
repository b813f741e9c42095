/*
 * Drives the refining screen for the items whose ids 6 to 8 index the names 拒马, 法阵 and 橹盾 through
 * n[id-6]. Each attach binds BindProcessor's handlers, sends requests 3707 and 1726, and wires the
 * item and refine button clicks. A refine click checks level, cost and the daily count locally,
 * may ask for confirmation through MsgDialog, and then sends request 3709 with the option and
 * _itemId. The handlers store the selected item and juntuangongxun, and on reply 13709 they toast
 * the outcome and compare the new level with _oldLevel. Detaching unbinds every handler.
 */
package com.pelmebex.sanguo.view.gem.wardefend;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 战守器械炼魂
 */
public class WarDefendRefineViewController extends GameViewControllerBase<IWarDefendRefineView> {

	private static final String TAG = WarDefendRefineViewController.class
			.getSimpleName();

	private BindManager _bindManager;
	private BindProcessor _bindProcessor;
	
	/**
	 * Selected item id, used both as the getSc() index and as n[_itemId-6]; it stays -1 until an
	 * item is clicked or the first successful 13707 reply picks 7 (法阵).
	 */
	private int _itemId = -1;
	/**
	 * Level of the selected item, read at click time before any request is sent; the 13709 handler
	 * compares the new level against it to decide on levelUp(), and 10 counts as full.
	 */
	private int _oldLevel = -1;
	/**
	 * Holds the "feat" value from the 11727 reply; while it is still -1, any non-negative
	 * low-level cost fails the check (for example, cost 0 gives -1 < 0), so no low-level request
	 * is sent.
	 */
	private int juntuangongxun = -1;
	
	public WarDefendRefineViewController(IWarDefendRefineView viewInterface) {
		super(viewInterface);
		// The processor has to exist first because the BindManager is built around it.
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// Binding happens before the requests go out, so BindProcessor is registered when the
		// replies arrive; onViewDetachedFromWindow undoes it, and each new attach binds again.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		// 发送请求
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(3707),
				13707);
		// Request 1726 is paired with reply id 11727, whose handler reads the feat value.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(1726),
				11727);

		getViewInterface().setItemOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The clicked view's tag carries the item id as text; keeping it in _itemId makes
				// later refine clicks and replies use this item.
				_itemId = Integer
						.parseInt(view.getTag().toString());
				getViewInterface().show(Integer.parseInt(view.getTag().toString()));
			}
		});

		// The button tag selects the option: 2 takes the gold-paid high-level path, and any other
		// value takes the low-level path and is sent unchanged as the option.
		getViewInterface().setRefineButtonOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// 判断该装备是否已达最高等级
						if (_itemId != -1) {
							// If no item was chosen yet, _oldLevel keeps its previous value, and
							// the full-level check below uses that.
							_oldLevel = GameModel.getInstance().getModelDataRoot().getGemRefineModelData()
									.getSc()[_itemId].getLv();
						}
						// Level 10 is full and no request is sent; with _itemId 8, for example,
						// the toast names 橹盾.
						if (_oldLevel == 10) {
							String[] n = {"拒马", "法阵", "橹盾"};
							ToastMgr.getInstance().showToast(String.format("%1$s炼魂层数已满", n[_itemId-6]));
						} else {
							// 判断选择的是高级炼魂还是低级炼魂
							if (Integer.parseInt(view.getTag().toString()) == 2) {
								final int payNum = getViewInterface()
										.getGoldCost();
								final int playerGold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
										.getGold();
								// Gold is compared with the cost the view reports, and a shortfall
								// only shows a toast.
								if (playerGold < payNum) {
									// 金币不足
									ToastMgr.getInstance().showToast(
											String.format("金币不足"));
								} else {
									// 判断高级炼魂次数是否已用完
									if (GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getzsun() >= 40){
										// A high-level count from getzsun() of 40 or more blocks
										// the request.
										ToastMgr.getInstance().showToast(
												String.format("今日高级炼魂次数已用完"));
									} else {
										// 向服务器发送消息
										if (!GemConstant.showWarDefendRefineDialog) {
											// When the static flag is false, the confirmation is
											// skipped and the request is sent at once.
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			3709,
																			2, _itemId),
															13709);
										} else {
											// On confirm, the same request is sent; if the box was
											// ticked, the static flag is cleared so later
											// high-level refines skip this dialog. Cancel only
											// hides the box and closes.
											final MsgDialog dialog = MsgDialog
													.getInstance();
											dialog.showCheckBox();
											dialog.setMessage(String
													.format("是否要消耗%1$s金币进行高级炼魂？",
															payNum));
											dialog.setConfirm("确定")
													.setOnClickListener(
															new View.OnClickListener() {
																@Override
																public void onClick(
																		View v) {
																	dialog.hideCheckBox();
																	dialog.close();
																	GameMain.getInstance()
																	.sendMsgToServer(
																			ProtocolDefine
																			.makeProtocolMsg(
																			3709,
																			2, _itemId),
																			13709);
																	if (dialog
																			.isCheck()) {
																		GemConstant.showWarDefendRefineDialog = false;
																	}
																}
															});
											dialog.setCancel("取消")
													.setOnClickListener(
															new View.OnClickListener() {
																@Override
																public void onClick(
																		View v) {
																	dialog.hideCheckBox();
																	dialog.close();
																}
															});
											dialog.showAuto();
										}
									}
								}
							} else { // 低级炼魂
								final int payNum = getViewInterface()
										.getLegionMoneyCost();
								// Low-level cost is paid from juntuangongxun, and a low-level
								// count from getzlun() of 30 or more blocks the request.
								if (juntuangongxun < payNum) {
									// 军团功勋不足
									ToastMgr.getInstance().showToast(
											String.format("军团功勋不足"));
								} else {
									// 判断低级炼魂次数是否已用完
									if (GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getzlun() >= 30) {
										ToastMgr.getInstance().showToast(
												String.format("今日低级炼魂次数已用完"));
									} else {
										// The option sent is the button's tag value, so the server
										// receives whatever the low-level button carries.
										GameMain.getInstance()
												.sendMsgToServer(
														ProtocolDefine
																.makeProtocolMsg(
																		3709,
																		Integer.parseInt(view.getTag().toString()), _itemId),
														13709);
									}
								}
							}
						}
					}
				});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Removes every handler bound on attach, so replies arriving after detach no longer touch
		// the view.
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(13707)
		public void receive_gem_refineUpdate_resp(Message msg) {
			if (Log.enable)
				Log.e(TAG, "receive_gem_refineUpdate_resp");
			JSONArray ja = (JSONArray) msg.obj;
			// 0 --- 成功刷新 
			int result = ja.optInt(0);
			// On status 0 prices are refreshed and the kept item is shown; with nothing selected
			// yet, item 7 becomes the selection.
			if (result == 0) {
				getViewInterface().updatePrice();
				if (_itemId != -1) {
					getViewInterface().show(_itemId);
				} else {
					getViewInterface().show(7);
					_itemId = 7;
				}
			}
		}
		
		@BindToMessage(11727)
		public void receiver_legion_shop_update_req(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// optInt(0, -1) makes a missing status count as failure; feat is read from the object
			// at index 1.
			if (ja.optInt(0, -1) == 0) {
				JSONObject jo = ja.optJSONObject(1);
				juntuangongxun = jo.optInt("feat");
				getViewInterface().updateJunTuanGongXun(juntuangongxun);
			}
		}

		@BindToMessage(13709)
		public void receive_gem_upgrade_zhanshouqixie_refining_resp(Message msg) {
			if (Log.enable)
				Log.e(TAG, "gem_upgrade_zhanshouqixie_refining_resp");
			JSONArray ja = (JSONArray) msg.obj;
			// Status 0 is success, 1 shows the shortage toast, and any other value shows the
			// illegal-operation toast.
			int result = ja.optInt(0);
			if (result == 0) {
				String[] n = {"拒马", "法阵", "橹盾"};
				int ts = ja.optInt(1);  // 0.成功   1.小暴击   2.大暴击
				int opt = ja.optInt(2); // 1.低级   2.高级
				int tp = ja.optInt(3);
				int add = ja.optInt(4);
				
				String type;
				if (opt == 1) {
					type = "低级炼魂";
				} else {
					type = "高级炼魂";
				}
				switch (ts) {
				case 0:
					// tp is the item id, so tp 6 names 拒马; add is the experience gained, shown in
					// the toast.
					ToastMgr.getInstance().showToast(String.format("%1$s成功，%2$s获得%3$s炼魂经验", type, n[tp-6] ,add));
					break;
				case 1:
					ToastMgr.getInstance().showToast(String.format("%1$s小暴击，%2$s获得%3$s炼魂经验", type, n[tp-6] ,add));
					break;
				case 2:
					ToastMgr.getInstance().showToast(String.format("%1$s大暴击，%2$s获得%3$s炼魂经验", type, n[tp-6] ,add));
					break;
				default:
					break;
				}
				getViewInterface().updatePrice();
				// Compares the model's level for _itemId with the level taken at click time, and
				// plays levelUp() only when it changed.
				if (GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getSc()[_itemId].getLv() != _oldLevel) {
					getViewInterface().levelUp();
				}
			} else if (result == 1) {
				// 军团功勋不足
				ToastMgr.getInstance().showToast(String.format("军团功勋不足"));
			} else {
				// 非法操作
				ToastMgr.getInstance().showToast(String.format("非法操作"));
			}
		}
	}

}
