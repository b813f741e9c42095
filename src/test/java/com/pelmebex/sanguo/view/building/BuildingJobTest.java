package com.pelmebex.sanguo.view.building;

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
public class BuildingJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** Tapping the city hall opens its window with the name and level of the 11000 reply; its upgrade (1001) shows the level of 11001. */
	@Test
	public void tappingABuildingOpensItsWindow() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		BuildingView v = CityTaps.openBuilding(h, 0);
		assertEquals("城主府", ((TextView) v.findViewById(R.id.building_tv_name)).getText().toString());
		assertEquals("1", ((TextView) v.findViewById(R.id.building_tv_leven)).getText().toString());
		h.click(R.id.maincity_iv_upgrade);
		h.until("the level of 11001", () -> "2".equals(((TextView) v.findViewById(R.id.building_tv_leven)).getText().toString()), 10000);
	}
}
