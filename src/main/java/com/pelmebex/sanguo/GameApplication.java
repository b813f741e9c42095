/*
 * Keeps the application context in a static field so code without an Activity can reach it;
 * getContext returns null until onCreate has run.
 */
package com.pelmebex.sanguo;

import android.app.Application;
import android.content.Context;

/**
 * The application (named in the manifest). Its context is available before any Activity exists;
 * Config reads it on first use.
 */
public class GameApplication extends Application {

	private static Context _context = null;

	@Override
	public void onCreate() {
		super.onCreate();
		// The application context lives as long as the process, so holding it statically keeps no
		// Activity alive.
		_context = getApplicationContext();
	}

	public static Context getContext() {
		return _context;
	}
}
