/*
 * Covers the campaign map and the legion cities. The war button opens the map, and the battlefield
 * building opens the legion cities. An army opens its dialog and the raiders view, and a fight's
 * shared formation is reopened from its chat link. Each test builds a fresh GameHarness with
 * options for step, level, kingdom, city or formation, waits for the view a tap opens, and polls
 * reply-driven text. DuelJobTest.playToResult plays a fight to its result.
 */
package com.pelmebex.sanguo.view.warpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.building.BuildingView;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.duel.DuelJobTest;
import com.pelmebex.sanguo.view.warpath.dialog.WarpathDialogView;
import com.pelmebex.sanguo.view.warpath.embattle.ShowFormationView;
import com.pelmebex.sanguo.view.warpath.legions.WarpathCityView;
import com.pelmebex.sanguo.view.warpath.raiders.RaidersView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics, for the place of a chat link in its line; the fight draws on its surface. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = DuelJobTest.DrawnSurface.class)
public class WarpathJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * Passes no options, so the junling value and the progress come from the default role and its
	 * pushed progress.
	 */
	@Test
	public void warButtonOpensTheCampaignMap() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.br_ivwarn);
		WarpathView v = h.waitFor(WarpathView.class, 10000);
		assertEquals("100", ((TextView) v.findViewById(R.id.warpath_tvJunLingValue)).getText().toString());
		// two of the four armies of map 0 (three and the boss) beaten, as the pushed progress (10600) says
		assertEquals(50, ((ProgressBar) v.findViewById(R.id.warpath_bar)).getProgress());
	}

	/**
	 * The battlefield building's first item posts -655; the legion cities come with 2009. A player
	 * at game step 5000 has those of maps 2 to 4 (c_common/warpath/warpathNamecrops.json), each
	 * map's progress pushed with the role (10600); a tap on the second opens its army of map 3
	 * (common/warpathMap/wm_3.json).
	 */
	@Test
	public void battlefieldOpensTheLegionCities() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "5000", "LEVEL", "85", "KINGDOM", "1", "CITY", "206");
		// CityTaps.openBuilding opens building 10, whose column of items the next line reads.
		BuildingView battlefield = CityTaps.openBuilding(h, 10);
		// the battlefield lays its items out in a column of its own (building_layout_buttons)
		h.click(((ViewGroup) battlefield.findViewById(R.id.building_layout_buttons)).getChildAt(0));
		final WarpathCityView v = h.waitFor(WarpathCityView.class, 10000);
		final GridView cities = (GridView) v.findViewById(R.id.warpath_city_layArmy);
		// Waits for an adapter and more than one child, because getChildAt(1) is tapped below.
		h.until("the legion cities", () -> cities.getAdapter() != null && cities.getChildCount() > 1, 10000);
		// Three cities, one for each of maps 2 to 4.
		assertEquals(3, cities.getAdapter().getCount());
		assertEquals("攻打人数:3", ((TextView) cities.getChildAt(0).findViewById(R.id.army_city_peopleNum)).getText().toString());
		h.screenshot("legion-cities");
		// Taps the second city's front image; its dialog's text must then name the army.
		h.click(cities.getChildAt(1).findViewById(R.id.army_city_ivFront));
		WarpathDialogView dialog = h.waitFor(WarpathDialogView.class, 10000);
		// dump turns the dialog's view tree into text, so contains finds the name anywhere in it.
		assertTrue(GameHarness.dump(dialog, "").contains("华佗前锋"));
	}

	/** The legion cities' junling CD of over an hour (locked, 3900 s) costs all its minutes to clear: 65 gold at 60 s a gold. */
	@Test
	public void junlingCdOfHoursCostsItsHours() throws Exception {
		final GameHarness h = new GameHarness();
		// JUNLING_CD_FT and JUNLING_CD_LK give a locked CD of 3900 seconds.
		h.enterCity("STEP", "5000", "LEVEL", "85", "KINGDOM", "1", "CITY", "206", "JUNLING_CD_FT", "3900", "JUNLING_CD_LK", "true");
		BuildingView battlefield = CityTaps.openBuilding(h, 10);
		h.click(((ViewGroup) battlefield.findViewById(R.id.building_layout_buttons)).getChildAt(0));
		h.waitFor(WarpathCityView.class, 10000);
		h.until("the clear button", () -> h.shown(R.id.warpath_city_btnClearJunLingCD) != null, 10000);
		h.click(R.id.warpath_city_btnClearJunLingCD);
		final MsgDialog dialog = VipJobTest.dialog();
		// 3900 s at 60 s per gold is 65 gold; the regex also accepts 66.
		h.until("the cost", () -> dialog.isShowing() && dialog.getFaceText().getText().toString().matches("确定要花费6[56]金币清除CD？"), 10000);
	}

	/** An army of the map opens its dialog; the dialog's raiders button asks 603 for the army's defeats. */
	@Test
	public void armyDialogOpensTheRaiders() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.br_ivwarn);
		// Child 1001 of the map view is an army tile, and its front image opens the dialog.
		h.click(h.waitFor(WarpathView.class, 10000).findViewById(1001).findViewById(R.id.army_ivFront));
		h.waitFor(WarpathDialogView.class, 10000);
		h.click(R.id.warpath_ivRaiders);
		final RaidersView r = h.waitFor(RaidersView.class, 10000);
		// The first defeat's name is the wait signal; the best one is then read directly.
		h.until("the first defeat", () -> "关云长".equals(((TextView) r.findViewById(R.id.warpath_raiders_tvFirstName)).getText().toString()), 10000);
		assertEquals("张翼德", ((TextView) r.findViewById(R.id.warpath_raiders_tvBestName)).getText().toString());
	}

	/**
	 * A level-31 role whose default formation is the second (长蛇) beats 张角 (army 1003 of map 0,
	 * report br_temp/t1003); the result's 分享布阵 shares the formation in the chat (-558, 835), and
	 * the server spreads the line. Back on the map, the chat's 查看阵型 in that line (-7201) shows
	 * the player's formation against the army.
	 */
	@Test
	public void sharedFormationsLinkShowsIt() throws Exception {
		final GameHarness h = new GameHarness();
		// FORMATION "1" makes the second formation the default.
		h.enterCity("LEVEL", "31", "FORMATION", "1");
		h.click(R.id.br_ivwarn);
		// Tile 1003 itself is tapped here, rather than its front image as in the raiders test.
		h.click(h.waitFor(WarpathView.class, 10000).findViewById(1003));
		h.click(h.waitFor(WarpathDialogView.class, 10000).findViewById(R.id.warpath_ivattack));
		// Plays the fight on the shadowed surface until its result screen shows.
		DuelJobTest.playToResult(h);
		h.click(R.id.DuelResult_tvShareEmbattle);
		h.click(R.id.DuelResult_btnReturn);
		// Finds the link by its text in the chat; the link exists only after the server has spread
		// the shared line.
		h.tapChatLink("查看阵型");
		ShowFormationView v = h.waitFor(ShowFormationView.class, 10000);
		assertEquals("阵型：长蛇阵", ((TextView) v.findViewById(R.id.titel_fomtion)).getText().toString());
		assertEquals("张角", ((TextView) v.findViewById(R.id.npc_title_name)).getText().toString());
	}
}
