/*
 * Contract for a panel bound to one Tent: it takes the tent through setData, returns one through
 * getData, and accepts msg, mail, atk, formation and storm listeners.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.view.View;

import com.pelmebex.sanguo.model.castle.Tent;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPanelView extends IGameViewBase {
	void setData(Tent data);
	Tent getData();
	void setMsgOnClickListener(View.OnClickListener listener);
	void setMailOnClickListener(View.OnClickListener listener);
	void setAtkOnClickListener(View.OnClickListener listener);
	void setFormationOnClickListener(View.OnClickListener listener);
	void setStormOnClickListener(View.OnClickListener listener);
}
