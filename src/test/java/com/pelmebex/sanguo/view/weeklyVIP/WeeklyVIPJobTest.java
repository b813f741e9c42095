/*
 * A Robolectric test with native graphics that enters the city as a role at step 1000, in city 2
 * and at level 21. It opens the player's second page and its weekly entrance, then waits until the
 * weekly purchase view shows two goods, the price and the voucher line, and only then takes a
 * screenshot.
 */
package com.pelmebex.sanguo.view.weeklyVIP;

import android.widget.GridView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.playerInfo.secondPageView.SecondPageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WeeklyVIPJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The bar's second page's weekly entrance (-8000, from level 21 once the login pushed its events)
	 * asks 8401/8402: two goods, the first preselected, 20 vouchers.
	 */
	@Test
	public void weeklyPurchaseListsTheServedGoods() throws Exception {
		GameHarness h = new GameHarness();
		// The values go to the servers as name, value pairs; LEVEL 21 is the level at which the
		// doc above has the entrance show.
		h.enterCity("STEP", "1000", "CITY", "2", "LEVEL", "21");
		h.click(R.id.player_secondPageIcon);
		h.waitFor(SecondPageView.class, 10000);
		h.click(R.id.playerSecondPage_weekly_entrance);
		WeeklyVIPView view = h.waitFor(WeeklyVIPView.class, 10000);
		GridView grid = (GridView) view.findViewById(R.id.weekly_vip_gridView);
		TextView price = (TextView) view.findViewById(R.id.weekly_vip_consume);
		TextView property = (TextView) view.findViewById(R.id.weekly_vip_property);
		// The adapter may still be null before the goods arrive, so it is tested first; the price
		// and voucher texts sit in the same condition, so the screenshot is taken only once all
		// three are in.
		h.until("goods", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2
				&& "价格：100金币  或  100金券".equals(price.getText().toString())
				&& property.getText().toString().endsWith("20金券"), 10000);
		h.screenshot("weekly-vip");
	}
}
