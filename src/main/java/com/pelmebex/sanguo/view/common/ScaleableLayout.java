package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * Places children at positions declared against this view's own LayoutParams size, scaled to the
 * size it actually gets.
 */
public class ScaleableLayout extends AbsoluteLayout {

	public ScaleableLayout(Context context) {
		super(context);
	}

	public ScaleableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Children are placed on every layout of a non-empty frame, so ones added later without a
		// size change are positioned too; a view declared with no size places none.
		if ((changed || r > l) && getLayoutParams().width > 0 && getLayoutParams().height > 0) {
			int childCount = getChildCount();
			View child;
			AbsoluteLayout.LayoutParams lp;
			
			for (int i=0;i<childCount;i++) {
				child = getChildAt(i);
				if (child != null) {										
					lp = (AbsoluteLayout.LayoutParams) child.getLayoutParams();
					// Example: x=100 in a layout declared 800 wide and laid out 1200 wide gives
					// 150. This needs a fixed, non-zero width and height in this view's
					// LayoutParams; MATCH_PARENT or WRAP_CONTENT are negative and give wrong
					// positions.
					int left = lp.x*(r-l)/getLayoutParams().width, top = lp.y*(b-t)/getLayoutParams().height;
					int right = (lp.x+lp.width)*(r-l)/getLayoutParams().width, bottom = (lp.y+lp.height)*(b-t)/getLayoutParams().height;
					// Measured to the frame it is laid into, so that a text centres in the frame it gets.
					child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, right - left), MeasureSpec.EXACTLY),
							MeasureSpec.makeMeasureSpec(Math.max(0, bottom - top), MeasureSpec.EXACTLY));
					child.layout(left, top, right, bottom);
				}
			}
		}
	}
	
	private OnClickListener _onClickListener = null;
	@Override
	public void setOnClickListener(OnClickListener l) {	
		_onClickListener = l;
	}

	private boolean isClickDown = false;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event==null)
			isClickDown = false;
		else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
			isClickDown = true;
		}
		else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			if (isClickDown) {
				if (_onClickListener!=null)
					_onClickListener.onClick(this);
			}
			isClickDown = false;
		}

		// Returning false means this view does not take the gesture, so in practice only the DOWN
		// reaches it and the UP branch runs only if another handler passes the UP through.
		return false;
	}

}
