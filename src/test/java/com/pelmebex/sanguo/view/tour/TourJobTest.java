package com.pelmebex.sanguo.view.tour;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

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

	/** -5400 (the activity list's tour row) opens the tour, filled from 14800 and 14801. */
	@Test
	public void tourShowsGoodsAndScores() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// as the events hub's 游历考古 row sends it, listed while the server names the tour among
		// the running events
		h.send(MessageFactory.creatMessage(-5400));
		TourMainView v = h.waitFor(TourMainView.class, 10000);
		h.until("14801", () -> "30/100".equals(((TextView) v.findViewById(R.id.tour_taxRewardMax)).getText().toString()), 10000);
		assertEquals("游历物资：6", ((TextView) v.findViewById(R.id.tour_tourGoods)).getText().toString());
		assertEquals("考古物资：2", ((TextView) v.findViewById(R.id.tour_archaeologyGoods)).getText().toString());
	}
}
