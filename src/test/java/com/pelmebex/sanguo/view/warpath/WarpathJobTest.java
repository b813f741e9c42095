package com.pelmebex.sanguo.view.warpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WarpathJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void warButtonOpensTheCampaignMap() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.br_ivwarn);
		WarpathView v = h.waitFor(WarpathView.class, 10000);
		assertEquals("100", ((TextView) v.findViewById(R.id.warpath_tvJunLingValue)).getText().toString());
	}
}
