/*
 * Forwards attach and detach to the controller just as GameViewBase does, but on a FrameLayout, so
 * children stack over one another. super runs first, and the controller keeps the once-only
 * first-attach flag itself.
 */
package com.pelmebex.sanguo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The FrameLayout form of GameViewBase, with the same controller hooks.
 */
public class GameViewFrameLayoutBase<V extends IGameViewBase> extends FrameLayout {
	private GameViewControllerBase<V> _controller = null;

	public GameViewFrameLayoutBase(Context context) {
		super(context);
	}

	public GameViewFrameLayoutBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GameViewFrameLayoutBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Takes effect at the next attach or detach; no hook runs here.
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
		// Null-checked because the view works without a controller; its events are then simply not
		// forwarded.
		if (_controller != null)
			_controller.onViewDetachedFromWindow();
	}
}
