/*
 * Draws one cavalry unit from a LegionCavalryModelData: a five-frame running horse, a number badge
 * when the unit's number is positive, a fury animation once its died count reaches four, and its
 * name above. setData places the sprite horizontally from the unit's step and shared
 * CavalrySurfaceView timing values, and it must run before drawing because OnDraw reads data.
 * Frames follow the shared static frameCount. reCycle frees the bitmaps, after which setData and
 * OnDraw can no longer use them.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.pelmebex.lib.graphics2d.sprite.Sprite;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;

public class CavalryLeftSprite extends Sprite {
	private LegionCavalryModelData data;
	Matrix _matric = new Matrix();
	private RectF _buffBitmapDst = new RectF(0, 0, 41, 39);
	/**
	 * Not assigned in this class's code; while null, drawBitmap uses the whole bitmap as its
	 * source.
	 */
	private Rect _buffBitmapSrc;
	private RectF numberBitmapDst = new RectF(0, 0, 17, 17);
	private Rect numberBitmapSrc;
	private Rect _furyBitmapSrc;
	private RectF _furyBitmapDst = new RectF(0, 0, 65, 65);
	private float sw = 1.0f, sh = 1.0f;
	/**
	 * Black paint for the badge digits; _paint, set red in init, draws the name and bitmaps.
	 */
	private Paint paint = new Paint();
	private Bitmap[] _buffBitmap = new Bitmap[5];

	private Bitmap[] _furyBitmap = new Bitmap[5];
	private Bitmap numberBitmap;
	private float offset;

	public CavalryLeftSprite() {
		super();
		init();

	}

	/**
	 * Builds the sprite and applies the unit data at once, so it is ready to draw.
	 */
	public CavalryLeftSprite(LegionCavalryModelData cavalryModelData) {
		this();
		setData(cavalryModelData);
	}

	public void setData(LegionCavalryModelData cavalryModelData) {
		data = cavalryModelData;

		// x = stepWidth * (step + 2) + speed * (frequency or stepFrame) - frame width; e.g.
		// stepWidth 30, step 1, speed 2, stepFrame 5 and width 41 give 90 + 10 - 41 = 59.
		if (data.isKeepCurrentFrame()) {
			setPosX(CavalrySurfaceView.stepWidth * (data.getStep() + 2)
					+ CavalrySurfaceView.speed * CavalrySurfaceView.frequency
					- _buffBitmap[0].getWidth());
		} else {
			setPosX(CavalrySurfaceView.stepWidth * (data.getStep() + 2)
					+ CavalrySurfaceView.speed * CavalrySurfaceView.stepFrame
					- _buffBitmap[0].getWidth());
		}
		setVisible(true);

		// Centers the name for a text size of 10: two characters give 10 * (2 - 1) = 10, four give
		// 0, and longer names go negative, to the left.
		this.offset = _paint.getTextSize()
				* (2 - cavalryModelData.getName().length() / 2f) ;
	}

	void init() {
		_buffBitmap[0] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_1);
		_buffBitmap[1] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_2);
		_buffBitmap[2] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_3);
		_buffBitmap[3] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_4);
		_buffBitmap[4] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.castle_run_right_5);

		_furyBitmap[0] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.legion_fury_1);
		_furyBitmap[1] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.legion_fury_2);
		_furyBitmap[2] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.legion_fury_3);
		_furyBitmap[3] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.legion_fury_4);
		_furyBitmap[4] = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.legion_fury_5);

		numberBitmap = BitmapFactory.decodeResource(GameMain.getInstance()
				.getActivity().getResources(), R.drawable.legion_anim_number);

		_paint.setColor(Color.parseColor("#f72105"));
		_paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		// Both paints use the same fixed text size, so name and badge digits match in height.
		_paint.setTextSize(ClientConfig.getFixingPx(10));

		paint.setColor(Color.BLACK);
		paint.setTextSize(ClientConfig.getFixingPx(10));

		sw = GameMain.getInstance().getActivity().getResources()
				.getDisplayMetrics().density * 2 / 3;
		sh = GameMain.getInstance().getActivity().getResources()
				.getDisplayMetrics().density * 2 / 3;
		_buffBitmapDst = new RectF(0, 0, 41 * sw, 39 * sh);
		numberBitmapDst = new RectF(0, 0, 17 * sw, 17 * sh);
		_furyBitmapDst = new RectF(0, 0, 65 * sw, 65 * sh);
	}

	@Override
	protected void OnDraw(Canvas canvas) {
		canvas.drawBitmap(_buffBitmap[CavalrySurfaceView.frameCount],
				_buffBitmapSrc, _buffBitmapDst, _paint);

		// 绘制数字
		if (data.getNumber() > 0) {
			canvas.save();
			canvas.drawBitmap(numberBitmap, numberBitmapSrc, numberBitmapDst,
					 _paint);
			canvas.restore();

			// Digits sit at (5, 12) scaled pixels, inside the 17 x 17 badge drawn at the origin.
			canvas.drawText(data.getNumber() + "", 5 * sw, 12 * sh, paint);

		}
		// The 65-wide fury box moved back by 12 scaled pixels lines up with the 41-wide horse box,
		// since (65 - 41) / 2 = 12.
		if (data.getDiedCount() >= 4) {
			canvas.save();
			canvas.translate(-12 * sw, -12 * sh);
			canvas.drawBitmap(_furyBitmap[CavalrySurfaceView.frameCount],
					_furyBitmapSrc, _furyBitmapDst, _paint);
			canvas.restore();
		}

		// The name's baseline sits 5 scaled pixels above the sprite's top edge.
		canvas.drawText(data.getName(), 0 + offset, -5 * sh, _paint);
	}

	@Override
	public void reCycle() {
		// Each bitmap is freed only if present and not yet recycled, so repeat calls do nothing
		// further; the fields are then nulled.
		if (_buffBitmap != null) {
			for (Bitmap b : _buffBitmap) {
				if (b!= null && !b.isRecycled()) {
					b.recycle();
				}
			}
		}
		if (_furyBitmap != null) {
			for (Bitmap b : _furyBitmap) {
				if (b!= null && !b.isRecycled()) {
					b.recycle();
				}
			}
		}
		if (numberBitmap != null && !numberBitmap.isRecycled()) {
			numberBitmap.recycle();
		}
		numberBitmap = null;
		_buffBitmap = null;
		_furyBitmap = null;
	}

}
