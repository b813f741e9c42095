package com.pelmebex.sanguo.view.warpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.warpath.legions.WarpathCityView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WarpathJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void warButtonOpensTheCampaignMap() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.br_ivwarn);
		WarpathView v = h.waitFor(WarpathView.class, 10000);
		assertEquals("100", ((TextView) v.findViewById(R.id.warpath_tvJunLingValue)).getText().toString());
		// two of the three armies of map 0 beaten, as the pushed progress (10600) says
		assertEquals(66, ((ProgressBar) v.findViewById(R.id.warpath_bar)).getProgress());
	}

	/** The battlefield building's first item posts -655; the legion cities come with 2009. */
	@Test
	public void battlefieldOpensTheLegionCities() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-655));
		final WarpathCityView v = h.waitFor(WarpathCityView.class, 10000);
		// a player of game step 200 has no legion city unlocked yet: the reply fills an empty grid
		h.until("the legion cities", () -> ((GridView) v.findViewById(R.id.warpath_city_layArmy)).getAdapter() != null, 10000);
		assertEquals(0, ((GridView) v.findViewById(R.id.warpath_city_layArmy)).getAdapter().getCount());
	}
}
