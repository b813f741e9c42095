/*
 * Drives the game client through a Robolectric activity against the servers started once per
 * class, entering a level-120 city, opening building 10 and tapping the third child of its button
 * column to reach the team-forming view. The view shows before its list is filled, so the test
 * waits on the team grid's adapter rather than on the view alone. It then reads the first team's
 * name and join condition and the label of the creation button.
 */
package com.pelmebex.sanguo.view.crossServerTeam;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.building.BuildingView;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.crossServerTeam.formTeam.FormTeamView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CrossServerTeamJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The battlefield's cross-server button (level 120, -7700): no team yet (17809), so the team tab lists 17810's teams by arena rank. */
	@Test
	public void formTeamListsTheTeams() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "120");
		BuildingView battlefield = CityTaps.openBuilding(h, 10);
		// the battlefield lays its items out in a column of its own (building_layout_buttons)
		CityTaps.tap(((ViewGroup) battlefield.findViewById(R.id.building_layout_buttons)).getChildAt(2));
		FormTeamView v = h.waitFor(FormTeamView.class, 10000);
		final GridView grid = (GridView) v.findViewById(R.id.team_player_list);
		// h.until polls until the adapter is set and lists exactly two teams; any other count
		// keeps polling until the 10-second limit fails the test with the name 17810.
		h.until("17810", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2, 10000);
		// Row 0 is asked of the adapter with no view to reuse, so it is read from the adapter
		// itself rather than from the children the grid has laid out.
		View first = grid.getAdapter().getView(0, null, grid);
		assertEquals("白毦兵", ((TextView) first.findViewById(R.id.team_name)).getText().toString());
		assertEquals("群英排名50以内", ((TextView) first.findViewById(R.id.team_join_condition)).getText().toString());
		assertEquals("建立队伍", ((TextView) v.findViewById(R.id.team_btn2)).getText().toString());
		h.screenshot("cross-server-team");
	}
}
