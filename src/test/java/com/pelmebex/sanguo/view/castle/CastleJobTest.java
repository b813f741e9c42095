/*
 * Opens the castle world from the battlefield for a level-81 role and checks the castle cards, the
 * castle menu and the control panel's windows. enterWorld waits until the model holds all 24
 * castles before clicking, because the world lays out castles when it is built. openWorld adds a
 * wait for the panel's duel score. Every panel test depends on that second wait, since the store,
 * box, ranks, buy and reports windows read values from the camp reply. Castle cards are found by
 * their Integer tag, which equals the castle number.
 */
package com.pelmebex.sanguo.view.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.building.BuildingView;
import com.pelmebex.sanguo.view.castle.box.BoxView;
import com.pelmebex.sanguo.view.castle.buy.BuyView;
import com.pelmebex.sanguo.view.castle.checkpoint.CheckpointView;
import com.pelmebex.sanguo.view.castle.standings.StandingsView;
import com.pelmebex.sanguo.view.castle.store.StoreView;
import com.pelmebex.sanguo.view.castle.world.HandleWorldView;
import com.pelmebex.sanguo.view.castle.world.HistoryReportAdapter;
import com.pelmebex.sanguo.view.castle.world.PopMenuView;
import com.pelmebex.sanguo.view.castle.world.WorldView;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.DragScaleableLayout;
import com.pelmebex.sanguo.view.common.FunctionPanel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CastleJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The castle world lays out the castles of the model as it is built, so the castle list (5800) is
	 * there first, as the battlefield asks it for a role from level 81 when it opens; its castle
	 * button sends -5900 with 1 (show the fire), which asks 5828: castle 9 of 15829 burns.
	 */
	@Test
	public void castleWorldShowsTheCastles() throws Exception {
		GameHarness h = new GameHarness();
		WorldView w = enterWorld(h);
		// findViewWithTag compares with equals, so the autoboxed 9 matches a card tagged with the
		// Integer 9.
		final View castle9 = w.findViewWithTag(9);
		assertEquals("35人", ((TextView) castle9.findViewById(R.id.castle_tvPeopleNum)).getText().toString());
		assertEquals("三面围攻", ((TextView) w.findViewWithTag(3).findViewById(R.id.castle_tvAroundState)).getText().toString());
		// The fire shows only after the separate request triggered when the world opens, so the
		// test polls its visibility.
		h.until("the fire on castle 9", () -> castle9.findViewById(R.id.castle_ivFire).getVisibility() == View.VISIBLE, 10000);
	}

	/**
	 * The castle world opens on the role's castle; a finger drags the map down to 邺城 (castle 9),
	 * taps it and its menu's first button (-5901), which opens its checkpoint with the tents of 15801.
	 */
	@Test
	public void castleMenuOpensTheCheckpoint() throws Exception {
		GameHarness h = new GameHarness();
		WorldView w = enterWorld(h);
		// The map is dragged 300 px down on the world's DragScaleableLayout so that castle 9 comes
		// into view before it is tapped.
		CityTaps.drag(h, GameHarness.find(w, DragScaleableLayout.class), 0, 300);
		View castle9 = w.findViewWithTag(9);
		assertEquals("邺城", text(castle9, R.id.castle_tvName));
		h.click(castle9);
		final PopMenuView menu = h.waitFor(PopMenuView.class, 10000);
		// 邺城 is Wei's (15800), the role is Shu's: the menu offers to attack it (进击) rather than to look (查看).
		h.until("the menu of castle 9", () -> "进击".equals(text(menu, R.id.castlePopMenu_tvBtnText1)), 10000);
		h.click(menu.findViewById(R.id.castlePopMenu_tvBtnText1)); // the word on the button takes the tap as the button does
		final CheckpointView c = h.waitFor(CheckpointView.class, 10000);
		// The checkpoint opens before its page reply, so the castle name is the sign that the
		// tents are filled.
		h.until("the page of 15801", () -> "邺城".equals(text(c, R.id.castleCheckpoint_tvCastleName)), 10000);
		assertEquals("夏侯惇", text(c, R.id.castleTent_tvTentName));
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The castle world as the battlefield's castle button opens it for a level-81 role, once the castle list came. */
	private static WorldView enterWorld(final GameHarness h) throws Exception {
		h.enterCity("LEVEL", "81");
		BuildingView battlefield = CityTaps.openBuilding(h, 10);
		// Opening the world before the list holds all 24 castles would lay out an incomplete map.
		h.until("the castle list", () -> GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData().getCastleList().length == 24, 10000);
		// the battlefield lays its items out in a column of its own (building_layout_buttons)
		CityTaps.tap(((ViewGroup) battlefield.findViewById(R.id.building_layout_buttons)).getChildAt(1));
		return h.waitFor(WorldView.class, 10000);
	}

	/** The castle world, once its control panel shows the camp of 15802. */
	private static void openWorld(final GameHarness h) throws Exception {
		enterWorld(h);
		final HandleWorldView panel = h.waitFor(HandleWorldView.class, 10000);
		// The duel score is the first sign of the camp reply. The attack value from the same panel
		// is asserted only after it.
		h.until("the camp of 15802", () -> "1200".equals(text(panel, R.id.castleHandle_tvDuelScore)), 10000);
		assertEquals("5/10", text(panel, R.id.castleHandle_tvAtkValue));
	}

	/** The panel's store (-5902) lists the goods of 15814 against the duel score of 15802. */
	@Test
	public void panelOpensTheStore() throws Exception {
		GameHarness h = new GameHarness();
		openWorld(h);
		h.click(R.id.castleHandle_layStore);
		final StoreView store = h.waitFor(StoreView.class, 10000);
		final ViewGroup goods = (ViewGroup) store.findViewById(R.id.castleStore_layReward);
		// Three children in the reward layout mean the goods list has been inflated.
		h.until("the goods of 15814", () -> goods.getChildCount() == 3, 10000);
		assertEquals("银币", text(goods.getChildAt(0), R.id.goods_name));
		assertEquals("40500", text(goods.getChildAt(0), R.id.goods_number)); // 500 silver a level
		// Row 2's price is shown in 万 units, as the expected string reads.
		assertEquals("2.5万战绩值", text(goods.getChildAt(2), R.id.goods_price));
		assertEquals("当前战绩值1200", text(store, R.id.robBuy_activity_time));
	}

	/** The panel's box (-5903) shows the kingdom boxes of 15816. */
	@Test
	public void panelOpensTheBoxes() throws Exception {
		final GameHarness h = new GameHarness();
		openWorld(h);
		h.click(R.id.castleHandle_layBox);
		final BoxView box = h.waitFor(BoxView.class, 10000);
		// The defence box count is the sign that the box reply is in; the other fields are then
		// read directly.
		h.until("the boxes of 15816", () -> "x2".equals(text(box, R.id.castleBox_tvDefBoxNum)), 10000);
		assertEquals("x1", text(box, R.id.castleBox_tvAtkBoxNum));
		assertEquals("当前占领关卡：5", text(box, R.id.castleBox_tvCurrentOccupyNum));
		assertEquals("离下次奖励结算：3天", text(box, R.id.castleBox_tvNextCalculateTime));
	}

	/** The panel's ranks (-5904) list the positions of castle_position.json and the duel score of 15802. */
	@Test
	public void panelOpensTheRanks() throws Exception {
		final GameHarness h = new GameHarness();
		openWorld(h);
		h.click(R.id.castleHandle_layHistory);
		StandingsView ranks = h.waitFor(StandingsView.class, 10000);
		assertEquals("当前战绩:1200", text(ranks, R.id.castle_new_stand));
		assertEquals("升级可以获得20荣誉", text(ranks, R.id.castle_new_tips));
		final ListView list = (ListView) ranks.findViewById(R.id.castle_standings_lv);
		// Child rows exist only once the list has laid out, so the test waits for both positions
		// before reading row 1.
		h.until("the two positions", () -> list.getChildCount() == 2, 10000);
		assertEquals("张宝", text(list.getChildAt(1), R.id.standing_hdwj));
	}

	/** In its capital (ci 1) the level-81 role's defence 10 of 141 can be bought up (-5905) in 7 steps of 20. */
	@Test
	public void panelOpensTheDefenceBuy() throws Exception {
		GameHarness h = new GameHarness();
		openWorld(h);
		h.click(R.id.castleHandle_ivBuyDef);
		BuyView buy = h.waitFor(BuyView.class, 10000);
		// The seek bar's maximum is the 7 steps the title describes. One plus tap then gives one
		// step: 1 order for 20 defence.
		assertEquals(7, ((SeekBar) buy.findViewById(R.id.castleBuy_bar)).getMax());
		h.click(R.id.castleBuy_ivPlus);
		assertEquals("1攻击令", text(buy, R.id.castleBuy_tvGiveNum));
		assertEquals("20城防值", text(buy, R.id.castleBuy_tvGetNum));
	}

	/** The panel's reports (-5912) list the battles of 15827, named by the role's opponent. */
	@Test
	public void panelOpensTheReports() throws Exception {
		final GameHarness h = new GameHarness();
		openWorld(h);
		h.click(R.id.castleHandle_btnHistoryReport);
		final FunctionPanel panel = h.waitFor(FunctionPanel.class, 10000);
		// The ListView is searched again on each poll, because the panel's content may not exist
		// yet when the wait starts.
		h.until("the reports of 15827", () -> GameHarness.find(panel, ListView.class) != null && GameHarness.find(panel, ListView.class).getChildCount() == 1, 10000);
		View row = GameHarness.find(panel, ListView.class).getChildAt(0);
		assertTrue(text(row, R.id.arena_tvName).endsWith("夏侯惇 45级"));
		assertEquals("损失12城防", text(row, R.id.arena_tvRanking));
		// each kingdom's word, 魏 first, reads on the list: a corner of the row, where nothing is
		// written, on the screen
		assertTrue(text(row, R.id.arena_tvName).startsWith("魏"));
		h.screenshot("castle-reports");
		int[] at = new int[2];
		row.getLocationInWindow(at);
		// The pixel one in from the row's top-left corner, where no text is drawn, is taken as the
		// list's background colour.
		int list = GameHarness.drawn(row.getRootView()).getPixel(at[0] + 1, at[1] + 1);
		// For each kingdom colour, the ratio is (brighter luminance + 0.05) / (darker + 0.05), the
		// WCAG contrast formula, and it must reach 3. For example, 0.2 against 0.01 gives 0.25 /
		// 0.06 ≈ 4.2, which passes. parseColor throws if a colour string is malformed.
		for (String kingdom : HistoryReportAdapter.KINDOM_COLOR) {
			float word = Color.luminance(Color.parseColor(kingdom)), field = Color.luminance(list);
			assertTrue(kingdom + " on " + Integer.toHexString(list), (Math.max(word, field) + 0.05f) / (Math.min(word, field) + 0.05f) >= 3);
		}
	}
}
