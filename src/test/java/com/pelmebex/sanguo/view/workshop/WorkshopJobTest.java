package com.pelmebex.sanguo.view.workshop;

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
public class WorkshopJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The smithy's button (-1900) opens the workshop tab; the price level of 12200 shows. */
	@Test
	public void smithyOpensTheWorkshop() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		CityTaps.press(CityTaps.openBuilding(h, 19), 0);
		final WorkshopView v = h.waitFor(WorkshopView.class, 10000);
		h.until("the workshop of 12200", () -> "1.2".equals(((TextView) v.findViewById(R.id.workshop_tvPriceValue)).getText().toString()), 10000);
	}
}
