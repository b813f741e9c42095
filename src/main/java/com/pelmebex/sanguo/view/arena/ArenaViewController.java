/*
 * Click listeners are set once, in the first-attach hook, while the reply handlers are bound on
 * every attach and dropped on detach, and each attach asks for a fresh arena. The 12600 reply is
 * parsed into ArenaModelData and spread over the view; the other replies update one part of the
 * view or ask for the whole state again. _needRefresh links a duel request to its playback: it is
 * set when 12605 succeeds and consumed by -502, so the arena reloads once after that duel ends.
 */
package com.pelmebex.sanguo.view.arena;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.arena.ArenaModelData;
import com.pelmebex.sanguo.model.arena.Enemy;
import com.pelmebex.sanguo.model.arena.Record;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Arena: 2600 (reply 12600 = [errorCode, arena]) fills the screen on every attach; the links send
 * 2601 clear cooldown, 2602 buy a challenge, 2604 take the ranking reward; an EnemyView click
 * sends 2605, whose reply [errorCode, battleId] plays the duel (-500) and refreshes the arena when
 * it has ended (-502).
 */
public class ArenaViewController extends GameViewControllerBase<IArenaView> {
	private static final String TAG = ArenaViewController.class.getSimpleName();

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	private boolean _needRefresh = false;// 战斗结束后刷新
	/**
	 * Null until the first successful 12600; the lucky-rank dialog then lists no ranks.
	 */
	private int[] _goodluckPosition = null;

	public ArenaViewController(IArenaView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setRankingListOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posted to the main thread rather than sent to the server.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3701));
			}
		});
		getViewInterface().setRewardOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2604), 12604);
			}
		});
		getViewInterface().setClearCdOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cost text is read from the view at click time; the dialog carries the 2601
				// request and its reply id 12601.
				MsgDialog.getInstance().OpenConfirm(
						String.format("确定要花费%s金币清除CD？", getViewInterface().getCD()),
						ProtocolDefine.makeProtocolMsg(2601), 12601);
			}
		});
		getViewInterface().setBuyAttackNumOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MsgDialog.getInstance().OpenConfirm("确定购买一次挑战次数？",
						ProtocolDefine.makeProtocolMsg(2602), 12602);
			}
		});
		// One listener shared by both lucky-rank controls.
		View.OnClickListener showGoodluck = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showGoodluckDialog();
			}
		};
		getViewInterface().setCurrentRanklistGoodluck(showGoodluck);
		getViewInterface().setGoodluckRanklist(showGoodluck);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding before the request ensures the 12600 handler is in place when the reply comes
		// back.
		_bindManager.bindIBindableToMessage(_bindProcessor);
		requestUpdate();
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private void requestUpdate() {
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2600), 12600);
	}

	private void showGoodluckDialog() {
		StringBuilder positions = new StringBuilder();
		if (_goodluckPosition != null) {
			for (int i = 0; i < _goodluckPosition.length; i++) {
				// Joined with a full-width comma: [3, 17, 50] gives 3，17，50.
				positions.append(i == 0 ? "" : "，").append(_goodluckPosition[i]);
			}
		}
		final MsgDialog dialog = MsgDialog.getInstance();
		// %1s is a width of 1, not an argument index, so an empty list prints a single space and a
		// non-empty one prints as it is.
		dialog.setMessage(String.format("今年幸运名次为：%1s", positions) + "\n每年冬季22:00结算幸运排名奖励\n"
				+ "领取群英会排名奖励时可额外获得幸运排名奖励");
		// The confirm button only closes the dialog; nothing is sent to the server.
		dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.close();
			}
		});
		dialog.setCancel(null);
		dialog.showAuto();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(12600)
		public void receive_arena_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			JSONObject jo = ja.optJSONObject(1);
			// An error code or a missing object leaves the screen as it was; the error is logged
			// only when Log.enable is set.
			if (ja.optInt(0) != 0 || jo == null) {
				if (Log.enable)
					Log.e(TAG, "arena_update_resp error:" + ja.optInt(0));
				return;
			}
			// Round-tripped through the JSON text, so the shared Gson can map the org.json object
			// onto ArenaModelData.
			ArenaModelData arena = AssetsFileLoader.getInstance().getGson().fromJson(jo.toString(), ArenaModelData.class);
			_goodluckPosition = arena.getGoodluckPostion();
			getViewInterface().updateDetail(arena);
			getViewInterface().setMygooodluckPosition(_goodluckPosition);
			// Null enemy or record arrays become empty ones, so the view always receives an array.
			getViewInterface().updateEnemies(arena.getEnemies() != null ? arena.getEnemies() : new Enemy[0]);
			getViewInterface().updateLog(arena.getRecords() != null ? arena.getRecords() : new Record[0]);
		}

		@BindToMessage(12601)
		public void receive_arena_clearNextChallengeDate_resp(Message msg) {
			// Only code 0 changes the view; any other code is ignored without a message.
			if (((JSONArray) msg.obj).optInt(0) == 0) {
				getViewInterface().clearCD();
			}
		}

		@BindToMessage(12602)
		public void receive_arena_buyChallegeNumber_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0) == 0) {
				getViewInterface().resetChallengeNumber();
			}
		}

		@BindToMessage(12604)
		public void receive_arena_reward_resp(Message msg) {
			// Any nonzero code is shown as the reward already taken; a success reloads the whole
			// arena.
			if (((JSONArray) msg.obj).optInt(0) == 0) {
				ToastMgr.getInstance().showToast("获得奖励");
				requestUpdate();
			} else {
				ToastMgr.getInstance().showToast("本期奖励您已领取");
			}
		}

		@BindToMessage(12605)
		public void receive_arena_attackEnemy_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// A failed attack reloads the arena, so the player sees the server's current cooldown
			// and count.
			if (ja.optInt(0) == 0) {
				// Set before the duel plays, so only a -502 that follows a successful 12605
				// triggers a reload.
				_needRefresh = true;
				// Index 1 holds the battle id, which is passed on to -500 as a string.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-500, ja.optString(1)));
			} else {
				// Cooldown or challenge count changed on the server: show its current state.
				requestUpdate();
			}
		}

		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg) {
			if (_needRefresh) {
				// Cleared first, so a second -502 for the same duel reloads nothing.
				_needRefresh = false;
				requestUpdate();
			}
		}
	}
}
