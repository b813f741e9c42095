package com.pelmebex.sanguo.view.res;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;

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

	/** -1000 with the farm bundle (as the city's farm sends it) shows the resource fields of 11200. */
	@Test
	public void resShowsTheFields() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		Bundle bundle = new Bundle();
		bundle.putInt("isFarm", 0);
		bundle.putInt("farmType", 0);
		bundle.putInt("farmPager", 0);
		// the city's farm, which sends it, shows from city hall level 12 at the map's lower edge, off the first screen
		h.send(MessageFactory.creatMessage(-1000, 3, bundle));
		h.waitFor(ResView.class, 10000);
		h.until("the fields of 11200", () -> GameModel.getInstance().getModelDataRoot().getResModelData().getFarmlandGridInfoList().size() == 2, 10000);
		assertEquals(2, GameModel.getInstance().getModelDataRoot().getResModelData().getFarm_giveup_num());
	}
}
