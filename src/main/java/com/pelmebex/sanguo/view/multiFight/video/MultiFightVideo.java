/*
 * Runs the replay on a worker thread that draws straight onto the SurfaceView's surface, sleeping
 * BOUT_STEP_MS after the begin and after the outcome of each bout. play loads the background once,
 * then either posts -552 at once or starts the thread. run resets the win counts and queue fronts,
 * then loops while both queues have armies left and _isRunning holds. _isRunning is volatile
 * because stop, surfaceDestroyed and onDetachedFromWindow clear it from the UI thread while the
 * worker polls it. When run returns, it posts the result message however the loop ended.
 */
package com.pelmebex.sanguo.view.multiFight.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.battle.MultiFightArmyInfo;
import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.multiFight.MultiFightDialog;

/**
 * Replays a multi-fight (wheel battle) on its own thread: the two queues of armies face each
 * other in order, the front army of each side fights, the loser leaves and the winner stays until
 * it has its recorded number of wins (winNum) or reaches maxWinNum. Each bout pops the begin and
 * win dialogs and redraws both queues with the wins counted so far (currentWinCount). When the
 * queues are done, or stop() is called, -552 hands the data to the result panel.
 */
public class MultiFightVideo extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	/**
	 * Each bout sleeps this twice, once after the begin dialogs and once after the redraw, so a
	 * full bout takes about three seconds.
	 */
	private static final long BOUT_STEP_MS = 1500;

	private final SurfaceHolder _surfaceHolder;
	private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private MultiFightData _data;
	private Bitmap _bmpBack;
	private Thread _thread;
	private volatile boolean _isRunning = false;
	/**
	 * These are the indexes of the front army in the attacker and defender queues. An index equal
	 * to a queue's length means that side is exhausted.
	 */
	private int _atkAt;
	private int _defAt;

	public MultiFightVideo(Context context, AttributeSet attrs) {
		super(context, attrs);
		_surfaceHolder = getHolder();
		_surfaceHolder.addCallback(this);
		_paint.setTextSize(ClientConfig.getFixingPx(14));
	}

	/** isDirectShowResult: skip the replay and show the result at once. */
	public void play(MultiFightData data, boolean isDirectShowResult) {
		_data = data;
		_data.checkData();
		// The background is loaded once per view life, so rePlay reuses it. onDetachedFromWindow
		// clears it, so the next play after that loads it again.
		if (_bmpBack == null) {
			// The background is picked by battle type (e.g. 4: cross-server team fight).
			_bmpBack = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.MULTIFIGHT_BACKGROUND_FILE_PATH + data.getType() + PathDefine.JPEG_FILE_EXTENSION);
		}
		// The direct path posts -552 without starting the thread, so the currentWinCount values
		// are whatever the data already holds.
		if (isDirectShowResult) {
			showResult();
			return;
		}
		_isRunning = true;
		_thread = new Thread(this);
		_thread.start();
	}

	public void rePlay() {
		play(_data, false);
	}

	/** Ends the replay; the result is shown once the current step is over. */
	public void stop() {
		_isRunning = false;
	}

	@Override
	public void run() {
		MultiFightArmyInfo[] atk = _data.armyInfos[0];
		MultiFightArmyInfo[] def = _data.armyInfos[1];
		// The counts are reset here rather than in play, so every replay starts from zero wins on
		// both sides.
		for (MultiFightArmyInfo a : atk) a.currentWinCount = 0;
		for (MultiFightArmyInfo d : def) d.currentWinCount = 0;
		_atkAt = 0;
		_defAt = 0;
		drawFrame();
		// Example: attacker A has winNum 2 and maxWinNum 2, and the defenders are D1, D2, D3. A
		// beats D1 (count 1), then D2 (count 2); reaching maxWinNum also advances _atkAt. If the
		// next attacker B has winNum 0, D3 then beats B.
		while (_isRunning && _atkAt < atk.length && _defAt < def.length) {
			MultiFightDialog.showDialog(MultiFightDialog.AT, MultiFightDialog.FightBegin, atk[_atkAt].currentWinCount);
			MultiFightDialog.showDialog(MultiFightDialog.DF, MultiFightDialog.FightBegin, def[_defAt].currentWinCount);
			// The loop stops before the outcome when the sleep was interrupted or _isRunning was
			// cleared during it.
			if (!pause()) break;
			MultiFightArmyInfo a = atk[_atkAt];
			MultiFightArmyInfo d = def[_defAt];
			// The attacker wins as long as it has not yet reached its recorded number of wins.
			if (a.currentWinCount < a.winNum) {
				a.currentWinCount++;
				_defAt++;
				MultiFightDialog.showDialog(MultiFightDialog.AT, MultiFightDialog.FightWin, a.currentWinCount);
				// A winner that reaches maxWinNum leaves too, so both fronts advance in that bout.
				if (a.currentWinCount >= a.maxWinNum) _atkAt++;
			} else {
				d.currentWinCount++;
				_atkAt++;
				MultiFightDialog.showDialog(MultiFightDialog.DF, MultiFightDialog.FightWin, d.currentWinCount);
				if (d.currentWinCount >= d.maxWinNum) _defAt++;
			}
			drawFrame();
			if (!pause()) break;
		}
		// The flag is cleared on every exit, so a later stop or detach finds no loop running.
		_isRunning = false;
		showResult();
	}

	private boolean pause() {
		try {
			Thread.sleep(BOUT_STEP_MS);
		} catch (InterruptedException e) {
			// An interrupt, as sent by onDetachedFromWindow, ends the loop at once.
			return false;
		}
		return _isRunning;
	}

	private void showResult() {
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-552, _data));
	}

	private void drawFrame() {
		// lockCanvas returns null when the surface is not ready or has been destroyed; that frame
		// is then skipped.
		Canvas c = _surfaceHolder.lockCanvas();
		if (c == null) {
			return;
		}
		c.drawColor(Color.BLACK);
		if (_bmpBack != null && !_bmpBack.isRecycled()) {
			c.drawBitmap(_bmpBack, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
		drawQueue(c, _data.armyInfos[0], _atkAt, getWidth() * 0.05f, Paint.Align.LEFT);
		drawQueue(c, _data.armyInfos[1], _defAt, getWidth() * 0.95f, Paint.Align.RIGHT);
		_surfaceHolder.unlockCanvasAndPost(c);
	}

	/** Armies before the front one are out (grey), the front one fights (yellow). */
	private void drawQueue(Canvas c, MultiFightArmyInfo[] queue, int frontAt, float x, Paint.Align align) {
		_paint.setTextAlign(align);
		float lineH = _paint.getTextSize() * 1.6f;
		for (int i = 0; i < queue.length; i++) {
			// With frontAt 2, rows 0 and 1 are grey, row 2 is yellow and the rest are white. Row i
			// is drawn at lineH * (i + 2), leaving two lines free at the top.
			_paint.setColor(i < frontAt ? Color.GRAY : (i == frontAt ? Color.YELLOW : Color.WHITE));
			String line = queue[i].name + " LV" + queue[i].level + "  " + queue[i].currentWinCount;
			c.drawText(line, x, lineH * (i + 2), _paint);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag ends the loop at its next check; after this, lockCanvas would only
		// return null.
		_isRunning = false;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		_isRunning = false;
		if (_thread != null) {
			// Interrupting cuts a sleep short, so the worker exits without waiting out
			// BOUT_STEP_MS.
			_thread.interrupt();
		}
		if (_bmpBack != null && !_bmpBack.isRecycled()) {
			_bmpBack.recycle();
		}
		_bmpBack = null;
	}
}
