/*
 * Shows a spinning wait indicator that closes itself. Once inflated it starts the waiting_circle
 * animation on its circle image and listens for the animation to end. At the end it posts message
 * -109 to the main thread, which WaitPanelViewCreator handles by clearing the popup window.
 * Attaching re-registers the listener, and detaching removes it and clears the animation, so a
 * panel taken off screen does not post the close message.
 */
package com.pelmebex.sanguo.view.chat.waitpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

public class WaitPanelView extends RelativeLayout implements Animation.AnimationListener {

	public WaitPanelView(Context context) {
		super(context);
	}

	public WaitPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WaitPanelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private ImageView recorder_voice_waiting_ivCircle;
	
	private Animation recorder_voice_waitingAnim = null;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	/**
	 * Runs from onFinishInflate because the circle image only exists once the layout's children
	 * are inflated.
	 */
	private void init() {
		recorder_voice_waiting_ivCircle = (ImageView) findViewById(R.id.recorder_voice_waiting_ivCircle);
		recorder_voice_waitingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.waiting_circle);
		recorder_voice_waitingAnim.setAnimationListener(this);
		recorder_voice_waiting_ivCircle.startAnimation(recorder_voice_waitingAnim);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (recorder_voice_waitingAnim != null) {
			recorder_voice_waitingAnim.setAnimationListener(this);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The listener is dropped before clearAnimation so that ending the animation here cannot
		// reach onAnimationEnd and close a popup.
		recorder_voice_waitingAnim.setAnimationListener(null);
		recorder_voice_waiting_ivCircle.clearAnimation();
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		// close the wait panel
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-109));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
