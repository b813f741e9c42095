/*
 * Robolectric tests that drive the game client through GameHarness against the servers started
 * once for the class. Each test enters the city, taps the warn button to open the warpath map and
 * taps the view with id 1004 there. One test then reads the boss window and the other its ranking
 * card, once the server's answers have filled them. Each test builds a new harness, but both talk
 * to the same servers.
 */
package com.pelmebex.sanguo.view.warpath.boss;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.warpath.WarpathView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BossJobTest {
	/**
	 * Runs once for the whole class, so every test here talks to the same running servers.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The boss army of map 0 (type 4) opens the boss window; 4001 brings its kill counts. */
	@Test
	public void bossArmyOpensTheBossWindow() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.br_ivwarn);
		WarpathView map = h.waitFor(WarpathView.class, 10000);
		// The boss window's request (4001) is dropped while another request still waits.
		h.click(map.findViewById(1004));
		final BossView v = h.waitFor(BossView.class, 10000);
		// Asserted right after waitFor: the boss name is expected in place as soon as the window
		// exists, unlike the kill counts below.
		assertEquals("波才", ((TextView) v.findViewById(R.id.bossView_boss_name1)).getText().toString());
		final TextView ranking = (TextView) v.findViewById(R.id.bossView_rankingsDescription);
		// The kill counts come with the 4001 answer, which may land after the window shows, so the
		// whole text is compared only once its prefix has appeared.
		h.until("the kill counts", () -> ranking.getText().toString().startsWith("已有128人"), 10000);
		assertEquals("已有128人成功击杀 您还未成功击杀", ranking.getText().toString());
		// the player never killed it: the first attack costs no junling
		assertEquals("消耗：0军令", ((TextView) v.findViewById(R.id.bossView_attack_cost)).getText().toString());
	}

	/** The boss window's 击杀榜 button opens the ranking card; 4002 brings the killers. */
	@Test
	public void rankingButtonOpensTheKillList() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.br_ivwarn);
		WarpathView map = h.waitFor(WarpathView.class, 10000);
		h.click(map.findViewById(1004));
		h.waitFor(BossView.class, 10000);
		h.click(R.id.bossView_rankingListBtn);
		BossRankingListView v = h.waitFor(BossRankingListView.class, 10000);
		final ListView list = (ListView) v.findViewById(R.id.bossRanking_rankingList);
		// The count is waited for because the killers come with 4002 after the card opens; the
		// test expects exactly two rows.
		h.until("the killers", () -> list.getAdapter().getCount() == 2, 10000);
		// Builds row 0 straight from the adapter with no convert view, so its texts can be read
		// even if the list has not laid that row out yet.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("赵云飞", ((TextView) first.findViewById(R.id.bossRankingsItem_name)).getText().toString());
		assertEquals("32级 蜀", ((TextView) first.findViewById(R.id.bossRankingsItem_levelAndKindom)).getText().toString());
		// the player never killed it (-1): no own row
		assertEquals(View.GONE, v.findViewById(R.id.bossRanking_myRankingLayout).getVisibility());
	}
}
