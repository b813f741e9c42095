/*
 * Contract for a confirm dialog with OK and cancel listener setters and an int type the caller can
 * read back.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBuyKindomBuffView extends IGameViewBase {
	void setOkButtonOnClickListener(View.OnClickListener listener);
	void setCancelButtonOnClickListener(View.OnClickListener listener);
	public int getType();
}
