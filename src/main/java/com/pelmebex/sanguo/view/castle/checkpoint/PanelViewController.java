/*
 * Drives the castle checkpoint panel for one target tent. On attach it binds message handlers and
 * wires click listeners for the attack, continuous-attack, mail, message and formation buttons; on
 * detach it releases those bindings. The attack and continuous-attack handlers first check shared
 * GameModel state: attack count, cooldown lock and formation slots, plus defense count and
 * protection time for single attacks. Only then do they send a server request or post a
 * main-thread message with the target grid id. Attack state is also handed on through static
 * CastleConstant fields. A 15828 reply with status 0 refreshes the shown tent from the castle page
 * model by name.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.os.Bundle;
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
import com.pelmebex.sanguo.model.castle.Tent;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.FunctionPanel;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

import org.json.JSONArray;

public class PanelViewController extends GameViewControllerBase<IPanelView> {

	static Boolean isStomGold = false;

	private static final String TAG = PanelViewController.class.getSimpleName();

	public PanelViewController(IPanelView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// Binding happens on every attach and is undone in onViewDetachedFromWindow, so the two
		// calls must stay paired.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		getViewInterface().setAtkOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marks this as a single attack before any check runs, so the flag is reset even
				// when the click is then rejected.
				CastleConstant.isContinousAttatck = false;
				// The checks run in a fixed order, and the first failure shows its toast and
				// returns: defense count at or below zero, no attack tokens, cooldown lock, then a
				// protection time later than the current server time.
				if (GameModel.getInstance().getModelDataRoot()
						.getCastleCampModelData().getDefCount() <= 0) {
					ToastMgr.getInstance().showToast("您当前城防值为0，不可攻击");
					return;
				}
				if (GameModel.getInstance().getModelDataRoot()
						.getCastleCampModelData().getAtkCount() == 0) {
					ToastMgr.getInstance().showToast("攻击令不足");
					return;
				} 
				if (GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isAtkLock()) {
					ToastMgr.getInstance().showToast("攻击冷却中，请稍后再试");
					return;
				}
				if (getViewInterface().getData().getProtectedTime() > GameModel
						.getInstance().getModelDataRoot().getGameInfoModelData()
						.getCurrentServerTime()) {
					ToastMgr.getInstance().showToast("不可攻打处于保护状态下的玩家");
					return;
				}
				
				

				// The default formation id indexes formationList directly, and any slot other than
				// -1 counts as a placed general; for example {-1, -1, 7} passes and {-1, -1, -1}
				// is rejected.
				int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
				int defaultFormationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
				boolean isExist =false;
				for (int i = 0; i < formationList[defaultFormationId].length; i++) {
					if(formationList[defaultFormationId][i] != -1) {
						isExist = true;
					}
				}
				if(!isExist) {
					ToastMgr.getInstance().showToast("您的阵上没有武将，请先去布阵");
					return;
				}
				
				// The request carries the castle id, the current page id and the target's grid id,
				// with 15804 passed to sendMsgToServer as the reply id.
				int kindomId = GameModel.getInstance().getModelDataRoot()
						.getCastlePageModelData().getCastleId();
				int floorId = GameModel.getInstance().getModelDataRoot()
						.getCastlePageModelData().getCurrentPageId();
				int targetId = getViewInterface().getData().getGridId();
				// 发送攻击请求
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(
								5804,
								kindomId, floorId, targetId),
						15804);
				// After sending, the main window is cleared and the name, kingdom and grid of the
				// tent whose grid id matches are copied into CastleConstant; if no tent matches,
				// only targetIsRunning changes here.
				CastleConstant.targetIsRunning = true;
				GameMain.getInstance().getGameStage()
						.setMainWindow(null, false);
				for (int i = 0; i < GameModel.getInstance().getModelDataRoot()
						.getCastlePageModelData().getTents().length; i++) {
					if (targetId == GameModel.getInstance().getModelDataRoot()
							.getCastlePageModelData().getTents()[i]
							.getGridId()) {
						CastleConstant.targetPlayerName = GameModel
								.getInstance().getModelDataRoot()
								.getCastlePageModelData().getTents()[i]
								.getName();
						CastleConstant.targetPlayerKindomId = GameModel
								.getInstance().getModelDataRoot()
								.getCastlePageModelData().getTents()[i]
								.getKindomId();
						CastleConstant.targetPlayerGridId = targetId;
					}
				}
			}
		});
		
		getViewInterface().setStormOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is set before any check, so it stays true even when the click is
				// rejected below.
				CastleConstant.isContinousAttatck = true;//连攻中
				
				//判断阵上是否有武将
				int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
				int defaultFormationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
				boolean isExist =false;
				for (int i = 0; i < formationList[defaultFormationId].length; i++) {
					if(formationList[defaultFormationId][i] != -1) {
						isExist = true;
					}
				}
				if(!isExist) {
					ToastMgr.getInstance().showToast("您的阵上没有武将，请先去布阵");
					return;
				}
				
				// Only formation, attack count and cooldown are checked on this path; defense
				// count and protection time are not tested here.
				if ( GameModel.getInstance().getModelDataRoot()
						.getCastleCampModelData().getAtkCount() == 0) {
					ToastMgr.getInstance().showToast("攻击令不足");
					return;
				} 
				if (GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isAtkLock()) {
					ToastMgr.getInstance().showToast("攻击冷却中，请稍后再试");
					return;
				}
				
				//设置连攻提示栏
				if (!CastleConstant.isShowContinousAttatck) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-5914, getViewInterface().getData().getGridId()));
					return;
				}
				// MsgDialog is a shared instance, so the checkbox is shown and preselected on each
				// use and hidden again by both buttons before closing.
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("每次进攻间隔2秒\n连攻时关闭窗口则停止进攻\n确定要发动连续进攻吗？");
				msgDialog.showCheckBox();
				msgDialog.setIsSelected(true);
				msgDialog.setConfirm("进攻10次")
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								// Only a ticked checkbox turns the confirmation off for later
								// clicks; the attack message is posted either way.
								if (msgDialog.isCheck()) {
									CastleConstant.isShowContinousAttatck = false;
								} 
								msgDialog.hideCheckBox();
								// 进攻
								GameMain.getInstance().sendMsgToMainThread(
										MessageFactory.creatMessageInt(
												-5914,
												getViewInterface().getData()
														.getGridId()));
								msgDialog.close();
							}
						});
				msgDialog.setCancel("").setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								msgDialog.hideCheckBox();
								msgDialog.close();
							}
						});
				msgDialog.show();
			}
		});
		getViewInterface().setMailOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posts -1101 to the main thread with the target's name stored under the key
				// "name".
				Bundle b = new Bundle();
				b.putString("name", getViewInterface().getData().getName());
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(
								-1101, b));
			}
		});
		getViewInterface().setMsgOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click builds a new FunctionPanel around the inflated castle_msg layout and
				// shows it as the child window; its close button clears that child window again.
				View msg = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.castle_msg, null);
				final FunctionPanel msgFuncPanel = new FunctionPanel(GameMain
						.getInstance().getActivity().getApplicationContext());
				msgFuncPanel.addContentView(msg);
				msgFuncPanel.setCloseBtnOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().getGameStage().setChildWindow(null, false);
					}
				});
				msgFuncPanel.setHelpBtnOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle b = new Bundle();
						// The help button posts -3900 with type 7 in its bundle.
						b.putInt("type", 7);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, b));
					}
				});
				GameMain.getInstance().getGameStage().setChildWindow(msgFuncPanel, true);
			}
		});
		getViewInterface().setFormationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TrainCreator.showPageCards(R.layout.general_formation);
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Releases the bindings made on attach, so the handler below stops receiving 15828 while
		// the view is detached.
		_bindManager.unbindAll();
	}

	/**
	 * Handler object registered with BindManager; isBindValid returns true unconditionally, so it
	 * is never switched off by validity.
	 */
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		/**
		 * Reads the status at index 0, where optInt yields 0 for a missing entry. On 0 it replaces
		 * the panel's data with the tent whose name equals the shown one, and the last match wins
		 * if names repeat. SetMsgViewController binds the same id.
		 */
		@BindToMessage(15828)
		public void receiver_castle_world_resp(Message msg) {
			if(Log.enable) {
				Log.e(TAG, "receiver_castle_world_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int shortId = ja.optInt(0);
			if (shortId == 0) {
				Tent[] Tents = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getTents();
				for (int i = 0; i < Tents.length; i++) {
					if (Tents[i].getName().equals(getViewInterface().getData().getName())) {
						getViewInterface().setData(Tents[i]);
					}
				}
			}

		}
	}

	/**
	 * Declared before _bindManager because field initializers run in textual order, so it is
	 * already built when passed to the BindManager constructor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
}
