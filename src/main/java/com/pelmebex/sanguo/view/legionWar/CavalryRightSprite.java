/*
 * Draws one right-side cavalry unit on the legion-war surface: a running frame, an optional count
 * badge, an optional fury ring and the unit's name. The surface view keeps a single instance and,
 * for each unit, calls setData and then draw, so position and visibility are reset per unit. The
 * frame index and horizontal motion come from CavalrySurfaceView's static frameCount, stepFrame,
 * stepWidth and speed, which must hold current values when setData and OnDraw run. reCycle frees
 * the bitmaps that init loads, and the sprite cannot draw after that.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.pelmebex.lib.graphics2d.sprite.Sprite;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;

public class CavalryRightSprite extends Sprite
{

	/**
	 * The current unit. OnDraw reads its number, died count and name, so setData must run before
	 * any draw.
	 */
	private LegionCavalryModelData data;

	/**
	 * These are never assigned here, so both source rects stay null and drawBitmap scales the
	 * whole bitmap into the destination rect.
	 */
	private Rect _buffBitmapSrc, _furyBitmapSrc;

	/**
	 * Each array holds five frames, indexed by the shared frameCount, which tick keeps within 0..4
	 * while drawing.
	 */
	private Bitmap[] _buffBitmap = new Bitmap[5];
	private Bitmap[] _furyBitmap = new Bitmap[5];
	private Bitmap numberBitmap;
	private float offset;
	/**
	 * Scale factors taken from screen density and replaced in init. The pixel sizes in the rects
	 * below are the sizes at scale 1.
	 */
	private float sw = 1f, sh = 1f;

	private Paint paint = new Paint();
	private Rect numberBitmapSrc;
	private RectF _buffBitmapDst = new RectF(0, 0, 41, 39);
	private RectF numberBitmapDst = new RectF(0, 0, 17, 17);
	private RectF _furyBitmapDst = new RectF(0, 0, 65, 65);

	public CavalryRightSprite()
	{
		init();
	}

	public CavalryRightSprite(LegionCavalryModelData data)
	{
		this();
		setData(data);
	}

	public void setData(LegionCavalryModelData data)
	{
		this.data = data;

		if (this.data.isKeepCurrentFrame())
		{
			// A kept-frame unit is placed as if the full step's slide had already run. With
			// stepWidth 50, step 3, speed 5 and frequency 29, x = 50*5 - 145 = 105.
			setPosX(CavalrySurfaceView.stepWidth * (this.data.getStep() + 2) - CavalrySurfaceView.speed
					* CavalrySurfaceView.frequency);
		}
		else
		{
			// Otherwise x slides left by speed for each elapsed stepFrame. With the same values
			// and stepFrame 4, x = 250 - 20 = 230.
			setPosX(CavalrySurfaceView.stepWidth * (this.data.getStep() + 2) - CavalrySurfaceView.speed
					* CavalrySurfaceView.stepFrame);
		}

		setVisible(true);
		// Shifts the name start by whole text sizes relative to a two-character name: a
		// 2-character name gets offset textSize, and a 4-character name gets 0. It uses the
		// inherited _paint, whose text size init sets.
		offset = _paint.getTextSize() * (2 - data.getName().length() / 2f);
	}

	/**
	 * Decodes every bitmap once and configures both paints. Only the no-argument constructor calls
	 * it.
	 */
	void init()
	{
		_buffBitmap[0] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.castle_run_left_1);
		_buffBitmap[1] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.castle_run_left_2);
		_buffBitmap[2] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.castle_run_left_3);
		_buffBitmap[3] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.castle_run_left_4);
		_buffBitmap[4] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.castle_run_left_5);

		_furyBitmap[0] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.legion_fury_1);
		_furyBitmap[1] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.legion_fury_2);
		_furyBitmap[2] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.legion_fury_3);
		_furyBitmap[3] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.legion_fury_4);
		_furyBitmap[4] = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.legion_fury_5);

		numberBitmap = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
				R.drawable.legion_anim_number);
		_paint.setColor(Color.parseColor("#21b1ed"));
		_paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		_paint.setTextSize(ClientConfig.getFixingPx(10));

		paint.setColor(Color.BLACK);
		paint.setTextSize(ClientConfig.getFixingPx(10));

		// The scale is density times 2/3. For example, a density of 3.0 gives 2, so the 41x39
		// frame draws at 82x78.
		sw = GameMain.getInstance().getActivity().getResources().getDisplayMetrics().density * 2f / 3f;
		sh = GameMain.getInstance().getActivity().getResources().getDisplayMetrics().density * 2f / 3f;

		Log.i(CavalrySurfaceView.class.getSimpleName(), "sw=" + sw);

		_buffBitmapDst = new RectF(0, 0, 41 * sw, 39 * sh);
		numberBitmapDst = new RectF(0, 0, 17 * sw, 17 * sh);
		_furyBitmapDst = new RectF(0, 0, 65 * sw, 65 * sh);
	}

	@Override
	protected void OnDraw(Canvas canvas)
	{
		canvas.drawBitmap(_buffBitmap[CavalrySurfaceView.frameCount], _buffBitmapSrc, _buffBitmapDst, _paint);

		// The badge is drawn 25 scaled units right of the sprite origin, with the count text over
		// it in the black paint.
		if (data.getNumber() > 0)
		{

			canvas.save();
			canvas.translate((25) * sw, 0);

			canvas.drawBitmap(numberBitmap, numberBitmapSrc, numberBitmapDst, _paint);
			canvas.restore();

			canvas.drawText(data.getNumber() + "", 32 * sw, 12 * sh, paint);
		}

		// From four deaths on, the 65-square fury frame is drawn shifted 10 up and left, so it
		// spans -10..55 around the 41x39 unit frame.
		if (data.getDiedCount() >= 4)
		{
			canvas.save();
			canvas.translate(-10 * sw, -10 * sh);

			canvas.drawBitmap(_furyBitmap[CavalrySurfaceView.frameCount], _furyBitmapSrc, _furyBitmapDst, _paint);
			canvas.restore();

		}

		// A negative y puts the name's baseline above the sprite's top edge.
		canvas.drawText(data.getName(), offset, -5 * sh, _paint);

	}

	@Override
	public void reCycle()
	{
		// Recycles only the bitmaps that are still live, then drops the references. After this the
		// sprite must not be drawn again.
		if (_buffBitmap != null)
		{
			for (Bitmap bm : _buffBitmap)
			{
				if (bm != null && !bm.isRecycled())
				{
					bm.recycle();
				}
			}
		}

		if (_furyBitmap != null)
		{
			for (Bitmap bm : _furyBitmap)
			{
				if (bm != null && !bm.isRecycled())
				{
					bm.recycle();
				}
			}
		}

		if (numberBitmap != null && !numberBitmap.isRecycled())
		{
			numberBitmap.recycle();
		}
		numberBitmap = null;
		_buffBitmap = null;
		_furyBitmap = null;
	}
}
