/*
 * Holds position, visibility, alpha and inherited scale. draw applies the position and hands the
 * content to OnDraw, which subclasses override. preDraw, postDraw and reCycle are hooks that do
 * nothing here.
 */
package com.pelmebex.lib.graphics2d.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Something drawn on a Canvas at a position. The position is in the parent's coordinates and is
 * multiplied by the scale inherited from the parent; the content is drawn by OnDraw with the
 * canvas already moved there. preDraw and postDraw run once per frame around the drawing.
 */
public class Sprite {
	/**
	 * Carries the alpha set by setAlpha for the subclasses that draw with it.
	 */
	protected Paint _paint = new Paint();
	protected float _posX;
	protected float _posY;
	protected boolean _visible = true;
	protected int _alpha = 255;
	private float _parentScaleX = 1f;
	private float _parentScaleY = 1f;

	public void setPos(float x, float y) {
		_posX = x;
		_posY = y;
	}

	public void setPosX(float x) {
		_posX = x;
	}

	public void setPosY(float y) {
		_posY = y;
	}

	public float getPosX() {
		return _posX;
	}

	public float getPosY() {
		return _posY;
	}

	public void setVisible(boolean visible) {
		_visible = visible;
	}

	public boolean isVisible() {
		return _visible;
	}

	public void setAlpha(int alpha) {
		_alpha = alpha;
		_paint.setAlpha(alpha);
	}

	public int getAlpha() {
		return _alpha;
	}

	public void setParentScaleX(float scaleX) {
		_parentScaleX = scaleX;
	}

	public void setParentScaleY(float scaleY) {
		_parentScaleY = scaleY;
	}

	/**
	 * Returns only the inherited scale, since a sprite adds no scale of its own. SpriteGroup
	 * passes this value on to its children.
	 */
	public float getFinalScaleX() {
		return _parentScaleX;
	}

	public float getFinalScaleY() {
		return _parentScaleY;
	}

	public void draw(Canvas canvas) {
		if (!_visible) {
			return;
		}
		canvas.save();
		// Only the offset is scaled, not the content. For example, position (10, 20) under scale 2
		// moves the canvas by (20, 40).
		canvas.translate(_posX * _parentScaleX, _posY * _parentScaleY);
		OnDraw(canvas);
		// Undoes the translation and any transform OnDraw applied, so siblings draw unaffected.
		canvas.restore();
	}

	/** Draws the content at the canvas origin. */
	protected void OnDraw(Canvas canvas) {
	}

	/** Runs before the frame is drawn. */
	public void preDraw() {
	}

	/** Runs after the frame has been drawn. */
	public void postDraw() {
	}

	/** Releases the bitmaps this sprite owns; it must not be drawn afterwards. */
	public void reCycle() {
	}
}
