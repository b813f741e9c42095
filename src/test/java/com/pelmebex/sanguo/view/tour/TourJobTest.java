package com.pelmebex.sanguo.view.tour;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TourJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The bar's 超值活动 (shown from game step 1000, it opens from war progress 1020) lists the tour
	 * while the server names it among the running events (10304's event 12, its discount at 3);
	 * its 游历考古 row (-5400) opens the tour, filled from 14800 and 14801.
	 */
	@Test
	public void tourShowsGoodsAndScores() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[12,0,2000000000,0]");
		EventsHub.open(h, "游历考古");
		TourMainView v = h.waitFor(TourMainView.class, 10000);
		h.until("14801", () -> "30/100".equals(((TextView) v.findViewById(R.id.tour_taxRewardMax)).getText().toString()), 10000);
		assertEquals("游历物资：6", ((TextView) v.findViewById(R.id.tour_tourGoods)).getText().toString());
		assertEquals("考古物资：2", ((TextView) v.findViewById(R.id.tour_archaeologyGoods)).getText().toString());
	}
}
