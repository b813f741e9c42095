/*
 * Robolectric tests of the world map. openWorld enters the city at step 1000 in city 2, plus any
 * extra server values, then opens the map and waits for one tagged city view. Each test then taps
 * cities through CityTaps to check the city panel and investment, a pushed city change, a
 * migration and joining a kingdom. Every tap comes after waitForNoRequest, and the migrations are
 * checked against the current city id in GameModel. drawnName asserts that a city's name is drawn
 * whole and not covered by a later sibling before returning it.
 */
package com.pelmebex.sanguo.view.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.world.city.CityChildView;
import com.pelmebex.sanguo.view.world.city.invest.InvestView;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WorldJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * A role past game step 1000 (the corner's world button shows from there; serverValues as enterCity
	 * takes more) opens the world map and waits for the city of the tag (900, 10900).
	 */
	public static WorldView openWorld(final GameHarness h, final int cityTag, String... serverValues) throws Exception {
		// Copies the four fixed values into an array sized for the extras; e.g. LEVEL 85 KINGDOM 1
		// CITY 206 gives ten entries, whose last six are null until the next line fills them.
		String[] values = Arrays.copyOf(new String[] { "STEP", "1000", "CITY", "2" }, 4 + serverValues.length);
		// The extras come after the defaults, so a repeated name such as CITY appears twice; which
		// of the two enterCity uses is decided there.
		System.arraycopy(serverValues, 0, values, 4, serverValues.length);
		h.enterCity(values);
		h.click(R.id.br_ivworld);
		final WorldView w = h.waitFor(WorldView.class, 10000);
		// Waiting for the very tag the test will tap keeps the first tap from coming before that
		// city has been drawn.
		h.until("the cities of 10900", () -> w.findViewWithTag(cityTag) != null, 10000);
		return w;
	}

	/**
	 * The corner's world button (-600, shown from game step 1000) shows the world map, which asks
	 * for the cities (900) and draws those of 10900; a tap
	 * on a city opens its panel (-601) with its prosperity, whose invest button opens the
	 * investment panel (-602), where the x5 choice makes the confirmed investment (902) give five times the prestige.
	 */
	@Test
	public void worldMapCityPanelAndInvestment() throws Exception {
		final GameHarness h = new GameHarness();
		// Tag 0 is the city tapped below, whose panel is expected to name 涿郡.
		final WorldView w = openWorld(h, 0);
		// the map takes no tap while a request waits (the waiting panel covers it)
		h.waitForNoRequest();
		CityTaps.tap(w.findViewWithTag(0));
		CityChildView c = h.waitFor(CityChildView.class, 10000);
		assertEquals("涿郡", ((TextView) c.findViewById(R.id.world_tvhaveselfinfo)).getText().toString());
		assertEquals("120", ((TextView) c.findViewById(R.id.world_tvprosperityinfo)).getText().toString());
		h.click(R.id.world_ibInvest);
		InvestView v = h.waitFor(InvestView.class, 10000);
		// isShown is true only if the button and every ancestor are visible, so this also checks
		// that the investment panel is on screen.
		assertEquals(true, v.findViewById(R.id.world_btinvest_comfirm).isShown());
		// the x5 choice is what the confirmed investment (902) and its prestige toast take
		h.click(R.id.world_rbinvest2);
		h.click(R.id.world_btinvest_comfirm);
		h.until("the investment of 902", () -> GameHarness.toast().equals("投资成功，获得600威望"), 10000);
	}

	/**
	 * A city's change that the server pushes after the list (10901: 洛阳, 2, of op 0 in 10900, now
	 * op 1) redraws the map, which then names the city.
	 */
	@Test
	public void pushedCityChangeShowsOnTheMap() throws Exception {
		final GameHarness h = new GameHarness();
		// openWorld has already waited for tag 2, so the view exists when the condition first
		// reads its name; the wait lasts until the pushed change renames it.
		final WorldView w = openWorld(h, 2, "CITY_UPDATE", "\"msg\":[2,{\"rid\":2,\"op\":1,\"pv\":300}]");
		h.until("the change of 10901", () -> "洛阳".equals(((TextView) w.findViewWithTag(2).findViewById(R.id.world_tvcity_name)).getText().toString()), 10000);
	}

	/**
	 * A role of level 85 living in its kingdom's 南中 (蜀, 206, level limit 100) sees the cities of
	 * the world list (900) with their names whole, and the move button of 成都 (207, limit 120)
	 * migrates its main city there (901).
	 */
	@Test
	public void moveTakesTheMainCityThere() throws Exception {
		final GameHarness h = new GameHarness();
		// CITY appears twice here, the default 2 first and 206 after; the start in 南中 the doc
		// describes needs the later value to be used.
		final WorldView w = openWorld(h, 207, "LEVEL", "85", "KINGDOM", "1", "CITY", "206");
		// drawnName also asserts that each name is uncut and uncovered, so these lines check the
		// drawing, not only the text.
		assertEquals("涿郡", drawnName(w, 0));
		assertEquals("南中", drawnName(w, 206));
		assertEquals("成都", drawnName(w, 207));
		// Taps are sent only once no request waits, since the waiting panel would swallow them.
		h.waitForNoRequest();
		CityTaps.tap(w.findViewWithTag(207));
		CityChildView c = h.waitFor(CityChildView.class, 10000);
		assertEquals("等级上限是120", ((TextView) c.findViewById(R.id.world_tvexplain)).getText().toString());
		h.click(R.id.world_ibMove);
		// The confirm is taken as the latest shown dialog rather than through MsgDialog, so any
		// dialog the move button shows meets this wait.
		h.until("the move's confirm", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
		h.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_confirm));
		h.until("the migration of 901", () -> GameHarness.toast().equals("迁徙成功"), 10000);
		// The model's current city proves the 901 answer was applied to the player's data, not
		// only that its toast was shown.
		assertEquals(207, GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId());
	}

	/**
	 * A role of no kingdom (level 30, the first cities' top) joins a kingdom on the world map only at
	 * the city the join (903) places it in: 迁城 at 南中 (蜀, 206) says so, and at 建宁 (202) the
	 * dialog asks for 建宁 and 蜀, and the role then lives in 建宁.
	 */
	@Test
	public void joinFromTheMapLandsWhereTheDialogAsked() throws Exception {
		final GameHarness h = new GameHarness();
		final WorldView w = openWorld(h, 206, "LEVEL", "30", "KINGDOM", "-1");
		CityTaps.drag(h, w, 0, -390);
		h.waitForNoRequest();
		CityTaps.tap(w.findViewWithTag(206));
		h.click(R.id.world_ibMove);
		// Read straight after the click with no wait, so the refusal text must already be set when
		// the move button's click returns.
		assertEquals("加入国家只能迁入该国初始城池", ((TextView) h.shown(R.id.world_tvcity_state)).getText().toString());
		h.click(R.id.world_ibclose);
		h.waitForNoRequest();
		CityTaps.tap(w.findViewWithTag(202));
		h.click(R.id.world_ibMove);
		// The dialog comes from VipJobTest's helper rather than from this class.
		final MsgDialog dialog = VipJobTest.dialog();
		assertEquals("你确定迁移到建宁并加入蜀国吗？", dialog.getFaceText().getText().toString());
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		// The same dialog instance must stay open with new text after the first confirm, so the
		// wait reads that instance again instead of looking for a new dialog.
		h.until("the join of 10904", () -> dialog.isShowing() && dialog.getFaceText().getText().toString().contains("已迁入建宁"), 10000);
		// 202 is the tag tapped above; the model must already hold it by the time the dialog's
		// text has changed.
		assertEquals(202, GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId());
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		h.screenshot("world-joined");
	}

	/** The name under a city as the map draws it: the whole line inside its view, which no city drawn later covers. */
	private static String drawnName(WorldView w, int tag) {
		View city = w.findViewWithTag(tag);
		TextView name = (TextView) city.findViewById(R.id.world_tvcity_name);
		Layout l = name.getLayout();
		assertTrue(name.getText() + " cut", l.getLineLeft(0) >= 0 && l.getLineRight(0) <= name.getWidth() && l.getHeight() <= name.getHeight());
		// The name's bounds are relative to the city view, so they are shifted by the city's
		// position into the map's coordinates, where the siblings' bounds are given; this holds
		// only while the name is a direct child of the city view.
		Rect r = new Rect(name.getLeft(), name.getTop(), name.getRight(), name.getBottom());
		r.offset(city.getLeft(), city.getTop());
		ViewGroup map = (ViewGroup) city.getParent();
		// Only children after the city are checked, since later children are drawn over it; e.g. a
		// city at index 3 of 6 is checked against 4 and 5.
		for (int i = map.indexOfChild(city) + 1; i < map.getChildCount(); i++) {
			View o = map.getChildAt(i);
			// Rect.intersects needs an overlap of positive area, so a neighbour that only touches
			// the name's edge passes.
			assertFalse(name.getText() + " under " + o.getTag(), Rect.intersects(r, new Rect(o.getLeft(), o.getTop(), o.getRight(), o.getBottom())));
		}
		return name.getText().toString();
	}
}
