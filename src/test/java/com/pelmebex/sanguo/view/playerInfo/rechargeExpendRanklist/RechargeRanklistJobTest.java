/*
 * Opens the 充值排行 event through EventsHub and checks the recharge ranking and its reward tab. The
 * own-rank line is filled by a later reply than the view, so each test polls one of its TextViews
 * before reading the rest. LegionJobTest.assertWhole, and in one test a measured text width, check
 * that texts are drawn uncut.
 */
package com.pelmebex.sanguo.view.playerInfo.rechargeExpendRanklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.legionWar.LegionJobTest;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;
import com.pelmebex.sanguo.view.ranklist.AwardListView;
import com.pelmebex.sanguo.view.ranklist.RankListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RechargeRanklistJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -6700 with tab 1, as the activity list's ranking row sends it (after naming the list), shows 16701's ranks and 16702's own rank. */
	@Test
	public void ranklistShowsRanksAndOwnRank() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2");
		EventsHub.open(h, "充值排行");
		RankListView v = h.waitFor(RankListView.class, 10000);
		// 第3名 in the own-rank line shows that the reply has arrived; the 300 read next sits in the
		// same line.
		h.until("16702", () -> "第3名".equals(((TextView) v.findViewById(R.id.ranklist_myself_mc)).getText().toString()), 10000);
		assertEquals("300", ((TextView) v.findViewById(R.id.ranklist_myself_jb)).getText().toString());
		// the head over the lists' columns names the 300: 金币
		TextView head = (TextView) ((ViewGroup) ((ViewGroup) v.findViewById(R.id.ranklist_layout_table)).getChildAt(0)).getChildAt(3);
		assertEquals("金币", head.getText().toString());
		LegionJobTest.assertWhole(head);
		// The two ranked rows are counted through the adapter, not through laid-out children.
		assertEquals(2, ((ListView) v.findViewById(R.id.ranklist_lv_list)).getAdapter().getCount());
		h.screenshot("ranklist");
	}

	/** 查看奖励 beside the own rank opens the reward tab (-6700 with tab 2): rank 1's row reads 1000金币 (6700's arl), drawn whole. */
	@Test
	public void rewardTabShowsRewardsWhole() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "STEP", "1000", "WAR", "1020", "CITY", "2");
		EventsHub.open(h, "充值排行");
		final RankListView v = h.waitFor(RankListView.class, 10000);
		// The reward link's text is set when the own-rank reply is handled, so it is polled before
		// the click.
		h.until("16702", () -> "查看奖励".equals(((TextView) v.findViewById(R.id.ranklist_myself_jl)).getText().toString()), 10000);
		h.click(R.id.ranklist_myself_jl);
		final ListView list = (ListView) h.waitFor(AwardListView.class, 10000).findViewById(R.id.ranklist_lv_list);
		// A ListView creates row views only during layout, so the test waits for a child before
		// reading the first row.
		h.until("the reward rows", () -> list.getChildCount() > 0, 10000);
		TextView reward = (TextView) list.getChildAt(0).findViewById(R.id.award_list_item_jcjl_1_tv);
		assertEquals("1000金币", reward.getText().toString());
		LegionJobTest.assertWhole(reward);
		// The text's drawn width must fit the content width, which is the view's width less both
		// total paddings.
		assertTrue("1000金币 wider than its view", reward.getPaint().measureText("1000金币") <= reward.getWidth() - reward.getTotalPaddingLeft() - reward.getTotalPaddingRight());
		h.screenshot("ranklist-award");
	}
}
