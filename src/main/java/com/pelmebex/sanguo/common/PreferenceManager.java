/*
 * Returns the package's default SharedPreferences, either through the running game's activity or
 * through a given context; both forms read and write the same file.
 */
package com.pelmebex.sanguo.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmebex.sanguo.GameMain;

/**
 * The app's default SharedPreferences (one file for the whole package).
 */
public class PreferenceManager {

	/**
	 * Needs GameMain's instance and its activity to exist.
	 */
	public static SharedPreferences getInstance() {
		return getInstance(GameMain.getInstance().getActivity());
	}

	/** For code that runs without GameMain, such as the push receivers. */
	public static SharedPreferences getInstance(Context context) {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
	}
}
