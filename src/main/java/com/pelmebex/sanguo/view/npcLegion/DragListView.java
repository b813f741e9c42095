/*
 * Lets a list row be dragged to a new position. onInterceptTouchEvent records the touched row on
 * down. Once a move passes the touch slop, it snapshots that row into a bitmap and takes over the
 * gesture. onTouchEvent then tracks the finger, dispatchDraw paints the snapshot over the rows,
 * and release reports the old and new positions to the DropListener. A non-null _dragBitmap marks
 * an active drag and is the state all three methods share.
 */
package com.pelmebex.sanguo.view.npcLegion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * The team member list: while drag is enabled (the leader's own team), a row can be dragged up or
 * down; on release the DropListener gets the row's old and new position.
 */
public class DragListView extends ListView {

	public interface DropListener {
		void drop(int from, int to);
	}

	private DropListener _dropListener = null;
	private boolean _dragEnabled = false;
	private final int _touchSlop;
	private final Paint _dragPaint = new Paint();
	private int _downY;
	/**
	 * Adapter position of the row under the finger at down; INVALID_POSITION when no row was hit
	 * or no drag is pending.
	 */
	private int _dragPos = INVALID_POSITION;
	private Bitmap _dragBitmap = null;
	private int _dragY;
	/**
	 * Distance from the row's top to the finger at down, so the snapshot keeps the same grip while
	 * it moves.
	 */
	private int _dragOffsetY;

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		_touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// The drag image is drawn partly transparent so the rows underneath stay visible.
		_dragPaint.setAlpha(180);
	}

	/** Drag is on only for the leader and with a listener. */
	public void setDropListener(DropListener l, boolean isLeader) {
		_dropListener = l;
		// Without the leader flag or a listener, every touch goes to plain ListView handling.
		_dragEnabled = isLeader && l != null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (_dragEnabled) {
			int y = (int) ev.getY();
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				_downY = y;
				_dragPos = pointToPosition((int) ev.getX(), y);
				break;
			case MotionEvent.ACTION_MOVE:
				// A drag starts at most once per gesture (bitmap still null) and only after a
				// vertical move beyond the slop, so taps and jitter still reach the list as
				// clicks. Example: with a slop of 16 and a down at y 100, a move to 110 stays
				// normal and a move to 120 starts the drag.
				if (_dragPos != INVALID_POSITION && _dragBitmap == null && Math.abs(y - _downY) > _touchSlop) {
					startDrag(y);
					// Returning true takes the rest of the gesture into onTouchEvent. If startDrag
					// found no row, _dragBitmap stays null and onTouchEvent hands the events back
					// to ListView.
					return true;
				}
				break;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (_dragBitmap == null) {
			return super.onTouchEvent(ev);
		}
		int y = (int) ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			_dragY = y;
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			int to = pointToPosition((int) ev.getX(), y);
			if (to == INVALID_POSITION) {
				View first = getChildAt(0);
				// On a release outside any row, a point above the first child maps to the first
				// visible position. Anywhere else (below the last row or in a gap) maps to the
				// last visible position.
				to = (first != null && y < first.getTop()) ? getFirstVisiblePosition() : getLastVisiblePosition();
			}
			// from is read before stopDrag, because stopDrag resets _dragPos to INVALID_POSITION.
			int from = _dragPos;
			stopDrag();
			if (_dropListener != null && to != INVALID_POSITION) {
				_dropListener.drop(from, to);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			stopDrag();
			break;
		}
		return true;
	}

	private void startDrag(int y) {
		// _dragPos is an adapter position, and the child index is that minus the first visible
		// position. Example: position 7 with first visible 5 is child 2.
		View row = getChildAt(_dragPos - getFirstVisiblePosition());
		if (row == null) {
			return;
		}
		row.setDrawingCacheEnabled(true);
		// The drawing cache is copied because the cache is switched off on the next line. The copy
		// must last until stopDrag recycles it.
		_dragBitmap = Bitmap.createBitmap(row.getDrawingCache());
		row.setDrawingCacheEnabled(false);
		// Example: a down at y 130 on a row whose top is 100 gives an offset of 30, so the
		// snapshot's top is drawn 30 above the finger.
		_dragOffsetY = _downY - row.getTop();
		_dragY = y;
		invalidate();
	}

	private void stopDrag() {
		if (_dragBitmap != null) {
			// Recycling frees the snapshot's pixels. The field is nulled so dispatchDraw never
			// draws a recycled bitmap.
			_dragBitmap.recycle();
			_dragBitmap = null;
		}
		_dragPos = INVALID_POSITION;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (_dragBitmap != null) {
			// The snapshot is drawn after the children so it floats above them, pinned at x 0 and
			// following only the finger's y.
			canvas.drawBitmap(_dragBitmap, 0, _dragY - _dragOffsetY, _dragPaint);
		}
	}
}
