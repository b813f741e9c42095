/*
 * Drives the upgrade popup. It closes the popup on cancel, and the main button checks level and
 * gold locally and then asks the server to switch the reward table. The click handler sends the
 * desired state, the negation of isUpgrade(), with message 12703 as the reply id. The bound
 * handler shows a toast for the returned status and closes the popup. Data and message bindings
 * are made on each attach and all removed on detach.
 */
package com.pelmebex.sanguo.view.active;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.ActiveRewardRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONException;

public class ActiveUpgradeViewController extends
		GameViewControllerBase<IActiveUpgradeView> {

	private static final String TAG = ActiveUpgradeViewController.class
			.getSimpleName();
	
	/**
	 * Field initializers run in order, so the processor exists before BindManager receives it.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ActiveUpgradeViewController(IActiveUpgradeView viewInterface) {
		super(viewInterface);
		getViewInterface().setCancelListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage()
						.setPopupWindow(null, false);
			}
		});

		getViewInterface().setUpgradeListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The requested target state, the opposite of the current one. The same value is
				// sent whether the request goes out at once or after confirmation.
				final boolean isUpgrade = !ActiveRewardRawDataMgr.getInstance()
						.isUpgrade();
				int gold = GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getGold();
				if (isUpgrade) {
					// Upgrading needs level 110 and 100 gold and is sent without a confirmation
					// dialog.
					if (GameModel.getInstance().getModelDataRoot()
							.getPlayerInfoData().getLevel() < 110) {
						ToastMgr.getInstance().showToast("主城110级后才可升级活跃奖励");
						return;
					}
					if (gold < 100) {
						ToastMgr.getInstance().showToast("金币不足");
					} else {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(
										2702, isUpgrade),
										12703);
					}

				} else {
					// Downgrading costs 500 gold and needs confirmation through the shared
					// MsgDialog.
					if (gold < 500) {
						ToastMgr.getInstance().showToast("金币不足");
						return;
					}

					final MsgDialog msg = MsgDialog.getInstance();
					msg.setMessage("是否消耗500金币降级活跃奖励？");
					msg.setConfirm("降级").setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View view) {
									GameMain.getInstance().sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(
													2702, isUpgrade),
											12703);
									msg.close();
								}
							});
					msg.show();

				}

			}
		});

	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Pairs with the bind calls in onViewAttachedToWindow, so repeated attach and detach
		// cycles do not stack bindings.
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// 绑定数据
		_bindManager.bindIBindableToData(_bindProcessor);
		// 绑定消息(通讯)
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		
	}
	
	/**
	 * 绑定消息(通讯)
	 */
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(12703)
		public void RECEIVE_active_upgrade_resp(Message message) {
			Log.i("upgrade", message.toString());
			// Stays -111 if the reply cannot be parsed. No branch then matches, so no toast is
			// shown, but the popup still closes.
			int status = -111;
			JSONArray data = (JSONArray) message.obj;
			try {
				status = data.getInt(0);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (-1 == status) {
				ToastMgr.getInstance().showToast("读取玩家信息失败");
			} else if (1 == status) {
				ToastMgr.getInstance().showToast("主城110级后才可以升级活跃奖励");
			} else if (2 == status) {
				ToastMgr.getInstance().showToast("金币不足");
			} else if (3 == status) {
				ToastMgr.getInstance().showToast("读取玩家信息失败");
			} else if (0 == status) {
				// The success wording follows whatever isUpgrade() returns when the reply arrives.
				boolean isUpgrade = ActiveRewardRawDataMgr.getInstance()
						.isUpgrade();
				String add = "";
				if (isUpgrade) {
					add = "升级";
				} else {
					add = "降级";
				}
				ToastMgr.getInstance().showToast(add + "成功");
			}
			// Runs for every status, so the popup closes after any server reply.
			GameMain.getInstance().getGameStage()
					.setPopupWindow(null, true);
		}
	}
	
}
