/*
 * Covers two pages of the subsystems card. The food market is opened through building 19's first
 * button and its 粮市 tab. The tax tab is opened by the city hall's first button at level 30. Each
 * test waits until the served values show in the page's text views, then presses the page's action
 * button. It then waits for the result: the new food count after a purchase, or a toast after the
 * levy.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class McSubsystemJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The subsystems' 粮市 tab (from the smithy's workshop) opens the food market; the price trend of 11303 shows. */
	@Test
	public void foodMarketShowsThePrice() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// openBuilding opens building 19, and press taps its button at index 0, which brings up
		// the subsystems card.
		CityTaps.press(CityTaps.openBuilding(h, 19), 0);
		// The 粮市 tab is found by the layout id of the page it shows.
		h.click(h.waitFor(PageCard.class, 10000).findViewById(R.layout.mcsubsystem_foodmarket));
		final FoodMarketView v = h.waitFor(FoodMarketView.class, 10000);
		// The trend mark 上升 is filled from 11303's answer. Waiting for it ensures the market's
		// data is in place before the purchase starts.
		h.until("the market of 11303", () -> "上升".equals(((TextView) v.findViewById(R.id.food_tvprice_tmark)).getText().toString()), 10000);
		// buying the first 100 food (1304) brings the role's food of its answer
		h.click(R.id.food_btbuy);
		// The count is read from v on every poll, because the view rewrites it when 1304's answer
		// arrives.
		h.until("the food of 1304", () -> "10100".equals(((TextView) v.findViewById(R.id.food_tvCurrent_foodNum)).getText().toString()), 10000);
	}

	/** The city hall's first button (-604) opens the tax tab; the levy of 11308 shows. */
	@Test
	public void cityHallOpensTax() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30");
		CityTaps.press(CityTaps.openBuilding(h, 0), 0);
		// The card must open with the tax tab already selected. Its button's id is the tab's
		// layout id, so comparing it with R.layout.mcsubsystem_tax checks which page the hall's
		// button chose.
		assertEquals(R.layout.mcsubsystem_tax, h.waitFor(PageCard.class, 10000).getSelectedButton().getId());
		final TaxView v = h.waitFor(TaxView.class, 10000);
		h.until("the tax of 11308", () -> "1350".equals(((TextView) v.findViewById(R.id.tax_tvSilverValue)).getText().toString()), 10000);
		h.click(R.id.tax_btnImpose);
		// The toast repeats the 1350 shown in the silver field above, so the levy pays out the
		// amount the page displayed.
		h.until("the levy of 1309", () -> GameHarness.toast().equals("征收获得:银币1350"), 10000);
	}
}
