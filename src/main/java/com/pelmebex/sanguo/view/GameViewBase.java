/*
 * Forwards the Android attach and detach events of a RelativeLayout to a GameViewControllerBase.
 * super runs first, so the layout is fully attached or detached before the controller reacts. The
 * once-only first-attach bookkeeping is kept in the controller, and the view holds only the
 * reference to it.
 */
package com.pelmebex.sanguo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Base of the game's views: a RelativeLayout that drives its controller's hooks. The first attach
 * that finds a controller runs onViewFirstAttachedToWindow, every attach then runs
 * onViewAttachedToWindow and every detach onViewDetachedFromWindow. The controller may be null
 * and the last setController wins.
 */
public class GameViewBase<V extends IGameViewBase> extends RelativeLayout {
	private GameViewControllerBase<V> _controller = null;

	public GameViewBase(Context context) {
		super(context);
	}

	public GameViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GameViewBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Replacing the controller calls no hook on the old or the new one; the new controller hears
	 * only from the next attach or detach.
	 */
	public void setController(GameViewControllerBase<V> controller) {
		_controller = controller;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A controller set late still gets its first-attach callback on its first attach.
		if (_controller != null)
			_controller.attachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Detach goes straight to the hook, with no first-time case and no reset of the
		// controller's first-attach flag.
		if (_controller != null)
			_controller.onViewDetachedFromWindow();
	}
}
