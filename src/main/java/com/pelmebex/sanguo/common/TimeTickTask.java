/*
 * Runs a background loop that sleeps until the next whole server second and then publishes a tick.
 * onProgressUpdate, on the UI thread, reads the server time and calls each listener that is still
 * alive. Cleared weak references are pruned both during dispatch and in removeTimeTickListener.
 */
package com.pelmebex.sanguo.common;

import android.os.AsyncTask;

import com.pelmebex.sanguo.model.GameModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Publishes the server time (in seconds) on the UI thread at each whole server second until
 * stopTick. Listeners are held weakly; null and repeated registrations are ignored, and a listener
 * may remove itself (or others) inside onTimeTick.
 */
public class TimeTickTask extends AsyncTask<Void, Void, Void> {

	private final ArrayList<WeakReference<TimeTickListener>> _listenerList = new ArrayList<WeakReference<TimeTickListener>>();

	private volatile boolean _isStop = false;

	@Override
	protected Void doInBackground(Void... params) {
		while (!_isStop) {
			try {
				// Sleeps the rest of the current server second, e.g. at 12345 ms it sleeps 655 ms
				// to wake at 13000; on an exact boundary it waits a full second.
				Thread.sleep(1000 - GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
						.getCurrentServerTimeMillis() % 1000);
			} catch (InterruptedException e) {
				// An interrupt only cuts the sleep short; a tick is still published unless the
				// task was stopped.
				e.printStackTrace();
			}
			if (!_isStop) {
				publishProgress();
			}
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		// A copy, so listeners can add or remove during the dispatch.
		ArrayList<WeakReference<TimeTickListener>> list = new ArrayList<WeakReference<TimeTickListener>>(_listenerList);
		for (WeakReference<TimeTickListener> ref : list) {
			TimeTickListener l = ref.get();
			if (l == null) {
				_listenerList.remove(ref);
			} else if (_listenerList.contains(ref)) {
				l.onTimeTick(currentServerTime);
			}
		}
	}

	/** Ends the loop after the current sleep. */
	public void stopTick() {
		_isStop = true;
	}

	public void addTimeTickListener(TimeTickListener l) {
		if (l == null) {
			return;
		}
		for (WeakReference<TimeTickListener> ref : _listenerList) {
			// Duplicates are found with equals, not by identity.
			if (l.equals(ref.get())) {
				return;
			}
		}
		_listenerList.add(new WeakReference<TimeTickListener>(l));
	}

	public void removeTimeTickListener(TimeTickListener l) {
		// Walks backwards so that removing an index does not skip the next entry; cleared
		// references are dropped too, so passing null only prunes them.
		for (int i = _listenerList.size() - 1; i >= 0; i--) {
			TimeTickListener cur = _listenerList.get(i).get();
			if (cur == null || cur.equals(l)) {
				_listenerList.remove(i);
			}
		}
	}

	public interface TimeTickListener {
		/** @param currentServerTime server time in seconds */
		void onTimeTick(long currentServerTime);
	}
}
