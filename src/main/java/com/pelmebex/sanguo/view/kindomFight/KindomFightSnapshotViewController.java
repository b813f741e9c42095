/*
 * Drives the kingdom fight snapshot view. It binds to the "kfs" data, so each change pushes the
 * new snapshot into the view. On every attach it binds, sends a request to the server and installs
 * both button listeners; on detach it drops all bindings. The result button only closes the popup.
 * The return button opens a confirmation dialog, and confirming it tears down the fight windows
 * and posts two messages to the main thread.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.SnapshotModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;

public class KindomFightSnapshotViewController extends
		GameViewControllerBase<IKindomFightSnapshotView> {
	private static final String TAG = KindomFightSnapshotViewController.class.getSimpleName();
	/**
	 * The binding target. isBindValid always returns true, so its bindings stay active until
	 * unbindAll removes them.
	 */
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		/**
		 * Runs for changes under "kfs". oldValue is only logged, and newValue is handed to the
		 * view's update, which reads from it directly.
		 */
		@BindToData("kfs")
		public void update_kindomFight_snapshot(SnapshotModelData oldValue,
				SnapshotModelData newValue, Object[] locateKeys) {
			if (Log.enable)	Log.e(TAG, "update_kindomFight_snapshot");	
			if (Log.enable)	Log.d(TAG, "oldValue:" + oldValue + " newValue:"
					+ newValue);
			getViewInterface().update(newValue);
		}
	}
	
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built around the same processor that it binds on attach.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * A single shared dialog instance, whose message and listeners are set again on each press of
	 * the return button.
	 */
	private MsgDialog dialog = MsgDialog.getInstance();
	public KindomFightSnapshotViewController(
			IKindomFightSnapshotView kindomFightSnapshotView) {
		super(kindomFightSnapshotView);
	}
	/**
	 * 视图窗口首次贴附到父窗口
	 */
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	/**
	 * 视图窗口贴附到父窗口
	 */
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		{// 数据绑定
			// Paired with unbindAll in onViewDetachedFromWindow.
			_bindManager.bindIBindableToData(_bindProcessor);
			_bindManager.bindIBindableToMessage(_bindProcessor);
		}
		// Binding happens first, so a snapshot update that arrives after this request already has
		// a bound receiver.
		GameMain.getInstance()
				.sendMsgToServer(ProtocolDefine.makeProtocolMsg(3317),
						13320);
		getViewInterface().setResultButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
		getViewInterface().setReturnButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				int inList = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getInList();
				byte playerKindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
				byte attackKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getAtkKindomId();
				byte defendKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDefKindomId();
				// The participant message needs both inList equal to 1 and the player's kingdom
				// matching either side. For example, inList 1 with player 2 and attacker 2 gives
				// the participant text; any other inList gives the spectator text.
				if (inList == 1 && (playerKindomId == attackKindomId || playerKindomId == defendKindomId)) {
					dialog.setMessage("是否要退出参战界面？");
				}
				else {
					dialog.setMessage(String.format("是否要退出观战界面？"));
				}
				dialog.setCloseIcon(View.GONE);
				dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Closes the dialog, then clears the popup, child and team windows and the
						// battle view before posting -600 and then (-1400, 0) to the main thread.
						dialog.close();
						GameMain.getInstance().getGameStage().setPopupWindow(null, false);
						GameMain.getInstance().getGameStage().setChildWindow(null, false);
						GameMain.getInstance().getGameStage().setTeamWindow(null, false);
						GameMain.getInstance().getGameStage().setBattleView(null);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(
								-600));
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(
								-1400, 0));
					}
				});
				dialog.setCancel("取消");
				dialog.showAuto();
			}
		});
	}

	/**
	 * 视图窗口脱离父窗口
	 */
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Removes every binding, so a detached view no longer receives snapshot updates.
		_bindManager.unbindAll();
	}

}
