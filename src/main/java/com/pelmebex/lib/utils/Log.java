/*
 * Thin wrappers over android.util.Log that pass the tag through and turn a null message into the
 * text "null".
 */
package com.pelmebex.lib.utils;

/**
 * The game's log. Callers guard verbose logging with enable; the methods themselves always log.
 */
public class Log {

	/**
	 * No method here reads this. It is a flag for callers and is off by default.
	 */
	public static boolean enable = false;

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, String.valueOf(msg));
	}

	public static void v(String tag, String msg) {
		android.util.Log.v(tag, String.valueOf(msg));
	}

	public static void w(String tag, String msg) {
		android.util.Log.w(tag, String.valueOf(msg));
	}
}
