package com.pelmebex.sanguo.view.city;

import com.pelmebex.sanguo.GameHarness;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ScratchETest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void dump() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.settle(2000);
		System.out.println("DUMP\n" + GameHarness.dump(h.activity.getWindow().getDecorView(), ""));
	}
}
