package com.pelmebex.sanguo.view.general;

import static org.junit.Assert.assertNotNull;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.general.train.TrainView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GeneralJobsTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void armysButtonOpensTheGeneralsCard() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		System.out.println(GameHarness.dump(h.activity.getWindow().getDecorView(), ""));
		h.click(R.id.br_ivarmys);
		h.settle(3000);
		System.out.println(GameHarness.dump(h.activity.getWindow().getDecorView(), ""));
	}
}
