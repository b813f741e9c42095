/*
 * Robolectric test that founds a legion and signs it up for the legion war. From the task card's
 * activity list it scrolls to activity 15 and opens the sign-up view. There it checks that the
 * seven castles and two buttons lie whole on screen, then tries to collect tax and enters the war
 * of castle 0. On the war screen it opens the ranks and checks that the bonus label clears them.
 * The helpers locate a shown list row by activity id and assert that no ancestor clips a view.
 */
package com.pelmebex.sanguo.view.legionWar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.corps.CorpsJobTest;
import com.pelmebex.sanguo.view.corps.seigeCity.LegionApplyView;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.Activity;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.ActivityShowView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LegionJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The role founds a legion from the legion list (1705, the server sends its legion: 11700); on a
	 * spring day of the game's calendar past the opening week (the server's time, SERVER_TIME and
	 * OPEN_TIME) the 系统玩法 tab of the corner's task card lists activity 15 (ActivityInfo names it 坐地生财;
	 * ActivityShowAdapter gives its row the legion war's button), whose button opens the sign-up (-310, -7502: 7601, 7602, 7604): its
	 * seven castles each on its picture, 征税 and 攻击/进入 within the card; at the war's entry stage (LEGION_WAR_STAGE 3) its attack button enters the war of the castle (-7500:
	 * 7604, 7603), where its legion meets 虎豹骑.
	 */
	@Test
	public void foundedLegionSignsUpAndEntersTheWar() throws Exception {
		final GameHarness h = new GameHarness();
		// Level 85, the server and opening times, and war stage 3 together put the role at the
		// war's entry stage.
		h.enterCity("LEVEL", "85", "SERVER_TIME", "1735264800", "OPEN_TIME", "1734566400", "LEGION_WAR_STAGE", "3");
		// CorpsJobTest's helper founds the legion with the given name and motto.
		CorpsJobTest.foundLegion(h, "赤心营", "兴复汉室");
		// The legion card is closed so the corner's task button can be reached.
		h.click(R.id.pagecard_close_button);
		h.click(R.id.br_ivtask);
		PageCard card = h.waitFor(PageCard.class, 10000);
		// The activity tab is found by its layout id.
		h.click(card.findViewById(R.layout.activity_list));
		final ListView activities = (ListView) h.waitFor(ActivityShowView.class, 10000).findViewById(R.id.activity_list);
		h.until("the activities", () -> activities.getChildCount() > 0, 10000);
		// the row lies below the running activities: the finger scrolls the list up to it
		for (int i = 0; i < 5 && row(activities, 15) == null; i++) {
			CityTaps.drag(h, activities, 0, -200);
		}
		h.click(row(activities, 15).findViewById(R.id.activity_operate));
		final LegionApplyView apply = h.waitFor(LegionApplyView.class, 10000);
		h.until("castle 0 of 17602", () -> text(apply, R.id.corps_apply_sponsor).equals("参战军团：赤心营、虎豹骑"), 10000);
		assertEquals("汜水关", text(apply, R.id.corps_apply_name));
		assertEquals("我的军团：赤心营", text(apply, R.id.corps_apply_legion_name));
		// the seven castles show whole, each on its picture, and the picked one takes a finger's tap
		for (int i = 0; i < 7; i++) {
			// Castles are tagged with the strings "0" to "6".
			View castle = apply.findViewWithTag(String.valueOf(i));
			assertNotNull("castle " + i + "'s picture", castle.getBackground());
			assertWhole(castle);
		}
		// Picking castle 6, then castle 0, shows that the name follows the tap each time.
		h.click(apply.findViewWithTag("6"));
		assertEquals("洛阳", text(apply, R.id.corps_apply_name));
		h.click(apply.findViewWithTag("0"));
		assertEquals("汜水关", text(apply, R.id.corps_apply_name));
		h.screenshot("legion-apply");
		assertWhole(apply.findViewById(R.id.corps_apply_taxation_btn));
		assertWhole(apply.findViewById(R.id.corps_apply_attack_btn));
		// Castle 0's tax is refused before the war ends, so the toast is the expected answer.
		h.click(R.id.corps_apply_taxation_btn);
		// the legion contends for castle 0, whose tax waits for the war's end (stage 7)
		h.until("the tax's answer", () -> GameHarness.toast().equals("军团战结束后才能征税"), 10000);
		h.click(R.id.corps_apply_attack_btn);
		final LegionView war = h.waitFor(LegionView.class, 10000);
		h.until("the sides of castle 0", () -> text(war, R.id.legion_name_right).equals("虎豹骑"), 10000);
		assertEquals("赤心营", text(war, R.id.legion_name_left));
		// The points are read once the right side's name has arrived.
		assertEquals("军团积分:45", text(war, R.id.legion_integral_right));
		h.screenshot("legion-war");
		// 排名 opens both sides' points ranks (7605) at the right; 攻防加成 (2% of the legion's inspires) reads whole beside them
		h.click(R.id.legion_integral_switch);
		h.until("the ranks of 17605", () -> war.findViewById(R.id.legion_integral_rank_lv).isShown(), 10000);
		TextView bonus = (TextView) war.findViewById(R.id.legion_defense_add);
		// The bonus reads the base value, then the inspire share.
		assertEquals("攻防加成:0%+2%", bonus.getText().toString());
		assertWhole(bonus);
		// The two on-screen rectangles must not overlap, so the bonus label stays clear of the
		// rank list.
		Rect b = new Rect(), ranks = new Rect();
		bonus.getGlobalVisibleRect(b);
		war.findViewById(R.id.legion_integral_rank_lv).getGlobalVisibleRect(ranks);
		assertFalse("攻防加成 under the ranks", Rect.intersects(b, ranks));
		h.screenshot("legion-war-ranks");
	}

	/** The shown row of the activity with that id, or null. */
	private static View row(ListView list, int activityId) {
		// List children are only the shown rows, so child i maps to adapter position
		// getFirstVisiblePosition() + i. Every item must be an Activity for the cast.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (((Activity) list.getItemAtPosition(list.getFirstVisiblePosition() + i)).getId() == activityId) {
				return list.getChildAt(i);
			}
		}
		// Null here means the row is scrolled out of view or absent.
		return null;
	}

	/** The view lies on the screen whole: no edge of what holds it (the card, a list, the screen) cuts it. */
	public static void assertWhole(View v) {
		// getGlobalVisibleRect clips by every ancestor, so a size equal to the view's own means
		// nothing is cut. For example, a 100-wide button whose visible rectangle is 80 wide fails.
		Rect r = new Rect();
		assertTrue(v + " cut", v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight());
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
