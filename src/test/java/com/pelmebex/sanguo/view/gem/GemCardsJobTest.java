/*
 * Drives the gem window's merge and exchange cards as a player reaches them and checks what they
 * show once the server has answered. Each test builds its own GameHarness and enters the city.
 * GemJobTest.gems then opens the gem window on the wanted tab, and the test polls until the lists
 * fill before it asserts their text. The servers start once per class, so every test talks to the
 * same running servers through a harness of its own.
 */
package com.pelmebex.sanguo.view.gem;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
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
public class GemCardsJobTest {
	/**
	 * Runs once before any test, because a GameHarness can only enter the city once the servers
	 * are up.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The 合成 card lists the gems of 13700; turning 10 stones into souls (3702) updates it. */
	@Test
	public void mergeCardTurnsStonesIntoSouls() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		GemJobTest.gems(h, GemCreator.MERGE);
		final GemMergeView v = h.waitFor(GemMergeView.class, 10000);
		final ViewGroup gems = (ViewGroup) v.findViewById(R.id.gemMerge_rgGems);
		// The rows come from the server's reply after the view opens, so the test polls for both
		// of them instead of reading the children at once.
		h.until("the gems", () -> gems.getChildCount() == 2, 10000);
		assertEquals("魂石    25个", ((TextView) gems.getChildAt(0)).getText().toString());
		h.click(gems.getChildAt(0));
		h.type(R.id.gemMerge_etNum, "10");
		h.click(R.id.gemMerge_btnMerge);
		// Holding 25 stones and merging 10 leaves 15; plain string equality is used, so the
		// spacing in the label must match exactly.
		h.until("the new stone count", () -> ((TextView) gems.getChildAt(0)).getText().toString().equals("魂石    15个"), 10000);
		assertEquals("1级战魂    8个", ((TextView) gems.getChildAt(1)).getText().toString());
	}

	/** The 兑换 card shows the stones held and the offers of 13706. */
	@Test
	public void exchangeCardShowsTheOffers() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		GemJobTest.gems(h, GemCreator.EXCHANGE);
		final GemExchangeView v = h.waitFor(GemExchangeView.class, 10000);
		final ViewGroup offers = (ViewGroup) v.findViewById(R.id.gemExchange_layList);
		h.until("the offers", () -> offers.getChildCount() == 2, 10000);
		assertEquals("当前魂石：25", ((TextView) v.findViewById(R.id.gemExchange_tvGemNum)).getText().toString());
		ViewGroup first = (ViewGroup) offers.getChildAt(0);
		assertEquals("环首刀", ((TextView) first.getChildAt(0)).getText().toString());
		assertEquals("50魂石", ((TextView) first.getChildAt(1)).getText().toString());
		assertEquals("限购数量：1/3", ((TextView) first.getChildAt(2)).getText().toString());
	}
}
