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
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OfficialJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The city hall's second button (-1300) opens the office tab with the role's prestige. */
	@Test
	public void cityHallOpensTheOffice() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30");
		CityTaps.press(CityTaps.openBuilding(h, 0), 1);
		OfficialView v = h.waitFor(OfficialView.class, 10000);
		assertEquals("0", ((TextView) v.findViewById(R.id.official_tvweiwang)).getText().toString());
		h.screenshot("official");
	}
}
