/*
 * Draws a cavalry clash as one sprite: two running horses side by side, with a castle_qixi
 * animation above them. Each animation has five frames picked by the shared static
 * CavalrySurfaceView.frameCount, so every instance draws the same frame at the same moment. init
 * decodes all bitmaps once and sizes the destination rectangles by screen density. reCycle frees
 * the bitmaps and nulls the arrays, so setPos and OnDraw must not run after it.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.pelmebex.lib.graphics2d.sprite.Sprite;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class CavalryFightingSprite extends Sprite {
	private LegionCavalryModelData data;
	/**
	 * Placeholder sizes; init replaces this and the other rectangles with density-scaled ones.
	 */
	private RectF _buffBitmapDst = new RectF(0, 0, 41, 39);
	private RectF _qixiBitmapDst = new RectF(0, 0, 79, 55);
	private RectF numberBitmapDst = new RectF(0, 0, 17, 17);
	/**
	 * Scale for both axes, set in init to density * 2 / 3.
	 */
	private float sw = 1.0f,sh=1.0f;

	private Bitmap[] _leftBitmap = new Bitmap[5];	
	private Bitmap[] _rightBitmap = new Bitmap[5];

	private Bitmap[] _qixiBitmap = new Bitmap[5];

	public CavalryFightingSprite() {
		super();
		init();
	}

	void init() {
		// Arrays are named by where they are drawn: _rightBitmap, drawn on the right half, holds
		// the castle_run_left frames, and _leftBitmap, drawn at the origin, holds the
		// castle_run_right frames.
		_rightBitmap[0] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_left_1);
		_rightBitmap[1] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_left_2);
		_rightBitmap[2] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_left_3);
		_rightBitmap[3] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_left_4);
		_rightBitmap[4] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_left_5);

		_leftBitmap[0] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_1);
		_leftBitmap[1] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_2);
		_leftBitmap[2] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_3);
		_leftBitmap[3] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_4);
		_leftBitmap[4] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_5);

		_qixiBitmap[0] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_qixi_1);
		_qixiBitmap[1] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_qixi_2);
		_qixiBitmap[2] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_qixi_3);
		_qixiBitmap[3] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_qixi_4);
		_qixiBitmap[4] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_qixi_5);

		_paint.setARGB(255, 255, 0, 0);
		_paint.setAntiAlias(true);
		// For example, density 1.5 gives 1.0, so the horse box stays 41 x 39; density 3.0 gives
		// 2.0 and an 82 x 78 box.
		sw = GameMain.getInstance().getActivity().getResources().getDisplayMetrics().density*2/3;
		sh = GameMain.getInstance().getActivity().getResources().getDisplayMetrics().density*2/3;
		_buffBitmapDst = new RectF(0, 0, 41 * sw, 39 * sh);
		numberBitmapDst = new RectF(0, 0, 17 * sw, 17 * sh);
		_qixiBitmapDst = new RectF(0, 0, 79 * sw, 55 * sh);
	}

	@Override
	public void setPos(float x, float y) {
		// Moves x left by the unscaled width of the first left frame and right by two step widths;
		// with a 41-pixel frame and stepWidth 20, x becomes x - 1.
		super.setPos(x-_leftBitmap[0].getWidth()+CavalrySurfaceView.stepWidth*2, y);
	}

	@Override
	protected void OnDraw(Canvas canvas) {
		// frameCount must stay within 0 to 4, the length of each frame array.
		canvas.drawBitmap(_leftBitmap[CavalrySurfaceView.frameCount], null, _buffBitmapDst,  _paint);
		
		canvas.save();
		// Shifting by the scaled box width places the second horse directly beside the first; save
		// and restore keep the shift from affecting later drawing.
		canvas.translate(_buffBitmapDst.width(), 0);
		canvas.drawBitmap(_rightBitmap[CavalrySurfaceView.frameCount], null, _buffBitmapDst, _paint);
		canvas.restore();
		
		canvas.save();
		// Draws the castle_qixi frame 40 scaled pixels above the horses' top edge.
		canvas.translate(0, -40 * sh);
		canvas.drawBitmap(_qixiBitmap[CavalrySurfaceView.frameCount], null, _qixiBitmapDst, _paint);
		canvas.restore();
		
	}

	@Override
	public void reCycle() {
		// Null checks let reCycle run more than once without failing; isRecycled skips bitmaps
		// already freed.
		if (_leftBitmap != null) {
			for (Bitmap b : _leftBitmap) {
				if (b!= null && !b.isRecycled()) {
					b.recycle();
				}
			}
		}
		if (_rightBitmap != null) {
			for (Bitmap b : _rightBitmap) {
				if (b!= null && !b.isRecycled()) {
					b.recycle();
				}
			}
		}
		if (_qixiBitmap != null) {
			for (Bitmap b : _qixiBitmap) {
				if (b!= null && !b.isRecycled()) {
					b.recycle();
				}
			}
		}
		_leftBitmap = null;
		_rightBitmap = null;
		_qixiBitmap = null;
	}
}
