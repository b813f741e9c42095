/*
 * Board piece view with one image whose background shows its state; types 0 and 1 each have a
 * static frame and a frame animation. setType shows the static frame directly. playAnim plays the
 * animation of the current type and waits for the sum of its frame durations. It then shows the
 * static frame of the new type and notifies the registered IPieceViewAnimEnd. Grid position and
 * the parent ChessView are only stored here for callers to read back.
 */
package com.pelmebex.sanguo.view.chess;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

public class PieceView extends GameViewBase<IPieceView> implements
		IPieceView {

	ImageView _ivPiece = null;
	int _x;
	int _y;
	int _type;
	IPieceViewAnimEnd onAnimEnd;
	ChessView parentView = null;

	public PieceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PieceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PieceView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// _ivPiece exists only after inflation, so setType, setPieceOnClickListener and playAnim
		// must not run before onFinishInflate.
		_ivPiece = (ImageView) findViewById(R.id.chess_ivPiece);

		setController(new PieceViewController(this));
	}

	@Override
	public void setType(int newValue) {
		_type = newValue;

		// Types other than 0 and 1 are stored in _type but leave the background unchanged.
		switch (newValue) {
		case 0:
			_ivPiece.setBackgroundResource(R.drawable.chess_w_anim_0);
			break;
		case 1:
			_ivPiece.setBackgroundResource(R.drawable.chess_b_anim_0);
			break;
		}
	}

	@Override
	public void setPos(int x, int y) {
		_x = x;
		_y = y;
	}

	@Override
	public int getX_2() {
		return _x;
	}

	@Override
	public int getY_2() {
		return _y;
	}



	@Override
	public void setPieceOnClickListener(View.OnClickListener l) {
		_ivPiece.setOnClickListener(l);
	}

	@Override
	public void playAnim(final int newType) {
		// Switches on the type held before the change, so the animation played is the old type's.
		// Any other _type plays nothing and never calls onAnimEnd.
		switch (_type) {
		case 0:
			_ivPiece.setBackgroundResource(R.drawable.chess_w_anim);

			AnimationDrawable anim =  (AnimationDrawable) _ivPiece.getBackground();
			// start() does nothing on an AnimationDrawable that is already running, so a running
			// one is stopped first to make it restart.
			if (anim.isRunning()){
				anim.stop();
			}
			anim.start();

			// Total length is the sum of the per-frame durations: three frames of 100 ms give a
			// 300 ms delay.
			int animCount = anim.getNumberOfFrames();
			int animDuration = 0;
			for (int i = 0; i < animCount; i++){
				animDuration += anim.getDuration(i);
			}
			// A Handler made with no arguments uses the calling thread's Looper, so the image swap
			// and the callback run on that thread after the delay.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if(newType == 0){
						_ivPiece.setBackgroundResource(R.drawable.chess_w_anim_0);
					}
					else if(newType ==1){
						_ivPiece.setBackgroundResource(R.drawable.chess_b_anim_0);
					}
					if(onAnimEnd != null){
						onAnimEnd.onAnimationEnd();
					}


				}
			}, animDuration);
		break;
		case 1:
			_ivPiece.setBackgroundResource(R.drawable.chess_b_anim);
			AnimationDrawable anim_2 =  (AnimationDrawable) _ivPiece.getBackground();
			if (anim_2.isRunning()){
				anim_2.stop();
			}
			anim_2.start();

			int animCount_2 = anim_2.getNumberOfFrames();
			int animDuration_2 = 0;
			for (int i = 0; i < animCount_2; i++){
				animDuration_2 += anim_2.getDuration(i);
			}
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {

					if(newType == 0){
						_ivPiece.setBackgroundResource(R.drawable.chess_w_anim_0);
					}
					else if(newType ==1){
						_ivPiece.setBackgroundResource(R.drawable.chess_b_anim_0);
					}
					if(onAnimEnd != null){
						onAnimEnd.onAnimationEnd();
					}

				}
			}, animDuration_2);
		break;
		}

	}

	@Override
	public void setOnAnimEnd(IPieceViewAnimEnd l) {
		onAnimEnd= l;

	}

	@Override
	public void setParentView(ChessView v) {
		parentView = v;

	}

	@Override
	public ChessView getParentView() {

		return parentView;
	}

}
