/*
 * A single-method listener, so a link's action can be given as one anonymous class.
 */
package com.pelmebex.sanguo.view.common;

/**
 * Called when a link span made by PathTextOnClick is clicked, with that span's url.
 */
public interface IComfirmClickListener {
	void onClick(String url);
}
