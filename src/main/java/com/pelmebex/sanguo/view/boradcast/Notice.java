/*
 * Holds one page's URL, title, pixel size, position and close and frame flags. The no-argument
 * constructor leaves every field at its default. The other two set the URL and one of frame or
 * title. After construction only setSize changes anything.
 */
package com.pelmebex.sanguo.view.boradcast;

import com.pelmebex.sanguo.config.ClientConfig;

/**
 * A web page shown in a BoradCastView: the Setting JSON's "notice" (keys are the field names) or
 * one built by the code. Sizes are pixels; below 1 the view picks its default size. left and top
 * of -1 centre the frame.
 */
public class Notice {
	private String url = null;
	private String title = null;
	private int width = 0;
	private int height = 0;
	private int left = -1;
	private int top = -1;
	/**
	 * Both flags start true, so a Notice built from a URL and a title keeps close and frame set.
	 */
	private boolean close = true;
	private boolean frame = true;

	public Notice() {
	}

	/** A page with or without the titled frame. */
	public Notice(String url, boolean frame) {
		this.url = url;
		this.frame = frame;
	}

	/** A page in a frame with this title. */
	public Notice(String url, String title) {
		this.url = url;
		this.title = title;
	}

	/** Size as parts of the screen: size[0] of its width, size[1] of its height. */
	public void setSize(float[] size) {
		// The casts truncate: on a 1280-pixel-wide screen a size[0] of 0.8 gives width 1024, and 0
		// gives 0, which the view treats as a request for its default size. size must hold at
		// least two values.
		width = (int) (ClientConfig.getScreenWidth() * size[0]);
		height = (int) (ClientConfig.getScreenHeight() * size[1]);
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public boolean isClose() {
		return close;
	}

	public boolean isFrame() {
		return frame;
	}
}
