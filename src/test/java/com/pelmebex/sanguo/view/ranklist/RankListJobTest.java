/*
 * Drives the recharge ranking through a GameHarness in a landscape Robolectric configuration. Each
 * test enters the city with harness options, opens the events hub and waits for the ranking view.
 * It then follows the ranking's reward link into the award view. The servers start once per class
 * before any test. Every wait polls for up to ten seconds, so a reply that never comes fails the
 * test instead of hanging it.
 */
package com.pelmebex.sanguo.view.ranklist;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RankListJobTest {
	/**
	 * Runs once before the tests, because every GameHarness in this class talks to the servers it
	 * starts.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The events hub's recharge ranking (-6700 with tab 1) shows its "查看奖励" link (-6700 with tab 2),
	 * which opens the reward tab: 16700's rows shown and 16702's own rank.
	 */
	@Test
	public void rewardTabShowsTheRewardsAndOwnRank() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2");
		// the bar's 超值活动 lists the recharge ranking the server pushed at login (10304, event 19)
		EventsHub.open(h, "充值排行");
		RankListView ranks = h.waitFor(RankListView.class, 10000);
		final TextView link = (TextView) ranks.findViewById(R.id.ranklist_myself_jl);
		// The link holds its reward text only after 16702 arrives, so a click before this wait
		// could land on an empty or different link.
		h.until("16702", () -> "查看奖励".equals(link.getText().toString()), 10000);
		h.click(link);
		final AwardListView v = h.waitFor(AwardListView.class, 10000);
		final TextView mine = (TextView) v.findViewById(R.id.award_ranklist_myself_mc);
		h.until("16702 in the reward tab", () -> "我的排名：第3名".equals(mine.getText().toString()), 10000);
		// Read without a wait of its own, so it relies on the list rows being set by the time the
		// rank text has matched.
		assertEquals(10, ((ListView) v.findViewById(R.id.ranklist_lv_list)).getAdapter().getCount());
	}

	/** The reward tab's claim (6703) answered with 1, the rewards changed, asks for a refresh instead of listing rewards. */
	@Test
	public void changedRewardsAskForARefresh() throws Exception {
		final GameHarness h = new GameHarness();
		// The extra CLAIM_RESULT option makes the claim reply carry 1, the case this test checks.
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "CLAIM_RESULT", "1");
		EventsHub.open(h, "充值排行");
		final TextView link = (TextView) h.waitFor(RankListView.class, 10000).findViewById(R.id.ranklist_myself_jl);
		h.until("16702", () -> "查看奖励".equals(link.getText().toString()), 10000);
		h.click(link);
		final TextView mine = (TextView) h.waitFor(AwardListView.class, 10000).findViewById(R.id.award_ranklist_myself_mc);
		h.until("16702 in the reward tab", () -> "我的排名：第3名".equals(mine.getText().toString()), 10000);
		h.click(R.id.award_ranklist_get_award);
		// The reply shows in the message dialog shared through VipJobTest; its text is read only
		// after the dialog reports it is showing.
		h.until("the reply of 16703", () -> VipJobTest.dialog().isShowing(), 10000);
		assertEquals("活动奖励发生变化，请刷新再试", VipJobTest.dialog().getFaceText().getText().toString());
	}
}
