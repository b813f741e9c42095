/*
 * Builds the player figure in code after inflation: a full-size ImageView whose background is the
 * minefight_player drawable, and a white, centred countdown text pinned to the bottom. Position is
 * read and written through the parent's AbsoluteLayout params. getX_2 and getY_2 therefore report
 * the last setPosition values rather than laid-out coordinates. play restarts the background
 * animation when it is an AnimationDrawable.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;

/**
 * The player's figure on the mine map: it stands at an AbsoluteLayout position of the map,
 * walks (minefight_player animation) and shows the countdown until it may move again.
 */
public class MineFightPlayerView extends RelativeLayout {
	private ImageView _ivPlayer = null;
	private TextView _tvMoveCD = null;

	public MineFightPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_ivPlayer = new ImageView(getContext());
		_ivPlayer.setBackgroundResource(R.drawable.minefight_player);
		addView(_ivPlayer, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_tvMoveCD = new TextView(getContext());
		_tvMoveCD.setTextColor(Color.WHITE);
		_tvMoveCD.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		addView(_tvMoveCD, lp);
	}

	/** Moves the figure to (x, y) of the map; the parent must be an AbsoluteLayout. */
	public void setPosition(int x, int y) {
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) getLayoutParams();
		lp.x = x;
		lp.y = y;
		// Reassigning the params requests a new layout, which is what moves the figure.
		setLayoutParams(lp);
	}

	public int getX_2() {
		return ((AbsoluteLayout.LayoutParams) getLayoutParams()).x;
	}

	public int getY_2() {
		return ((AbsoluteLayout.LayoutParams) getLayoutParams()).y;
	}

	/** Starts the walking animation (restarting it if it runs). */
	public void play() {
		Drawable d = _ivPlayer.getBackground();
		if (d instanceof AnimationDrawable) {
			final AnimationDrawable ad = (AnimationDrawable) d;
			// start does nothing on an AnimationDrawable that is already running, so it is stopped
			// first to make the walk restart from the beginning. Both calls are posted to the
			// image view's thread.
			_ivPlayer.post(new Runnable() {
				@Override
				public void run() {
					ad.stop();
					ad.start();
				}
			});
		}
	}

	public void updateMoveCD(String moveCD) {
		_tvMoveCD.setText(moveCD);
	}
}
