/*
 * Base for controllers paired with a view interface V. The view calls attachedToWindow and
 * onViewDetachedFromWindow, and subclasses override the empty hooks: one-time setup such as click
 * listeners goes in the first-attach hook, and per-attach work such as message binding goes in the
 * attach hook.
 */
package com.pelmebex.sanguo.view;

import com.pelmebex.lib.bind.IBindable;

/**
 * Controller of a game view. Its view calls the three hooks: onViewFirstAttachedToWindow once,
 * on the first attach that finds the controller set, then onViewAttachedToWindow on every attach
 * and onViewDetachedFromWindow on every detach. It is an IBindable so that a controller can bind
 * its own handlers through a BindManager.
 */
public class GameViewControllerBase<V extends IGameViewBase> implements IBindable {
	private V _viewInterface;
	/**
	 * Starts true and is cleared before the first-attach hook runs, so that hook runs at most once
	 * per controller, even across many attaches or several views.
	 */
	private boolean _isFirstAttachedToWindow = true;

	public GameViewControllerBase(V viewInterface) {
		_viewInterface = viewInterface;
	}

	public V getViewInterface() {
		return _viewInterface;
	}

	public void setViewInterface(V viewInterface) {
		_viewInterface = viewInterface;
	}

	/** Called by the view on each attach: the first-attach hook once, then the attach hook. */
	void attachedToWindow() {
		if (_isFirstAttachedToWindow) {
			_isFirstAttachedToWindow = false;
			onViewFirstAttachedToWindow();
		}
		onViewAttachedToWindow();
	}

	public void onViewFirstAttachedToWindow() {
	}

	public void onViewAttachedToWindow() {
	}

	public void onViewDetachedFromWindow() {
	}

	@Override
	public boolean isBindValid() {
		// Always true, for this base and for every subclass that does not override it.
		return true;
	}
}
