/*
 * Builds a lost-duel report as JSON, wraps it in a -510 message with MessageFactory and sends it
 * through the harness to open the defeat panel. The asserts read the hint text and which buttons
 * are shown, then a click on the second button must remove the panel.
 */
package com.pelmebex.sanguo.view.duel.duelFail;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
public class DuelFailJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -510 with the report of a lost duel: the level-1, step-200 role gets the plain hint and the train/better buttons. */
	@Test
	public void lostDuelShowsTheDefeatPanel() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// The attacker side, aad, is built at level 1 like the role entered here; the hint and
		// buttons asserted below follow from that role.
		String lost = "{\"tp\":1,\"pvp\":true,\"at\":1001,\"de\":1002,\"al\":200,\"dl\":48,"
				+ "\"aad\":{\"nam\":\"赵云龙\",\"hid\":399,\"lev\":1,\"trd\":[{\"fid\":4,\"gid\":100,\"glv\":1,\"scn\":200,\"smn\":200}]},"
				+ "\"dad\":{\"nam\":\"张宝\",\"hid\":100,\"lev\":10,\"trd\":[{\"fid\":4,\"gid\":100,\"glv\":10,\"scn\":200,\"smn\":200}]}}";
		// nothing in the tree sends -510 (a lost campaign duel shows its own panel inside its result)
		h.send(MessageFactory.creatMessage(-510, lost));
		DuelFailView v = h.waitFor(DuelFailView.class, 10000);
		assertEquals("胜败乃兵家常事，请提升实力后再来挑战！", ((TextView) v.findViewById(R.id.duelFail_toast)).getText().toString());
		// For this role the first button is VISIBLE and the third GONE, so the third takes no room
		// in the row.
		assertEquals(View.VISIBLE, v.findViewById(R.id.duel_fail_first_btn).getVisibility());
		assertEquals(View.GONE, v.findViewById(R.id.duel_fail_third_btn).getVisibility());
		// each of its buttons closes it (-514) before opening its page
		h.screenshot("duel-fail");
		h.click(R.id.duel_fail_second_btn);
		// The click is not checked at once; the panel is awaited until h.find no longer finds it.
		h.until("the panel closed", () -> h.find(DuelFailView.class) == null, 10000);
	}
}
