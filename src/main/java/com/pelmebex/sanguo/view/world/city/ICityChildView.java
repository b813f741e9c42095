/*
 * Contract between the city panel's controller and its view: the controller passes the raw row and
 * City to init, asks getMoveResult before a move, reports refusals through setState, and wires
 * each panel button through its own setter.
 */
package com.pelmebex.sanguo.view.world.city;

import android.view.View;

import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The panel of one world city (layout world_city_panel): visit, move, invest, help, close.
 */
public interface ICityChildView extends IGameViewBase {
	/**
	 * Must come before getMoveResult, which reads the row and city given here.
	 */
	void init(CityRaw cityRaw, City city);

	/**
	 * 0 if the player may move to this city, else the reason: 1 city not open yet, 2 already the
	 * player's city, 3 player above the city's level limit, 4 city of another kingdom, 5 a kingdom's
	 * city other than its first city (北平, 建宁, 吴郡: the join's) for a player of no kingdom.
	 */
	int getMoveResult();

	/**
	 * Shows why the move is refused (a getMoveResult code); a null text uses the code's own text.
	 */
	void setState(int state, String text);

	void setmoveImageViewOnClickListener(View.OnClickListener l);

	void setcloseImageViewOnClickListener(View.OnClickListener l);

	void setHelpImageViewOnClickListener(View.OnClickListener l);

	void setcomeImageViewOnClickListener(View.OnClickListener l);

	void setinvestImageViewOnClickListener(View.OnClickListener l);
}
