package com.pelmebex.sanguo.view.chat.waitpanel;

import com.pelmebex.sanguo.GameHarness;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WaitPanelJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The voice upload's wait panel (-108) shows until -109, as the recorder sends them. */
	@Test
	public void waitPanelShowsUntilClosed() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-108);
		h.waitFor(WaitPanelView.class, 5000);
		h.send(-109);
		h.until("the panel closed", () -> h.find(WaitPanelView.class) == null, 5000);
	}
}
