/*
 * Draws a signed number as glyphs cut from a digit strip image, popping it in by zoom and then
 * fading it while it rises. setText picks the glyph cell size and resets alpha and zoom, and start
 * resets the frame counter. Before each draw, preDrawFrameProcess updates zoom, position and
 * alpha. After the draw, postDrawFrameProcess ends play once _frameTotal frames have run.
 */
package com.pelmebex.sanguo.view.duel.video.sprites;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.pelmebex.lib.graphics2d.animation.Animation;
import com.pelmebex.sanguo.config.ClientConfig;

public class TextImgGoUpAnimation extends Animation {
	private int _frameTotal = 15;
	private int _frameCount;

	private String _text;
	private float _zoom = 0.5f;

	private Bitmap _image;
	private Bitmap _image_start;
	private Bitmap _image_end;
	private int imgWidth = 31;
	private int imgHeight = 37;
	
	@SuppressWarnings("unused")
	private boolean _isLeft;
	
	public void setText(String text, int imgId, Bitmap imgBitmap, Boolean isLeft) {
		
		
		if (ClientConfig.isOver800x480()) {
			// Cell size depends on imgId and screen size; ids not listed keep the size from the
			// previous call.
			if ((imgId == 0) || (imgId == 2)) {
				imgWidth = 31;
				imgHeight = 37;
			}else if((imgId == 4) || (imgId == 5)) {
				imgWidth = 18;
				imgHeight = 24;
			}else if(imgId == 7) {
				imgWidth = 36;
				imgHeight = 40;
			}
		}else{
			if ((imgId == 0) || (imgId == 2)) {
				imgWidth = 20;
				imgHeight = 24;
			}else if((imgId == 4) || (imgId == 5)) {
				imgWidth = 14;
				imgHeight = 16;
			}else if(imgId == 7) {
				imgWidth = 23;
				imgHeight = 26;
			}
		}
		
		_alpha = 255;
		_zoom = 0.5f;
		_text = text;
		_image = imgBitmap;
		_isLeft = isLeft;
		this.setPlayEndVisible(false);
	}

	@Override
	public void start() {
		super.start();

		_frameCount = 0;

		_visible = true;
	}

	@Override
	protected void preDrawFrameProcess() {
		float old_zoom = _zoom;
		
		// Frames 0 to 5 pop the zoom through 0.7, 1.5, 2, 1.8 and 1.4 to 1, which holds until
		// frame 9.
		if (_frameCount == 0) {
			_zoom = 0.7f;
		} else if (_frameCount == 1) {
			_zoom = 1.5f;
		} else if (_frameCount == 2) {
			_zoom = 2f;
		} else if (_frameCount == 3) {
			_zoom = 1.8f;
		} else if (_frameCount == 4) {
			_zoom = 1.4f;
		} else if (_frameCount == 5) {
			_zoom = 1f;
		} else if (_frameCount < 10) {
			_zoom = 1f;
		} else {
			
			// Frames 10 to 14 fade: (15 - frame) * 50 gives 250 at frame 10 down to 50 at frame
			// 14.
			int alpha = (_frameTotal - _frameCount) * 50;
			
			if(alpha > 255) {
				alpha = 255;
			}else if(alpha < 0) {
				alpha = 0;
			}
			
			this.setAlpha(alpha);
		}
		
		if (_frameCount >= 10) {
			_posY -= 10;
		}else{
			float curWidht = imgWidth * (_text.length() - 1) * _zoom;
			float oldWidht = imgWidth * (_text.length() - 1) * old_zoom;
			
			// Shifts left by half the width change so the number stays centred; for "+12" with
			// width 31, zoom 0.5 to 0.7 moves it 6.2 left.
			_posX -= (curWidht - oldWidht) / 2;
		}
		
		_frameCount++;
	}

	@Override
	protected void postDrawFrameProcess() {
		if (_frameCount >= _frameTotal) {
			playEnd();
		}
	}

	@Override
	protected void OnDraw(Canvas canvas) {
		Rect src = new Rect(0, 0, 11, 11);
		RectF dst = new RectF(0, 0, 11, 11);
		float _offset = 8f * _zoom;

		for (int i = 0; i < _text.length(); i++) {
			// Neighbouring glyphs overlap by 8 * zoom pixels.
			dst.set(i * imgWidth * _zoom - i * _offset, 0, (i + 1) * imgWidth * _zoom - i * _offset, imgHeight	* _zoom);
			
			if (_text.charAt(i) == '+' || _text.charAt(i) == '-') {
				src.set(0, imgHeight * 10, imgWidth, imgHeight * 11);
			}else{
				// Row 10 of the strip holds the sign and digits select rows 0 to 9, so any other
				// character makes Integer.valueOf throw.
				src.set(0, Integer.valueOf(_text.substring(i, i + 1)) * imgHeight, imgWidth, (Integer.valueOf(_text.substring(i, i + 1)) + 1) * imgHeight);
			}
			
			if ((_image == null) || _image.isRecycled()){
				continue;
			}
			
			canvas.drawBitmap(_image, src, dst, _paint);
		}
	}

	@Override
	public void reCycle() {
		if ((_image_end != null)) {
			_image_end.recycle();
		}
		if ((_image_start != null)) {
			_image_start.recycle();
		}
	}
}
