package com.pelmebex.sanguo.view.common;

import android.view.KeyEvent;

/**
 * Key handler a view offers for key events.
 */
public interface IOnKeyListener {
	/**
	 * @return true when the key was consumed
	 */
	boolean onKey(int keyCode, KeyEvent event);
}
