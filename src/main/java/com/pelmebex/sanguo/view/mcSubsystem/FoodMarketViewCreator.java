/*
 * Builds a new five-tab page card on every call and makes it the main window with one tab marked
 * selected. A tab is selected by comparing resId with that tab's layout, so an id that matches
 * none leaves no tab flagged.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Opens the city subsystems (food market, tax, office, workshop, business) as one page card; -603
 * WORLD_CITY_FOODMARKET selects the food market. The other subsystems' creators and the "go to"
 * links call showPageCards with their own tab.
 */
public class FoodMarketViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-603)
	public void onCreate(Message msg) {
		showPageCards(R.layout.mcsubsystem_foodmarket);
	}

	/**
	 * Shows the subsystem page card as main window with the tab of layout resId selected.
	 */
	public static PageCard showPageCards(int resId) {
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		// The tab order is fixed as food market, tax, office, workshop, business. The third
		// argument of addCard marks the selected tab.
		pagecard.addCard("粮市", R.layout.mcsubsystem_foodmarket, resId == R.layout.mcsubsystem_foodmarket);
		pagecard.addCard("征税", R.layout.mcsubsystem_tax, resId == R.layout.mcsubsystem_tax);
		pagecard.addCard("官职", R.layout.mcsubsystem_official, resId == R.layout.mcsubsystem_official);
		pagecard.addCard("工坊", R.layout.mcsubsystem_workshop, resId == R.layout.mcsubsystem_workshop);
		pagecard.addCard("商业", R.layout.mcsubsystem_business, resId == R.layout.mcsubsystem_business);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
		// The card is returned so that a caller can keep working with it after it is shown.
		return pagecard;
	}
}
