package com.pelmebex.sanguo.view.official;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OfficialJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The city hall's second button (-1300, shown from level 21) opens the office tab with the
	 * role's prestige and, for an officer of level 5, the next office of office.json.
	 */
	@Test
	public void cityHallOpensTheOffice() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "OFFICE_LEVEL", "5");
		CityTaps.press(CityTaps.openBuilding(h, 0), 1);
		OfficialView v = h.waitFor(OfficialView.class, 10000);
		assertEquals("0", ((TextView) v.findViewById(R.id.official_tvweiwang)).getText().toString());
		assertEquals("太守(6级)", ((TextView) v.findViewById(R.id.official_tvnext_off)).getText().toString());
	}
}
