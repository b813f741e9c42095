package com.pelmebex.sanguo.view.email;

import static org.junit.Assert.assertNotNull;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class EmailJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void mailButtonOpensTheMailWindow() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_iv_email);
		assertNotNull(h.waitFor(EmailView.class, 10000));
	}
}
