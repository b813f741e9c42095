/*
 * A full-stage overlay that blocks input while the game waits for one message id. startWaiting
 * shows it and arms a single posted timeout. checkReceivedMsg closes it and cancels the timeout
 * when the matching id arrives. If the timeout fires first, the panel closes and tells GameMain.
 * Only one id is awaited at a time.
 */
package com.pelmebex.sanguo.view.waiting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmebex.sanguo.GameMain;

/**
 * Root of R.layout.waiting, laid over the whole stage by GameStage. It stays shown, swallowing
 * every touch, until the awaited message id arrives or the timeout passes.
 */
public class WaitingPanel extends RelativeLayout {
	/** How long the panel waits for its message before it closes by itself. */
	private static final long WAIT_TIMEOUT_MS = 15000;

	/**
	 * Stays 0 until the first startWaiting, and is compared only while the panel is visible.
	 */
	private int _waitMsgId = 0;

	private final Runnable _timeout = new Runnable() {
		@Override
		public void run() {
			// GameMain is told only when the timeout closes the panel; a match in checkReceivedMsg
			// closes it without calling onWaitingPanelClose.
			if (getVisibility() == View.VISIBLE) {
				setVisibility(View.GONE);
				GameMain.getInstance().onWaitingPanelClose();
			}
		}
	};

	public WaitingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the panel until waitMsgId arrives; a later call replaces the awaited id and restarts
	 * the timeout.
	 */
	public void startWaiting(int waitMsgId) {
		_waitMsgId = waitMsgId;
		setVisibility(View.VISIBLE);
		// Removing first keeps just one pending timeout, so the 15 s always counts from the latest
		// call.
		removeCallbacks(_timeout);
		postDelayed(_timeout, WAIT_TIMEOUT_MS);
	}

	/**
	 * @return true when the panel was waiting for msgId; it is closed then
	 */
	public boolean checkReceivedMsg(int msgId) {
		if (getVisibility() != View.VISIBLE || msgId != _waitMsgId)
			return false;
		removeCallbacks(_timeout);
		setVisibility(View.GONE);
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consuming every touch keeps taps from reaching the views beneath while the panel is
		// shown.
		return true;
	}
}
