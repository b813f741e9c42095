/*
 * Drives the 神武府 entrance of a high-level city into the Baihu hall and its 神武堂 tab. The first test
 * checks the mission counts and tabs, then upgrades a science. The second overrides the science
 * levels and checks the eighth science's effect text. openBaihuTang waits until the mission data
 * is in the model before dragging the map and tapping the entrance, because the entrance is tapped
 * by its label. Tab clicks use layout resource ids, and text that later replies fill in is polled
 * with `until`.
 */
package com.pelmebex.sanguo.view.brilliantHouse;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHousePlayerInfoModelData;
import com.pelmebex.sanguo.view.brilliantHouse.baihuTang.BaihuTangView;
import com.pelmebex.sanguo.view.brilliantHouse.shenwuTang.ShenWuTangView;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.email.EmailJobTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BrilliantHouseJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * -6900 (the city's 神武府 entry) opens the Baihu hall while missions are left today, showing "bhd" (16900), whose 高级 tab shows its 3-star missions; its 神武堂 tab shows
	 * the science levels and points (6906) and an upgrade raises the level shown (6907).
	 */
	@Test
	public void brilliantHouseShowsTodaysMissions() throws Exception {
		GameHarness h = new GameHarness();
		// from level 105 PlayerInfoViewController asks for "bhd" (16900) and the city shows the entrance
		h.enterCity("LEVEL", "105");
		// The counters are asserted without waiting because openBaihuTang returns only after the
		// mission data is in the model.
		BaihuTangView v = openBaihuTang(h);
		assertEquals("3/5", ((TextView) v.findViewById(R.id.baihutang_completeZhaolingTimes)).getText().toString());
		assertEquals("1/3", ((TextView) v.findViewById(R.id.baihutang_acceptZhaolingTimes)).getText().toString());
		assertEquals("勤学", ((TextView) v.findViewById(R.id.baihutang_tvTaskName1)).getText().toString());
		// the 高级 tab shows the board's last four missions (9-12)
		h.click(R.id.baihutang_highLevelIcon);
		assertEquals("勤学（3星）", ((TextView) v.findViewById(R.id.baihutang_tvTaskName)).getText().toString());
		// the picked mission's name reads on its row, and the row left when another is picked
		h.click(R.id.baihutang_rlTaskParent2);
		// Both the newly picked row 2 and row 1, which was picked before, go through the same
		// readability check.
		EmailJobTest.assertReadable((TextView) v.findViewById(R.id.baihutang_tvTaskName2));
		EmailJobTest.assertReadable((TextView) v.findViewById(R.id.baihutang_tvTaskName1));
		h.screenshot("baihutang");
		// The tab is clicked by its layout resource id, as its button carries that id.
		h.click(R.layout.brillianthoue_shenwutang);
		// The shown view is null until the tab's content is on screen, so the wait checks that
		// before reading the text.
		h.until("the levels of 6906", () -> h.shown(R.id.shenwu_equip_leve) != null
				&& "2".equals(((TextView) h.shown(R.id.shenwu_equip_leve)).getText().toString()), 10000);
		assertEquals("120", ((TextView) h.shown(R.id.shenwu_equip_now)).getText().toString());
		h.click(R.id.upgrade);
		// The level going from 2 to 3 shows that the upgrade reply was applied to the same field.
		h.until("the level after 6907", () -> "3".equals(((TextView) h.shown(R.id.shenwu_equip_leve)).getText().toString()), 10000);
	}

	/**
	 * For a role of level 110 the 神武堂 tab shows a science's level and effects; its 8th science
	 * (common/tiger_mission/tiger_science/science_7.json) at level 8 shows 8% and 9% next.
	 */
	@Test
	public void shenWuTangShowsTheEighthScience() throws Exception {
		GameHarness h = new GameHarness();
		// the levels of the eight sciences the tab's 6906 asks
		h.enterCity("LEVEL", "110", "SCIENCES", "[1,2,3,4,5,6,7,8]");
		openBaihuTang(h);
		h.click(R.layout.brillianthoue_shenwutang);
		final ShenWuTangView v = h.waitFor(ShenWuTangView.class, 10000);
		// Waiting for the first science's level makes sure the levels reply is in before the test
		// navigates.
		h.until("the levels of 6906", () -> "1".equals(((TextView) v.findViewById(R.id.shenwu_equip_leve)).getText().toString()), 10000);
		// One tap on shenwu_lower is expected to leave the eighth science displayed, and the three
		// fields are then read at once.
		h.click(v.findViewById(R.id.shenwu_lower));
		assertEquals("铁壁", ((TextView) v.findViewById(R.id.shenwu_equip_name)).getText().toString());
		assertEquals("8", ((TextView) v.findViewById(R.id.shenwu_equip_leve)).getText().toString());
		assertEquals("降低受到伤害9.0%", ((TextView) v.findViewById(R.id.shenwu_equip_nextproperty)).getText().toString());
	}

	/** The city's 神武府 entrance (-6900), left of the part of the map a city first shows, opens the hall once 16900 came. */
	private static BaihuTangView openBaihuTang(GameHarness h) throws Exception {
		// The model object is fetched once, and the wait polls the same instance for the reply.
		BrilliantHousePlayerInfoModelData bhd = GameModel.getInstance().getModelDataRoot().getBrilliantHousePlayerInfoModelData();
		// A non-null mission index array is the sign that 16900 has been processed, and the city
		// shows the entrance only after that.
		h.until("16900", () -> bhd.getActiveMissionIndexArray() != null, 10000);
		// Dragging 240 px to the right brings the left part of the map, where the entrance lies,
		// into view.
		CityTaps.drag(h, 240, 0);
		h.click(CityTaps.entry(h, "神武府"));
		return h.waitFor(BaihuTangView.class, 10000);
	}
}
