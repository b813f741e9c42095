/*
 * Clicks the player bar's fighting number and checks that the promote panel lists resources from
 * the server's reply, with each row written as a name, two spaces and an amount.
 */
package com.pelmebex.sanguo.view.promote;

import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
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
public class PromoteJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The fighting number on the player bar (-7900) opens the promote panel, listing the resources of 18001. */
	@Test
	public void fightingNumberOpensPromoteWithResources() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_tv_fightingnum);
		PromoteView v = h.waitFor(PromoteView.class, 10000);
		ListView list = (ListView) v.findViewById(R.id.promote_list_descript);
		StringBuilder rows = new StringBuilder();
		// Each poll clears rows and rebuilds it from the adapter, ending every entry with a bar. A
		// search such as 魂石  20| therefore matches a whole entry and not a longer amount.
		h.until("18001", () -> {
			ListAdapter a = list.getAdapter();
			rows.setLength(0);
			// The adapter is null until the panel has data, and the loop then adds nothing.
			for (int i = 0; a != null && i < a.getCount(); i++) {
				rows.append(((TextView) a.getView(i, null, list)).getText()).append('|');
			}
			return rows.indexOf("魂石  20|") >= 0;
		}, 10000);
		// rows keeps the text of the last poll and serves as the failure message, showing what the
		// panel listed.
		assertTrue(rows.toString(), rows.indexOf("仕女图  3|") >= 0 && rows.indexOf("银币  10000|") >= 0);
		h.screenshot("promote");
	}
}
