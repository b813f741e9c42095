/*
 * SilverLowPanelController wires each silver-earning button through these setters without knowing
 * the panel's widgets. Each setter receives one listener that closes the panel and posts the
 * message of its screen.
 */
package com.pelmebex.sanguo.view.general.panel;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Not-enough-silver panel: the controller hands it the listeners of the four ways to earn silver.
 */
public interface ISilverLowPanelView extends IGameViewBase {
	public void setProductionButtonOnClickListener(View.OnClickListener l);
	public void setTitleupButtonOnClickListener(View.OnClickListener l);
	public void setLevyButtonOnClickListener(View.OnClickListener l);
	public void setQuestButtonOnClickListener(View.OnClickListener l);
}
