/*
 * Controls the pop-up menu shown over a castle on the world map and turns its two buttons into
 * requests. When the view attaches, it binds a private processor to data and messages and sets
 * click listeners: "watch" posts message -5901 with the menu's castle id to the main thread, and
 * "move" checks the move rules locally and then sends protocol 5803 to the server, naming 15803 as
 * the reply. The processor handles 15803 and, on result 0, posts -5910 with the source and target
 * castle ids. Detaching unbinds everything, so each attach is paired with one detach.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class PopMenuViewController extends GameViewControllerBase<IPopMenuView>
{
	/**
	 * Tag for the debug log line in the 15803 handler.
	 */
	private static final String TAG = PopMenuViewController.class
			.getSimpleName();
	/**
	 * Must stay declared above _bindManager: field initializers run in source order, so moving it
	 * below would hand the manager a null processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public PopMenuViewController(IPopMenuView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens on every attach, and onViewDetachedFromWindow undoes it with unbindAll,
		// so repeated attach/detach cycles do not stack bindings.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		getViewInterface().setWatchOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(
								-5901,
								getViewInterface().getCastleId()));
			}
		});
		getViewInterface().setMoveOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 当前所在关卡
				int castleId = GameModel.getInstance().getModelDataRoot()
						.getCastleCampModelData().getCurrentCastleId();
				// Two rule sets apply. From a current castle with id 2 or less, a move needs game
				// step 16000 or more and no move lock, and then a confirm dialog. From any other
				// castle, the move is sent at once unless the target id is 2 or less or equals the
				// current castle. For example, current 5 and target 2 is refused, while current 1
				// and target 7 at step 16000 with no lock opens the dialog.
				if (castleId <= 2) {// 都城
					if (GameModel.getInstance().getModelDataRoot()
							.getPlayerInfoData().getGameStep() < 16000) {
						ToastMgr.getInstance().showToast("通关山越势力才能迁移");
					} else {
						if (GameModel
								.getInstance()
								.getModelDataRoot()
								.getCastleCampModelData()
								.isMoveLock()) {
							ToastMgr.getInstance().showToast("迁移冷却中，请稍后再试");
						} else {
							// 弹出确定框
							final MsgDialog dialog = MsgDialog.getInstance();
							dialog.setMessage("迁移出都城后将不可迁回到都城，但可继续迁移到其他关卡，确定迁移吗？");
							dialog.setConfirm("确定").setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// The dialog is closed before the request is sent, so
											// a second tap cannot send the request again through
											// the same dialog.
											dialog.close();
											GameMain
													.getInstance()
													.getGameStage()
													.hideWaitingPanel();
											GameMain
													.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			5803,
																			getViewInterface()
																					.getCastleId()),
															15803);
										}
									});
							dialog.setCancel("取消");
							dialog.showAuto();
						}
					}
				} else {
					if (getViewInterface().getCastleId() <= 2) {
						ToastMgr.getInstance().showToast("不可迁移到都城中");
					} else {
						if (castleId == getViewInterface().getCastleId()) {
							ToastMgr.getInstance().showToast("已在此关卡中");
						} else {
							GameMain
									.getInstance()
									.sendMsgToServer(
											ProtocolDefine
													.makeProtocolMsg(
															5803,
															getViewInterface()
																	.getCastleId()),
											15803);
						}
					}

				}
			}
		});
	}

	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable
	{
		/**
		 * Returns true unconditionally; nothing here turns the binding off, only unbindAll in
		 * onViewDetachedFromWindow.
		 */
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(15803)
		public void receiver_castle_move_resp(Message msg) {
			if (Log.enable)
				Log.e(TAG, "receiver_castle_move_resp");
			// Expects msg.obj to be a JSONArray laid out as [result, fromCastleId, toCastleId].
			// optInt yields 0 for an absent or non-numeric entry.
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			// Any result other than 0 is dropped without a message to the main thread.
			if (result == 0) {
				int fromCastleId = ja.optInt(1);
				int toCastleId = ja.optInt(2);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory
								.creatMessage(
										-5910,
										fromCastleId, toCastleId));
			}
		}
	}
}
