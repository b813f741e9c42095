package com.pelmebex.sanguo.view.rbarea;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RAreaJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -1401 hides the right-bottom buttons; -1400 with 2 (as the city sends it) opens them again. */
	@Test
	public void rightAreaHidesAndShows() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.waitFor(RAreaView.class, 10000);
		h.until("the opened buttons", () -> h.activity.findViewById(R.id.br_linearLayout4).getVisibility() == 0, 10000);
		h.send(-1401);
		h.until("the hidden buttons", () -> h.shown(R.id.br_ivsprea) == null && h.activity.findViewById(R.id.br_linearLayout4).getVisibility() != 0, 10000);
		h.send(MessageFactory.creatMessage(-1400, Integer.valueOf(2)));
		h.until("the opened buttons", () -> h.activity.findViewById(R.id.br_linearLayout4).getVisibility() == 0, 10000);
	}
}
