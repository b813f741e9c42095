/*
 * Robolectric tests of the city screen and of the dialogs and maps reached from it. They cover
 * rebuilding the city from the server's building list, skipping a building the client has no data
 * for, conscription, joining a kingdom, forced migration, and the top levels of the first cities.
 * Each test enters the city with its own role data and acts through GameHarness and CityTaps. It
 * then polls the views or GameModel until the server's replies have taken effect.
 */
package com.pelmebex.sanguo.view.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.city.countryChoose.CountryChooseView;
import com.pelmebex.sanguo.view.city.forceMigrate.ForceMigrateView;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.building.BuildingView;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.world.WorldView;
import com.pelmebex.sanguo.view.world.city.CityChildView;
import com.pelmebex.sanguo.view.warpath.WarpathView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs on the same 800x480 mdpi landscape screen with native graphics as the other job tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CityJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		// Runs once before the first test; every city request goes to these servers.
		GameHarness.startServers();
	}

	/**
	 * The corner's 征战 leads to the campaign map, whose return button (the spread button, -650)
	 * builds the city anew from the buildings of the 11000 reply; the role, of level 85, lives in
	 * its kingdom's 南中 (蜀, 206, level limit 100).
	 */
	@Test
	public void cityShowBuildsTheBuildings() throws Exception {
		final GameHarness h = new GameHarness();
		// a role past the guide's first steps (game step 1000), moved out of the starting city
		final CityView first = h.enterCity("STEP", "1000", "LEVEL", "85", "KINGDOM", "1", "CITY", "206", "HALL_LEVEL", "85");
		h.click(R.id.br_ivwarn);
		h.waitFor(WarpathView.class, 10000);
		h.click(R.id.br_ivsprea);
		// The rebuilt city is a new CityView instance, so the test waits for one that is not the
		// first view.
		h.until("a new city", () -> h.find(CityView.class) != null && h.find(CityView.class) != first, 10000);
		// The view tagged 0 is the city hall.
		CityInfo hall = (CityInfo) h.find(CityView.class).findViewWithTag(0);
		assertEquals("城主府 85级", ((TextView) hall.findViewById(R.id.city_tv_namebefore)).getText().toString());
	}

	/** A building of the 11000 reply that the client's tables lack (build_30.json) is left out; the city shows the others. */
	@Test
	public void cityLeavesOutABuildingWithoutData() throws Exception {
		GameHarness h = new GameHarness();
		// MORE_BUILDINGS appends one more building to the server's list. Its rid 30 has no table
		// in the client.
		CityView city = h.enterCity("MORE_BUILDINGS", ",{\"rid\":30,\"lv\":1,\"ucs\":80,\"uct\":60}");
		// Building 11, the barracks, is still built with its level even though the unknown
		// building was skipped.
		assertEquals("兵营 1级", ((TextView) city.findViewWithTag(11).findViewById(R.id.city_tv_namebefore)).getText().toString());
	}

	/** The barracks' first button opens the conscription panel with the soldiers of the role; a conscription (1301) shows where they went. */
	@Test
	public void barracksOpensConscription() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// Building 11 is the barracks; its first button, index 0, opens conscription.
		CityTaps.press(CityTaps.openBuilding(h, 11), 0);
		ConscriptionView v = h.waitFor(ConscriptionView.class, 10000);
		// The role's 100 soldiers in the city are shown as the current count.
		assertEquals("100", ((TextView) v.findViewById(R.id.consription_tvCurBing)).getText().toString());
		// the number has its label beside it
		assertEquals("城内兵力：", ((TextView) ((ViewGroup) v.findViewById(R.id.consription_tvCurBing).getParent()).getChildAt(0)).getText().toString());
		// Lets the panel settle before the screenshot.
		h.settle(500);
		h.screenshot("city-conscription");
		// A tap on the seek bar sets an amount to conscript before the confirm button is pressed.
		GameHarness.tap(v.findViewById(R.id.conscription_skbproess));
		h.click(R.id.conscription_btcomfirm);
		h.until("the tips of 1301", () -> h.shown(R.id.bcwujiang) != null, 10000);
		// After the conscription the tip reads 0 for the generals' soldiers.
		assertEquals("0", ((TextView) h.shown(R.id.bcwujiang)).getText().toString());
	}

	/**
	 * A role past game step 2000 without a kingdom is offered the kingdoms as the city shows (-205).
	 * Joining 蜀 (903) moves its main city where the dialogs say, 建宁, and the world map marks it
	 * there as the role's own.
	 */
	@Test
	public void countryChooseShows() throws Exception {
		final GameHarness h = new GameHarness();
		// KINGDOM -1 means the role has no kingdom, and STEP 2000 puts it past the step at which
		// the kingdoms are offered.
		h.enterCity("STEP", "2000", "KINGDOM", "-1", "CITY", "2");
		assertNotNull(h.waitFor(CountryChooseView.class, 10000).findViewById(R.id.reward_gold));
		h.click(R.id.shuguo);
		// The same dialog shows the warning first and later the result of joining.
		final MsgDialog dialog = VipJobTest.dialog();
		assertTrue(dialog.getFaceText().getText().toString().contains("自动迁移到建宁"));
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		// Waits for the shown dialog's text to change to the result.
		h.until("the join of 10904", () -> dialog.isShowing() && dialog.getFaceText().getText().toString().contains("已迁入建宁"), 10000);
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		h.click(R.id.br_ivworld);
		final WorldView w = h.waitFor(WorldView.class, 10000);
		// The world map's cities arrive with a later reply, so the test polls for the city tagged
		// 202.
		h.until("the cities of 10900", () -> w.findViewWithTag(202) != null, 10000);
		h.screenshot("city-country-joined");
		// the city in the ring of the role's own
		ViewGroup map = (ViewGroup) w.findViewWithTag(202).getParent();
		// Exactly one city on the map may show the role's ring with an image: a second one fails
		// at once, and none fails after the loop.
		View own = null;
		for (int i = 0; i < map.getChildCount(); i++) {
			ImageView ring = (ImageView) map.getChildAt(i).findViewById(R.id.world_ivMain_city_round);
			if (ring != null && ring.isShown() && ring.getDrawable() != null) {
				assertNull("two cities in the role's ring", own);
				own = map.getChildAt(i);
			}
		}
		assertNotNull("no city in the role's ring", own);
		assertEquals("建宁", text(own, R.id.world_tvcity_name));
	}

	/** A role past game step 1000 still in a starting city is shown the migration to Luoyang as the city shows (-210), and goes there by its button. */
	@Test
	public void forceMigrateShows() throws Exception {
		GameHarness h = new GameHarness();
		// STEP 1000 with the default starting city is what brings up the forced migration.
		h.enterCity("STEP", "1000");
		ForceMigrateView v = h.waitFor(ForceMigrateView.class, 10000);
		h.until("the migration text", () -> ((TextView) v.findViewById(R.id.migrate_toast)).getText().toString().contains("洛阳"), 10000);
		// its 迁城 button moves the role to Luoyang (901 with city 2)
		h.click(R.id.migrate_force_btn);
		// The move is complete once the model's current city raw id becomes 2.
		h.until("the role in Luoyang", () -> GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId() == 2, 10000);
	}

	/**
	 * The first cities' top levels are the code's: 涿郡 and 平原 9 (at level 9 the hall's tip sends
	 * the role to beat 黄巾 and move), 洛阳 20 (the migration there raises it to 20级). A role of level
	 * 20 in 洛阳 finds 迁城 on the city hall's upgrade button, and the world map's panels of 涿郡 and
	 * 平原 say 等级上限是9.
	 */
	@Test
	public void firstCitiesTopLevels() throws Exception {
		final GameHarness h = new GameHarness();
		// A level-20 role whose hall is at level 20 in city 2 has reached that city's top level.
		h.enterCity("STEP", "1000", "CITY", "2", "LEVEL", "20", "HALL_LEVEL", "20");
		BuildingView hall = CityTaps.openBuilding(h, 0);
		h.screenshot("city-hall-top-level");
		// The shadow records which drawable resource the upgrade image was created from, so the
		// check is against btn_move.
		assertEquals("迁城 on the hall's upgrade button", R.drawable.btn_move, shadowOf(((ImageView) hall.findViewById(R.id.maincity_iv_upgrade)).getDrawable()).getCreatedFromResId());
		h.click(R.id.building_iv_close);
		h.click(R.id.br_ivworld);
		final WorldView w = h.waitFor(WorldView.class, 10000);
		h.until("the cities of 10900", () -> w.findViewWithTag(1) != null, 10000);
		// Tags 0 and 1 are the two first cities, 涿郡 and 平原, both with level limit 9.
		for (int city : new int[] { 0, 1 }) {
			// Waits for no pending request before each tap, so the waiting panel does not swallow
			// it.
			h.waitForNoRequest();
			CityTaps.tap(w.findViewWithTag(city));
			assertEquals("等级上限是9", text(h.waitFor(CityChildView.class, 10000), R.id.world_tvexplain));
			h.click(R.id.world_ibclose);
			// The first panel must close before the second city is tapped.
			h.until("the panel closed", () -> h.find(CityChildView.class) == null, 10000);
		}
	}

	private static String text(View v, int id) {
		// Assumes the view has a TextView with this id.
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
