/*
 * Measures how long the steps of a task take on the elapsedRealtime clock, which changes to the
 * device's wall clock do not affect. Each log call ends one split and starts the next.
 */
package com.pelmebex.lib.utils;

import android.os.SystemClock;

/**
 * Times the splits of one piece of work: get() starts the clock, each log(label) writes the time
 * since the previous split and since the start (only while Log.enable is set).
 */
public class TimingLogger {

	private static final String TAG = "TimingLogger";

	private final long _startTime;
	private long _lastTime;

	public static TimingLogger get() {
		return new TimingLogger();
	}

	private TimingLogger() {
		_startTime = SystemClock.elapsedRealtime();
		_lastTime = _startTime;
	}

	public void log(String label) {
		long now = SystemClock.elapsedRealtime();
		if (Log.enable)
			Log.d(TAG, label + ": " + (now - _lastTime) + " ms, " + (now - _startTime) + " ms total");
		// This runs even while logging is off, so the next split is still measured from this call.
		_lastTime = now;
	}
}
