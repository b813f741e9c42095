/*
 * Holds pending scroll texts in a first-in, first-out list shared by all callers. Both methods
 * lock on the class, so an add and a show never interleave on the list. Each show consumes exactly
 * one text.
 */
package com.pelmebex.sanguo.view.boradcast.scroll;

import java.util.LinkedList;

/**
 * The queue of scrolling broadcast texts (system and world notices). show() scrolls the oldest
 * one across the stage.
 */
public class ScrollBoradCast {
	private static final LinkedList<String> _texts = new LinkedList<String>();
	private static boolean _isOpen = false;

	public static synchronized void add(String txt) {
		// Null and empty texts are dropped, so show never scrolls a blank line.
		if (txt != null && txt.length() > 0) {
			_texts.add(txt);
		}
	}

	/** Must run on the main thread (the view's handler binds to it on first use). */
	public static synchronized void show() {
		if (_texts.isEmpty()) {
			return;
		}
		// The flag is never reset, so the view is opened once, on the first show that finds text.
		if (!_isOpen) {
			ScrollBoradCastView.open();
			_isOpen = true;
		}
		new ScrollBoradCastView().show(_texts.removeFirst());
	}
}
