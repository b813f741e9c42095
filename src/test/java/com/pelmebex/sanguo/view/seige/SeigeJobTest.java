/*
 * Opens the siege panel by sending message -653 with city 1 straight through the harness. It then
 * waits for 12800's reply to fill in the city name, checks the holder and attackers, and saves a
 * screenshot.
 */
package com.pelmebex.sanguo.view.seige;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SeigeJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -653 opens the siege panel of city 1; 12800 gives its holder and attackers. */
	@Test
	public void seigePanelShowsTheCity() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		// no code sends -653 (SeigeViewCreator only receives it), so no tap opens the panel
		h.send(MessageFactory.creatMessage(-653, Integer.valueOf(1)));
		final SeigeView v = h.waitFor(SeigeView.class, 10000);
		// The city name is polled as the sign that the reply arrived; the holder and attackers are
		// read right after without their own wait.
		h.until("the city of 12800", () -> text(v, R.id.seigeCityPanel_tvName).equals("平原"), 10000);
		assertEquals("占有：黄巾军", text(v, R.id.seigeCityPanel_tvOccupy));
		assertEquals("虎豹骑", text(v, R.id.seigeCityPanel_tvAttackers));
		h.screenshot("seige-city");
	}

	/**
	 * Looks the id up inside the siege view rather than the activity, and throws if it is missing
	 * or not a TextView.
	 */
	private static String text(SeigeView v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
