/*
 * A Robolectric test that sets the role's game step to 400, opens the warpath map and taps the
 * army view with id 1001. It then opens the embattle view from the army dialog and checks which
 * names stand in the player's and the enemy's formation slots. The private name helper finds a
 * slot's label by child position, which ties the test to the child order of the formation layouts.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WarpathEmbattleJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The army dialog's embattle button (shown from game step 400) posts -7200 and fills WarpathEmbattleHelp with the army. */
	@Test
	public void embattleShowsTheFormationAndTheEnemy() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "400");
		h.click(R.id.br_ivwarn);
		h.click(h.waitFor(WarpathView.class, 10000).findViewById(1001));
		h.waitFor(WarpathDialogView.class, 10000);
		h.click(R.id.warpath_ivembattle);
		WarpathEmbattleView v = h.waitFor(WarpathEmbattleView.class, 10000);
		// the role's general stands in the middle of its formation (served with the start), army 1001's troop in grid 0
		assertEquals("落石", name(v, R.id.myself_formation_rlFgeneralArea, 4));
		assertEquals("落石", name(v, R.id.npc_formation_rlFgeneralArea, 0));
		// Grid 1 holds no general, so its label must exist and be empty; a slot missing altogether
		// would fail with a NullPointerException instead.
		assertEquals("", name(v, R.id.npc_formation_rlFgeneralArea, 1));
	}

	/** The text under a formation slot: the soldier or skill name of the general standing there. */
	private static String name(WarpathEmbattleView v, int area, int grid) {
		// Slot grid is the grid-th child of the area, and its label is that slot's first child;
		// any change to the child order of the formation layouts breaks this lookup.
		return ((TextView) ((ViewGroup) ((ViewGroup) v.findViewById(area)).getChildAt(grid)).getChildAt(0)).getText().toString();
	}
}
