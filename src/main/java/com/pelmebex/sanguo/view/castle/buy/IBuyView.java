/*
 * Declares what the defense purchase controller needs from its view: hooks for both buttons, plus
 * the chosen currency and unit count.
 */
package com.pelmebex.sanguo.view.castle.buy;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBuyView extends IGameViewBase
{
	void setOkButtonOnClickListener(View.OnClickListener listener);

	void setCancelButtonOnClickListener(
			View.OnClickListener listener);
	
	// 类型，0为攻击令，1为金币
	public int getType();
	
	// 数量
	public int getNumber();
	
}
