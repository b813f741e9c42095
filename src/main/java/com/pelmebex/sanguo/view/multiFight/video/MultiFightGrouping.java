/*
 * Draws a static line-up. A background image is stretched over the whole view, then each side's
 * names are drawn one per line: attackers left-aligned at a tenth of the width, defenders
 * right-aligned at nine tenths. updateGrouping and setBmpBack only store their input and
 * invalidate, so drawing follows the latest call. The background bitmap is recycled whenever it is
 * replaced or the view is detached.
 */
package com.pelmebex.sanguo.view.multiFight.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * The line-up of a multi-fight: the attackers' names in a column on the left and the defenders' on
 * the right, in fighting order, over a multi-fight background. A null side shows no names.
 */
public class MultiFightGrouping extends View {
	private Bitmap _bmpBack;
	/**
	 * Starts as two null sides, which draw nothing until updateGrouping supplies names.
	 */
	private String[][] _names = new String[2][];
	private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MultiFightGrouping(Context context, AttributeSet attrs) {
		super(context, attrs);
		_paint.setColor(Color.WHITE);
		_paint.setTextSize(ClientConfig.getFixingPx(14));
	}

	public void showGrouping() {
		setVisibility(View.VISIBLE);
		invalidate();
	}

	/** multiFight/bg_{id}.jpg */
	public void setBmpBack(int backGroundId) {
		// The old bitmap is recycled before the next load, so replacing the background does not
		// keep two bitmaps alive.
		if (_bmpBack != null && !_bmpBack.isRecycled()) {
			_bmpBack.recycle();
		}
		_bmpBack = AssetsFileLoader.getInstance().loadImageFile(
				PathDefine.MULTIFIGHT_BACKGROUND_FILE_PATH + backGroundId + PathDefine.JPEG_FILE_EXTENSION);
		invalidate();
	}

	/** names[0]: the attackers, names[1]: the defenders. */
	public void updateGrouping(String[][] names) {
		_names = names;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (_bmpBack != null && !_bmpBack.isRecycled()) {
			canvas.drawBitmap(_bmpBack, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
		// If the text size is 28 px, lineH is 42, and name i has its baseline at 42 * (i + 1), so
		// the first name sits at 42.
		float lineH = _paint.getTextSize() * 1.5f;
		// At most two sides are drawn, and a null or shorter names array is tolerated.
		for (int side = 0; side < 2 && _names != null && side < _names.length; side++) {
			if (_names[side] == null) {
				continue;
			}
			_paint.setTextAlign(side == 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
			float x = side == 0 ? getWidth() * 0.1f : getWidth() * 0.9f;
			for (int i = 0; i < _names[side].length; i++) {
				canvas.drawText(_names[side][i], x, lineH * (i + 1), _paint);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (_bmpBack != null && !_bmpBack.isRecycled()) {
			_bmpBack.recycle();
		}
		_bmpBack = null;
	}
}
