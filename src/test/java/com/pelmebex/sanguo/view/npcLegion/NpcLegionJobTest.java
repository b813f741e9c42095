/*
 * Opens the war path for a role past 张角 and checks the legion army's screen. The test taps army
 * 2004 on map 1, then the attack button of the army's dialog. It checks that the legion screen
 * replaced the dialog and that the team list fills with the one served team.
 */
package com.pelmebex.sanguo.view.npcLegion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.warpath.WarpathView;
import com.pelmebex.sanguo.view.warpath.dialog.WarpathDialogView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NpcLegionJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * A role past 张角 (game step 1000) opens the war path on map 1 (董卓势力); with 董卓 (2003) beaten, as
	 * the pushed progress says (10600: WAR_MAP 1, WAR_BEATEN 2003), its legion army 西凉军团 (2004, type 3)
	 * shows, and the attack button of its dialog opens the legion's screen (-1500) in the dialog's place; the teams come with 2000.
	 */
	@Test
	public void legionArmyShowsItsTeams() throws Exception {
		GameHarness h = new GameHarness();
		// The overrides set game step 1000, map 1 and 2003 as beaten, which is what makes the
		// legion army 2004 appear on the map.
		h.enterCity("STEP", "1000", "CITY", "2", "WAR_MAP", "1", "WAR_BEATEN", "2003");
		h.click(R.id.br_ivwarn);
		// The army's widget on the war path carries the army's id, 2004.
		h.click(h.waitFor(WarpathView.class, 10000).findViewById(2004));
		h.waitFor(WarpathDialogView.class, 10000);
		h.click(R.id.warpath_ivattack);
		final NpcLegionView v = h.waitFor(NpcLegionView.class, 10000);
		// The dialog must be gone once the legion screen shows, since a dialog left standing would
		// cover that screen.
		assertNull("the army dialog covers the legion's screen", h.find(WarpathDialogView.class));
		final LinearLayout teams = (LinearLayout) v.findViewById(R.id.npc_llarmy_list);
		// The list fills when 2000 answers, so the test polls for its single team before reading
		// the leader's name.
		h.until("the teams", () -> teams.getChildCount() == 1, 10000);
		assertEquals("曹孟德", ((TextView) teams.getChildAt(0).findViewById(R.id.armylist_tvnick_name)).getText().toString());
		h.screenshot("npc-legion");
	}
}
