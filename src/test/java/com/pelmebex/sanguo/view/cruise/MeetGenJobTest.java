/*
 * Sends -4500 straight from the harness, waits for the reputation view and reads the labels of its
 * general slots through the text helper. The table's two generals fill the first two slots, the
 * third slot is left invisible, and the page counter reads 1/1 since both fit on one page of
 * slots.
 */
package com.pelmebex.sanguo.view.cruise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
public class MeetGenJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -4500 (sent by nothing in the tree) opens the reputation exchange: the two generals of its table on one page. */
	@Test
	public void reputationExchangeListsTheTableGenerals() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// kept: no code sends -4500, and nothing else opens the reputation exchange
		h.send(-4500);
		ReputationView view = h.waitFor(ReputationView.class, 10000);
		View first = view.findViewById(R.id.reputationView_genItem1);
		View second = view.findViewById(R.id.reputationView_genItem2);
		// Only the name is checked with contains, so the rest of the nameLevel label may read
		// anything.
		assertTrue(text(first, R.id.reputationItem_nameLevel).contains("张宝"));
		assertEquals("声望:50", text(second, R.id.reputationItem_needReputation));
		// The unused third slot is INVISIBLE rather than GONE, so it still holds its place in the
		// layout.
		assertEquals(View.INVISIBLE, view.findViewById(R.id.reputationView_genItem3).getVisibility());
		assertEquals("1/1", text(view, R.id.reputationView_currentPage));
	}

	/**
	 * The found view is cast to TextView, so an id that is absent or not a text view fails with an
	 * exception rather than an assertion message.
	 */
	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
