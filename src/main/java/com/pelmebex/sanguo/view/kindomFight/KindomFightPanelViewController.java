/*
 * Drives the Chang'an panel. On the first attach it wires every button once. On each attach it
 * registers its reply handlers and asks for the king data, and on detach it drops them again. A
 * tap either posts a local message, opens a child window, or sends a request whose reply id is the
 * request id plus 10000; that reply is caught by the matching BindToMessage handler in
 * BindProcessor. A zero result from join or watch swaps the panel for the battlefield, and a zero
 * result from naming the kingdom re-asks the king data so the new title shows.
 */
package com.pelmebex.sanguo.view.kindomFight;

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
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * The Chang'an panel's buttons: apply list (-4302), reward window, king history (-4303), watch
 * (3303) or join (3302) the fight, which opens the battlefield (-4300), the king's title (3307)
 * and the exam (-5100). The king data ("kd", 3311) is asked on every attach; the view reads it
 * on its time tick.
 */
public class KindomFightPanelViewController extends GameViewControllerBase<IKindomFightPanelView> {
	private static final String TAG = KindomFightPanelViewController.class.getSimpleName();
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built around the processor and later registers that same instance, so the
	 * handlers below receive replies only between attach and detach.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public KindomFightPanelViewController(IKindomFightPanelView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		// initKing and the button listeners are set up once per controller; the listeners stay on
		// the view across detach and reattach.
		getViewInterface().initKing();
		getViewInterface().setApplyListButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4302));
			}
		});
		getViewInterface().setRewardButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh reward view is inflated on every tap; the cast needs the root of
				// kindomfight_reward to be a KindomFightRewardView, otherwise it throws
				// ClassCastException.
				KindomFightRewardView rewardView = (KindomFightRewardView) GameMain.getInstance().getActivity()
						.getLayoutInflater().inflate(R.layout.kindomfight_reward, null);
				GameMain.getInstance().getGameStage().setChildWindow(rewardView, true);
			}
		});
		getViewInterface().setKingHistoryButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4303));
			}
		});
		getViewInterface().setWatchButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3303), 13303);
			}
		});
		getViewInterface().setJoinButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3302), 13302);
			}
		});
		getViewInterface().setKingTitleButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showKingTitleDialog();
			}
		});
		getViewInterface().setExamButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5100));
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Registered on every attach and removed in onViewDetachedFromWindow, so a join, watch or
		// title reply that arrives while the panel is detached is not handled here.
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Asked on every attach, not only the first, so the king data is fresh each time the panel
		// comes back.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3311), 13311);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	/** The king names his kingdom: one character, none of KindomFightConstant.disableNames. */
	private void showKingTitleDialog() {
		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setMessage("请输入国号（一个字）");
		dialog.setEditText("", "国号");
		dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// trim() drops surrounding spaces first, so a single character padded with spaces
				// passes. length() counts UTF-16 units, so an empty entry and a character outside
				// the Basic Multilingual Plane (two units) are both refused.
				String title = dialog.getEditString().trim();
				if (title.length() != 1) {
					ToastMgr.getInstance().showToast("国号只能为一个字");
					// Returning before close() keeps the dialog open so the player can correct the
					// entry.
					return;
				}
				for (String name : KindomFightConstant.disableNames) {
					if (title.equals(name)) {
						ToastMgr.getInstance().showToast("国号含有非法字符");
						return;
					}
				}
				// The dialog closes as soon as the entry passes the local checks; the server's
				// answer arrives later in receiver_kindomFight_setKindomName_resp.
				dialog.close();
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3307, title), 13307);
			}
		});
		dialog.setCancel("取消");
		dialog.showAuto();
	}

	/** Into the battlefield, in place of the panel. */
	private void enterKindomFight() {
		// The main window is cleared before -4300 is posted, and the battlefield itself is opened
		// from that posted message rather than here.
		GameMain.getInstance().getGameStage().setMainWindow(null, false);
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4300));
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always valid, so whether the handlers receive anything depends only on the bind in
			// onViewAttachedToWindow and the unbindAll on detach.
			return true;
		}

		@BindToMessage(13302)
		public void receiver_kindomFight_join_resp(Message msg) {
			// msg.obj must be a JSONArray or the cast throws. Its first element is the result
			// code, and any result other than 0 is only logged, leaving the panel in place.
			int result = ((JSONArray) msg.obj).optInt(0);
			if (Log.enable)
				Log.e(TAG, "receiver_kindomFight_join_resp result[" + result + "]");
			if (result == 0) {
				enterKindomFight();
			}
		}

		@BindToMessage(13303)
		public void receiver_kindomFight_watch_resp(Message msg) {
			// Same rule as the join reply: 0 enters the battlefield, anything else changes
			// nothing.
			int result = ((JSONArray) msg.obj).optInt(0);
			if (Log.enable)
				Log.e(TAG, "receiver_kindomFight_watch_resp result[" + result + "]");
			if (result == 0) {
				enterKindomFight();
			}
		}

		@BindToMessage(13307)
		public void receiver_kindomFight_setKindomName_resp(Message msg) {
			int result = ((JSONArray) msg.obj).optInt(0);
			// On success the king data is requested again so the new title reaches the view; a
			// non-zero result shows nothing.
			if (result == 0) {
				ToastMgr.getInstance().showToast("国号设置成功");
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3311), 13311);
			}
		}
	}
}
