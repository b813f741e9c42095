/*
 * Keeps its children's inherited scale in step with its own, recursively through nested groups. It
 * forwards drawing, the frame hooks and recycling to each child in order.
 */
package com.pelmebex.lib.graphics2d.sprite;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * A sprite made of children, drawn in the order they were added (later ones on top). The
 * children's positions are relative to the group, and they inherit its scale.
 */
public class SpriteGroup extends Sprite {
	private final List<Sprite> _children = new ArrayList<Sprite>();

	public void addChild(Sprite child) {
		// A child added later gets the scale the group already has. Later scale changes reach it
		// through the overrides below.
		child.setParentScaleX(getFinalScaleX());
		child.setParentScaleY(getFinalScaleY());
		_children.add(child);
	}

	@Override
	public void setParentScaleX(float scaleX) {
		super.setParentScaleX(scaleX);
		for (int i = 0; i < _children.size(); i++) {
			_children.get(i).setParentScaleX(scaleX);
		}
	}

	@Override
	public void setParentScaleY(float scaleY) {
		super.setParentScaleY(scaleY);
		for (int i = 0; i < _children.size(); i++) {
			_children.get(i).setParentScaleY(scaleY);
		}
	}

	@Override
	protected void OnDraw(Canvas canvas) {
		for (int i = 0; i < _children.size(); i++) {
			// Each child's draw adds its own offset to the group's already translated canvas, and
			// a hidden child skips itself.
			_children.get(i).draw(canvas);
		}
	}

	/** Hidden groups do not advance their children's animations. */
	@Override
	public void preDraw() {
		if (!_visible) {
			return;
		}
		for (int i = 0; i < _children.size(); i++) {
			_children.get(i).preDraw();
		}
	}

	@Override
	public void postDraw() {
		if (!_visible) {
			return;
		}
		for (int i = 0; i < _children.size(); i++) {
			_children.get(i).postDraw();
		}
	}

	@Override
	public void reCycle() {
		// Recycles every child, hidden or not.
		for (int i = 0; i < _children.size(); i++) {
			_children.get(i).reCycle();
		}
	}
}
