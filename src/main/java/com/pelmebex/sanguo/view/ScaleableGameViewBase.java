/*
 * Forwards attach and detach of a ScaleableLayout to its controller in the same order as
 * GameViewBase, calling super first and then the controller. Unlike the other two bases, it offers
 * only the one- and two-argument constructors, so it cannot be built with a default style.
 */
package com.pelmebex.sanguo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmebex.sanguo.view.common.ScaleableLayout;

/**
 * The form of GameViewBase on ScaleableLayout (children placed by AbsoluteLayout.LayoutParams and
 * scaled to the size the view gets), with the same controller hooks.
 */
public class ScaleableGameViewBase<V extends IGameViewBase> extends ScaleableLayout {
	private GameViewControllerBase<V> _controller = null;

	public ScaleableGameViewBase(Context context) {
		super(context);
	}

	public ScaleableGameViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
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
		// Without a controller, detach is handled by the layout alone.
		if (_controller != null)
			_controller.onViewDetachedFromWindow();
	}
}
