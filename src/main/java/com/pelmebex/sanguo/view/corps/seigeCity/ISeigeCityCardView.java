package com.pelmebex.sanguo.view.corps.seigeCity;

import com.pelmebex.sanguo.model.seige.SeigeCity;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The legion's siege card: the city it holds or attacks, the rivals, taxes and the team time.
 */
public interface ISeigeCityCardView extends IGameViewBase {

	/** code 0: seigeCity is the legion's city; any other code: the legion has none. */
	public void updateSeigeCard(int code, SeigeCity seigeCity);

	/** The level requirement list changed. */
	public void refreshAdapter();

	/** Raw id of the city shown; 0 before the first update. */
	public int getCityId();
}
