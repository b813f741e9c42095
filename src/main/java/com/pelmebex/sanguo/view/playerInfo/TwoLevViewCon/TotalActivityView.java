/*
 * Popup that shows the activity grid; it grows out of a screen point when opened and shrinks back
 * toward that point when closed. The creator calls setXY after inflating it; setXY waits for the
 * first layout, turns the point into an offset from the panel and starts the opening animation. A
 * touch outside the panel starts the closing animation, which posts a message when it finishes.
 * The clickable flag stops a new close from starting while either animation is running.
 */
package com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;

public class TotalActivityView extends GameViewBase<ITotalActivityView> implements ITotalActivityView {

	private GridView totalActivityGridView = null;
	private RelativeLayout parentlayout;//执行动画的父亲View
	private TotalActivityViewAdapter myAdapter = null;
	/**
	 * Set in setXY. For example, point (300, 200) with the panel on screen at (100, 50) gives
	 * offsets 200 and 150.
	 */
	private int delateX, delateY;//动画起点相对父布局的偏移
	private boolean clickable = true;//动画执行中不可点击的标志
	
	public TotalActivityView(Context context) {
		super(context);
	}

	public TotalActivityView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TotalActivityView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// This runs while the layout is being inflated, so parentlayout and the adapter already
		// exist when setXY and notifiyAdapter are called.
		setController(new TotalActivityViewController(this));
		parentlayout = (RelativeLayout)findViewById(R.id.total_activity_layout);
		totalActivityGridView = (GridView) findViewById(R.id.total_activity_gridview);
		myAdapter = new TotalActivityViewAdapter();
		totalActivityGridView.setAdapter(myAdapter);
	}

	public void setBeginAnmination() {
		int beginX = delateX, beginY = delateY;
		int endX = 0,endY =0;
		TranslateAnimation translateAnimation = new TranslateAnimation(beginX,endX,beginY,endY);
		// The scale pivots on the panel's top-left corner while the translation moves from the
		// offset back to 0, so the panel appears to grow out of the given point over 500 ms.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0,1,0,1);
		AnimationSet beginActionset = new AnimationSet(true);
		beginActionset.addAnimation(scaleAnimation);
		beginActionset.addAnimation(translateAnimation);
		beginActionset.setDuration(500);
		beginActionset.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				clickable = false;
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				clickable = true;
			}
		});
		parentlayout.startAnimation(beginActionset);
	}
	
	public void setEndAnmination(){
		int beginX = 0,beginY = 0;
		int endX = delateX,endY =delateY;
		TranslateAnimation translateAnimation = new TranslateAnimation(beginX,endX,beginY,endY);
		// Plays the opening animation in reverse, ending collapsed at the offset point.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1,0,1,0);
		AnimationSet endActionset = new AnimationSet(true);
		endActionset.addAnimation(scaleAnimation);
		endActionset.addAnimation(translateAnimation);
		endActionset.setDuration(500);
		endActionset.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				clickable = false;
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				clickable = true;
				// The posted message waits for the end of the animation, so whatever reacts to it
				// comes after the panel has visibly closed.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-225));
			}
		});
		parentlayout.startAnimation(endActionset);
	}
	
	public void setXY(final int x,final int y){
		ViewTreeObserver viewTreeObserver = parentlayout.getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so later layout passes do not recompute the
				// offset or restart the opening animation.
				parentlayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				int[] location = new int[2];
				parentlayout.getLocationOnScreen(location);
				delateX = x - location[0];
				delateY = y - location[1];
				setBeginAnmination();
			}
		});
	}
	
	
	@Override
	public void notifiyAdapter() {
		myAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Touch coordinates in this view are compared with the panel's edges, which are
			// measured in the panel's parent.
			if (event.getX() < parentlayout.getLeft()
					|| event.getX() > parentlayout.getRight()
					|| event.getY() < parentlayout.getTop()
					|| event.getY() > parentlayout.getBottom()) {
				// While an animation is running, outside taps are ignored, so repeated taps cannot
				// restart the close.
				if (clickable){
					setEndAnmination();
				}
			}
		} 
		return super.onTouchEvent(event);
	}
	
}
