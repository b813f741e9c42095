/*
 * Contract for a city's investment panel: init takes the city, show_invest_panel shows the form,
 * show_getWeiWang the prestige gained, and the setters wire close, confirm and cancel.
 */
package com.pelmebex.sanguo.view.world.city.invest;

import android.view.View;

import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Investment panel of a world city (layout world_invest).
 */
public interface IInvestView extends IGameViewBase {
	void init(City city);

	void show_invest_panel();

	void show_getWeiWang();

	void setCloseInvestViewOnClickListener(View.OnClickListener l);

	void setComfirmButtonOnClickListener(View.OnClickListener l);

	void setCalceButtonOnClickListener(View.OnClickListener l);

	/** The chosen multiple: 1, 5 or 10. */
	int radioGropListener();
}
