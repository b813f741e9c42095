/*
 * One end-to-end Robolectric test walks from a city building's page through its help button into
 * the lesson view, switching tabs and checking the title each tab sets. It then opens a helper's
 * demo report and plays it. Every step waits on the view it needs before tapping, for up to 10000
 * ms, because each page opens asynchronously.
 */
package com.pelmebex.sanguo.view.guide.newbieGuide;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.duel.DuelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LessonJobTest {
	/**
	 * Runs once before the test, so the servers are up before the harness enters the city.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * A page's help (the city hall's tax page) opens the help cards; their 婵儿课堂 tab shows the
	 * lesson of each kind of general from guideLesson.json (one entry a tab), the helpers' cards
	 * from guideAsLesson.json, and a demo report's window, whose report plays.
	 */
	@Test
	public void lessonShowsEachKindOfGeneral() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		// Index 0 in both calls picks the building and the page whose card carries the help icon
		// clicked next.
		CityTaps.press(CityTaps.openBuilding(h, 0), 0);
		h.click(h.waitFor(PageCard.class, 10000).findViewById(R.id.pagecard_iv_help));
		h.until("the help cards", () -> h.shown(R.layout.newbie_guide) != null, 10000);
		// The help cards' root is looked up by its layout id and tapped as a view.
		h.click(R.layout.newbie_guide);
		final NewbieGuideView lesson = h.waitFor(NewbieGuideView.class, 10000);
		// The 机械将 tab is the default, so its title1 is checked before any tab is pressed; the
		// other tabs set title2 instead.
		assertEquals("机械将", text(lesson, R.id.newbie_guide_title1));
		h.click(R.id.bt_zfj);
		assertEquals("战法将使用方法", text(lesson, R.id.newbie_guide_title2));
		h.click(R.id.bt_clj);
		assertEquals("策略将使用方法", text(lesson, R.id.newbie_guide_title2));
		h.click(R.id.bt_fzj);
		// Helpers are children of layout_auxiliary, and the first child holds the card asserted
		// here.
		ViewGroup helpers = (ViewGroup) lesson.findViewById(R.id.layout_auxiliary);
		assertEquals("赵云", text((ViewGroup) helpers.getChildAt(0), R.id.auxiliary_name));
		h.click(helpers.getChildAt(0).findViewById(R.id.auxiliary_report));
		BattleReportView report = h.waitFor(BattleReportView.class, 5000);
		assertEquals("示例一", text(report, R.id.newbie_report_dec1));
		// the demo report ships with the lesson (c_common/guide/guide_json)
		h.click(R.id.newbie_report_url1);
		h.waitFor(DuelView.class, 10000);
	}

	/**
	 * Assumes id exists under in and is a TextView; otherwise the test ends with a
	 * NullPointerException or ClassCastException.
	 */
	private static String text(ViewGroup in, int id) {
		return ((TextView) in.findViewById(id)).getText().toString();
	}
}
