/*
 * Requests one page of the player's own kingdom's applicants at a time and shows each "al" update,
 * keeping the page start and total size from the latest reply. The page buttons only send requests
 * and never move the page locally, so _startIndex changes only when a reply arrives. Each attach
 * binds data and messages and asks for page 0, so reopening always starts at the first page; the
 * listeners are set once, on the first attach.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.ApplyListModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Pages through the kingdom's apply list (3301, 8 a page; GameModel stores the reply at "al")
 * and applies (3300) or withdraws (3315); after either the king detail and the page are asked
 * again, so the apply button and the list follow.
 */
public class KindomFightApplyListViewController extends GameViewControllerBase<IKindomFightApplyListView> {
	private static final String TAG = KindomFightApplyListViewController.class.getSimpleName();
	private static final int PAGE_SIZE = 8;
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/** Index of the first applicant of the page shown. */
	private int _startIndex = 0;
	/**
	 * Total number of applicants from the last reply; the next button stops there.
	 */
	private int _applyListSize = 0;

	public KindomFightApplyListViewController(IKindomFightApplyListView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setApplyButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// inList 0 means the player has not applied yet, so the toggle applies; any other
				// value withdraws.
				if (GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getInList() == 0) {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3300), 13300);
				} else {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3315), 13316);
				}
			}
		});
		getViewInterface().setPreviousButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (_startIndex > 0) {
					requestList(_startIndex - PAGE_SIZE);
				}
			}
		});
		getViewInterface().setNextButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example with 17 applicants: from start 8, 16 < 17, so page 16 is asked; with 16
				// applicants nothing is asked.
				if (_startIndex + PAGE_SIZE < _applyListSize) {
					requestList(_startIndex + PAGE_SIZE);
				}
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		requestList(0);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private void requestList(int startIndex) {
		byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
		// The arguments are the player's kingdom id, the first index and a trailing 0.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3301, kindomId, startIndex, 0), 13301);
	}

	/** The apply state changed: king detail (inList) first, then the page shown. */
	private void refresh() {
		// 3311 is sent first so the king detail's inList, which the apply button reads, is
		// refreshed as well as the current page.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3311), 13311);
		requestList(_startIndex);
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("al")
		public void update_kindomFight_applyList(ApplyListModelData oldValue, ApplyListModelData newValue, Object[] locateKeys) {
			// A reply without apply items is ignored, leaving the size and page start as they
			// were.
			if (newValue.getApplyItems() == null) {
				return;
			}
			_applyListSize = newValue.getApplyListSize();
			// Snaps to the page holding endIndex: 13 gives 8, 7 gives 0, and a negative value
			// gives 0.
			_startIndex = newValue.getEndIndex() < 0 ? 0 : newValue.getEndIndex() / PAGE_SIZE * PAGE_SIZE;
			getViewInterface().updateList(newValue);
		}

		@BindToMessage(13300)
		public void receiver_kindomFight_apply_resp(Message msg) {
			// optInt(0) yields 0 when the element is missing or not numeric, and this handler
			// takes 0 as success.
			int result = ((JSONArray) msg.obj).optInt(0);
			if (Log.enable)
				Log.e(TAG, "receiver_kindomFight_apply_resp result[" + result + "]");
			if (result == 0) {
				ToastMgr.getInstance().showToast("报名成功");
				refresh();
			}
		}

		@BindToMessage(13316)
		public void receiver_kindomFight_quitFromApplyList_resp(Message msg) {
			int result = ((JSONArray) msg.obj).optInt(0);
			if (Log.enable)
				Log.e(TAG, "receiver_kindomFight_quitFromApplyList_resp result[" + result + "]");
			if (result == 0) {
				ToastMgr.getInstance().showToast("已退出报名");
				refresh();
			}
		}
	}
}
