/*
 * Subclass of android.widget.ScrollView under the same simple name, so importers pick it by
 * package. onScrollChanged forwards every scroll change, including ones made in code, to a single
 * handler, which can then call isVerticalScrollEnd.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * ScrollView that reports each scroll change to a handler, which can ask whether the view is
 * scrolled to the bottom.
 */
public class ScrollView extends android.widget.ScrollView {

	public interface OnScrollChangedHandle {
		void onScrollChanged(ScrollView view);
	}

	private OnScrollChangedHandle _onScrollChangedHandle = null;

	public ScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedHandle(OnScrollChangedHandle l) {
		// One handler at a time; null stops the reports.
		_onScrollChangedHandle = l;
	}

	/**
	 * @return true when the bottom of the content is in view (or there is nothing to scroll)
	 */
	public boolean isVerticalScrollEnd() {
		View child = getChildAt(0);
		// With height 400, padding 10 at top and bottom and a child 1000 high, the end is reached
		// at scrollY 620.
		return child == null || getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() >= child.getHeight();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (_onScrollChangedHandle != null)
			_onScrollChangedHandle.onScrollChanged(this);
	}
}
