package com.pelmebex.sanguo.view.ranklist;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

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
public class RankListJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The ranking's "查看奖励" link (-6700 with tab 2) opens the reward tab: 16700's rows shown and 16702's own rank. */
	@Test
	public void rewardTabShowsTheRewardsAndOwnRank() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		Help.recharge = "单服充值金币排行";
		Help.awardlist = "充值";
		h.send(MessageFactory.creatMessage(-6700, Integer.valueOf(1)));
		RankListView ranks = h.waitFor(RankListView.class, 10000);
		final TextView link = (TextView) ranks.findViewById(R.id.ranklist_myself_jl);
		h.until("16702", () -> "查看奖励".equals(link.getText().toString()), 10000);
		link.performClick();
		final AwardListView v = h.waitFor(AwardListView.class, 10000);
		final TextView mine = (TextView) v.findViewById(R.id.award_ranklist_myself_mc);
		h.until("16702 in the reward tab", () -> "我的排名：第3名".equals(mine.getText().toString()), 10000);
		assertEquals(10, ((ListView) v.findViewById(R.id.ranklist_lv_list)).getAdapter().getCount());
	}
}
