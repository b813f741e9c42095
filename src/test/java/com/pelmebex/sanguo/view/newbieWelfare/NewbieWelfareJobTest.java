/*
 * Checks the newbie welfare entrance on the player bar and the page it opens. The first test keeps
 * the served defaults, opens the page and reads the login days and two of the reward rows. The
 * second overrides NEW_PLAYER_DAYS with three empty day rows and checks only that the entrance
 * still appears.
 */
package com.pelmebex.sanguo.view.newbieWelfare;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NewbieWelfareJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The bar's newbie welfare entrance (shown while 15700 has the new-player reward open) lists the 7-day rewards and the login days. */
	@Test
	public void newbieWelfareShowsLoginDaysAndRewards() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// The entrance shows only once 15700's answer is in, so the test waits for it instead of
		// clicking at once.
		h.until("entrance", () -> h.shown(R.id.playerinfo_newbie_welfare_layout) != null, 10000);
		h.click(R.id.playerinfo_newbie_welfare_layout);
		NewbieWelfareGiftView view = h.waitFor(NewbieWelfareGiftView.class, 10000);
		assertEquals("当前累计登陆：3天", text(view, R.id.newbie_welfare_gift_accumulate_days));
		// The reward texts are trimmed so that whitespace around the value does not affect the
		// comparison.
		assertEquals("银币:10000", text(view, R.id.newbie_welfare_gift_reward_content_1).trim());
		assertEquals("少年吕布", text(view, R.id.newbie_welfare_gift_reward_content_5).trim());
		h.screenshot("newbie-welfare");
	}

	/** 15700 with rows for the 3 days logged in only, none taken: the entrance shows too. */
	@Test
	public void newbieWelfareEntranceShowsWithFewerThanSevenDays() throws Exception {
		GameHarness h = new GameHarness();
		// A JSON array of three rows, each holding one empty list, gives three days logged in with
		// no reward taken.
		h.enterCity("NEW_PLAYER_DAYS", "[[[]],[[]],[[]]]");
		h.until("entrance", () -> h.shown(R.id.playerinfo_newbie_welfare_layout) != null, 10000);
	}

	/**
	 * Returns the text of the TextView with the given id inside the welfare page.
	 */
	private static String text(NewbieWelfareGiftView view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
