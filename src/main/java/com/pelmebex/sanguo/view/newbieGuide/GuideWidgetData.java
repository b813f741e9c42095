/*
 * Immutable record of a guide target's on-screen rectangle, with its centre derived by integer
 * division.
 */
package com.pelmebex.sanguo.view.newbieGuide;

/**
 * Screen position (getLocationOnScreen) and size of a guide target widget.
 */
public class GuideWidgetData {
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	public GuideWidgetData(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Horizontal centre of the widget. */
	public int getMidPointX() {
		// The width is halved with integer division: x 10 and width 25 give 10 + 12 = 22.
		return x + width / 2;
	}

	/** Vertical centre of the widget. */
	public int getMidPointY() {
		return y + height / 2;
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + " " + width + "x" + height + ")";
	}
}
