package com.pelmebex.sanguo.view.res;

import static org.junit.Assert.assertEquals;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.city.CityView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ResJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The city's farm (-1000 with the farm bundle) shows the resource fields of 11200. */
	@Test
	public void resShowsTheFields() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("HALL_LEVEL", "12"); // the farm shows from city hall level 12
		CityTaps.drag(h, 240, -200); // the farm, at the map's lower left, into view
		h.click(h.find(CityView.class).findViewWithTag(25));
		h.waitFor(ResView.class, 10000);
		h.until("the fields of 11200", () -> GameModel.getInstance().getModelDataRoot().getResModelData().getFarmlandGridInfoList().size() == 2, 10000);
		assertEquals(2, GameModel.getInstance().getModelDataRoot().getResModelData().getFarm_giveup_num());
	}
}
