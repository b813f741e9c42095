package com.pelmebex.sanguo.view.legionWar;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.corps.CorpsJobTest;
import com.pelmebex.sanguo.view.corps.seigeCity.LegionApplyView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LegionJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The role founds a legion from the legion list (1705, the server sends its legion: 11700), opens
	 * the legion war sign-up (-310, -7502: 7601, 7602, 7604) and then the war of its castle (-7500:
	 * 7604, 7603), where its legion meets 虎豹骑.
	 */
	@Test
	public void foundedLegionSignsUpAndEntersTheWar() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30");
		CorpsJobTest.foundLegion(h, "赤心营", "兴复汉室");
		// the activity list's legion war row (ActivityShowAdapter) sends these only during the war's hours
		h.send(-310);
		h.send(-7502);
		final LegionApplyView apply = h.waitFor(LegionApplyView.class, 10000);
		h.until("castle 0 of 17602", () -> text(apply, R.id.corps_apply_sponsor).equals("参战军团：赤心营、虎豹骑"), 10000);
		assertEquals("汜水关", text(apply, R.id.corps_apply_name));
		assertEquals("我的军团：赤心营", text(apply, R.id.corps_apply_legion_name));
		// the sign-up's castle button (LegionApplyViewController) enters only at war stages 3 to 6 for a
		// legion joined four hours before
		h.send(-7500);
		final LegionView war = h.waitFor(LegionView.class, 10000);
		h.until("the sides of castle 0", () -> text(war, R.id.legion_name_right).equals("虎豹骑"), 10000);
		assertEquals("赤心营", text(war, R.id.legion_name_left));
		assertEquals("军团积分:45", text(war, R.id.legion_integral_right));
		h.screenshot("legion-war");
	}

	private static String text(android.view.View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
