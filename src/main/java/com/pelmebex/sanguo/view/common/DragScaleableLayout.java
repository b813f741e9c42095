/*
 * Touches first pass onInterceptTouchEvent, which notes the DOWN point. It takes the gesture once
 * a finger passes the slop, or a second finger lands on a scaleable layer; from then on the events
 * go to onTouchEvent. onTouchEvent feeds every event to the pinch detector, turns one-finger moves
 * into margin changes through moveBy, and on UP hands the event to the child noted at DOWN. Zoom
 * and position obey one bound, kept in moveBy, so the parent must give this layer margin layout
 * params or the layer never moves.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A map layer: a ScaleableLayout that the finger drags inside its parent by moving its margins,
 * and, when built scaleable, that two fingers zoom (from the scale at which it still covers the
 * parent up to its own size). It never leaves a gap at the parent's edges when it is big enough
 * to cover them. A move past the touch slop is taken from the children, so a drag that starts on
 * a city or building does not click it. A city or building (a ScaleableLayout) declines the DOWN,
 * so the gesture comes here; a tap (no drag) passes its UP on to the child it went down on, which
 * clicks on that UP.
 */
public class DragScaleableLayout extends ScaleableLayout {
	/**
	 * Null unless built scaleable; each null check on it is what leaves pinch zoom off.
	 */
	private final ScaleGestureDetector _scaleDetector;
	/**
	 * Pixels a finger must travel from the DOWN point, on either axis, before the gesture counts
	 * as a drag.
	 */
	private final int _touchSlop;
	/**
	 * The _down pair is the DOWN point for the slop test; the _last pair is the previous position,
	 * so each MOVE shifts the layer by the step since then. All are raw screen coordinates.
	 */
	private float _downX, _downY, _lastX, _lastY;
	private boolean _dragging = false;
	/** set when a finger lifts and another stays, so the next move starts from where that one is */
	private boolean _rebase = false;
	/** the child under the finger at DOWN, which gets the UP of a tap */
	private View _pressed;

	public DragScaleableLayout(Context context) {
		this(context, false);
	}

	public DragScaleableLayout(Context context, boolean scaleable) {
		super(context);
		_touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		_scaleDetector = scaleable ? new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						// A top-left pivot makes the scaled layer grow and shrink from the corner
						// its margins place.
						setPivotX(0);
						setPivotY(0);
						// With a 1600x1200 layer in an 800x480 parent the floor is max(0.5, 0.4) =
						// 0.5, where the layer is 800x600 and still covers the parent.
						float scale = Math.min(1f, Math.max(minScale(), getScaleX() * detector.getScaleFactor()));
						setScaleX(scale);
						setScaleY(scale);
						// A zero step re-clamps the margins against the new scaled size, so
						// zooming out near an edge opens no gap.
						moveBy(0, 0);
						return true;
					}
				}) : null;
	}

	/** The layer keeps the size it is given (its map's), however little of it the parent shows. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		// MATCH_PARENT and WRAP_CONTENT are negative, so in their case the parent's specs stand.
		if (lp != null && lp.width > 0 && lp.height > 0) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// DOWN always passes this check, so the first MOVE that onTouchEvent gets moves the
			// layer from the DOWN point and the distance inside the slop is not lost.
			_downX = _lastX = ev.getRawX();
			_downY = _lastY = ev.getRawY();
			_dragging = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			_dragging = _scaleDetector != null;
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getRawX() - _downX) > _touchSlop || Math.abs(ev.getRawY() - _downY) > _touchSlop)
				_dragging = true;
			break;
		}
		// True makes the children get a CANCEL and sends the rest of the gesture to onTouchEvent.
		return _dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (_scaleDetector != null)
			_scaleDetector.onTouchEvent(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			_lastX = ev.getRawX();
			_lastY = ev.getRawY();
			// A DOWN reaches here only when no child took it, so this is the child that declined
			// it, if any.
			_pressed = childAt(ev.getX(), ev.getY());
			_rebase = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A pinch is never a tap.
			_pressed = null;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			_rebase = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getRawX() - _downX) > _touchSlop || Math.abs(ev.getRawY() - _downY) > _touchSlop)
				_pressed = null;
			// Raw coordinates, since the layer itself moves under the finger.
			if (ev.getPointerCount() == 1 && !_rebase)
				moveBy((int) (ev.getRawX() - _lastX), (int) (ev.getRawY() - _lastY));
			_lastX = ev.getRawX();
			_lastY = ev.getRawY();
			// Cleared after one MOVE, so only the first move after a finger lifts is skipped.
			_rebase = false;
			break;
		case MotionEvent.ACTION_UP:
			// The UP must land on the child the DOWN hit. The copy is shifted into that child's
			// coordinates (this layer's scroll less the child's left and top) and recycled after
			// dispatch.
			if (_pressed != null && _pressed == childAt(ev.getX(), ev.getY())) {
				MotionEvent up = MotionEvent.obtain(ev);
				up.offsetLocation(getScrollX() - _pressed.getLeft(), getScrollY() - _pressed.getTop());
				_pressed.dispatchTouchEvent(up);
				up.recycle();
			}
			// fall through
		case MotionEvent.ACTION_CANCEL:
			_dragging = false;
			_pressed = null;
			break;
		}
		return true;
	}

	/** the topmost shown child at this point of the layer */
	private View childAt(float x, float y) {
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View c = getChildAt(i);
			// Checked from last to first child, so the one drawn on top wins; hidden children are
			// skipped.
			if (c.getVisibility() == VISIBLE && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom())
				return c;
		}
		return null;
	}

	private float minScale() {
		View parent = (View) getParent();
		// Before layout, or with no parent, the layer may not shrink at all.
		if (parent == null || getWidth() == 0 || getHeight() == 0)
			return 1f;
		// The larger ratio makes both sides cover the parent, and the cap of 1 keeps a layer
		// smaller than its parent from zooming.
		return Math.min(1f, Math.max((float) parent.getWidth() / getWidth(), (float) parent.getHeight() / getHeight()));
	}

	private void moveBy(int dx, int dy) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (!(lp instanceof ViewGroup.MarginLayoutParams) || getParent() == null)
			return;
		ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
		View parent = (View) getParent();
		// With an 800-wide parent and a 1600-wide layer at scale 1, leftMargin stays within [-800,
		// 0].
		mlp.leftMargin = clamp(mlp.leftMargin + dx, parent.getWidth() - (int) (getWidth() * getScaleX()));
		mlp.topMargin = clamp(mlp.topMargin + dy, parent.getHeight() - (int) (getHeight() * getScaleY()));
		// Reapplying the params requests a new layout, which is what actually moves the layer.
		setLayoutParams(mlp);
	}

	/** keeps a margin between the farthest the layer may go (min) and 0 */
	private static int clamp(int margin, int min) {
		// A layer smaller than its parent gives a positive bound; it is cut to 0, which pins that
		// layer at margin 0.
		if (min > 0)
			min = 0;
		return Math.max(min, Math.min(0, margin));
	}
}
