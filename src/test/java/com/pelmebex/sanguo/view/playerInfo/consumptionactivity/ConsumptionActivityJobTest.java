/*
 * Opens the 消费礼包 event from the events hub, with one more event pushed at login through EVENTS,
 * and checks the spending view. It reads the chosen bag's name, price and claims left, the two
 * bags in its grid and the single reward. The claims count is polled first, because it arrives in
 * a later reply than the view.
 */
package com.pelmebex.sanguo.view.playerInfo.consumptionactivity;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;
import com.pelmebex.sanguo.view.tour.TourJobTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ConsumptionActivityJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -4800 (the activity list's spending row) shows the bags of "xf" (13900), the cheapest chosen with the claims left by 13901. */
	@Test
	public void spendingActivityShowsBagsAndClaimsLeft() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[9,0,2000000000]");
		EventsHub.open(h, "消费礼包");
		ConsumptionActivityRewardView v = h.waitFor(ConsumptionActivityRewardView.class, 10000);
		// Read by id, the claims view holds only the value 2. labelled below adds the label, so
		// both forms of the same view are checked.
		h.until("13901", () -> "2".equals(((TextView) v.findViewById(R.id.consumptionactivity_tvtimes)).getText().toString()), 10000);
		assertEquals("小礼包", ((TextView) v.findViewById(R.id.consumptionactivity_tvName)).getText().toString());
		assertEquals("礼包价格：100", TourJobTest.labelled(v, R.id.consumptionactivity_tvPoint));
		assertEquals("可领取次数：2", TourJobTest.labelled(v, R.id.consumptionactivity_tvtimes));
		// Adapter counts are used, so bags and rewards count even before their cells are laid out.
		assertEquals(2, ((GridView) v.findViewById(R.id.consumptionactivity_giftbag)).getAdapter().getCount());
		assertEquals(1, ((GridView) v.findViewById(R.id.consumptionactivity_gfitreward)).getAdapter().getCount());
		h.screenshot("consumption");
	}
}
