/*
 * Exercises the badge screens: the upgrade view with its degrade prompt, and tips opened from a
 * reward list, from an owned badge by long press, and from another player's badges shared in chat.
 * Tests seed the role through enterCity keys such as LEVEL and BADGES. BADGES is a JSON fragment
 * listing badges by eid, rid, lv, sn, wh_id and wp. longPress sends touch events through the root
 * view and advances the main looper by hand. GameHarness.drawn renders views to bitmaps so pixels
 * can be compared.
 */
package com.pelmebex.sanguo.view.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.badge.tips.BadgeRelativeTipsView;
import com.pelmebex.sanguo.view.badge.tips.BadgeTipsView;
import com.pelmebex.sanguo.view.badge.upgrade.BadgeUpgradeView;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;
import com.pelmebex.sanguo.view.playerInfo.taskWall.TaskWallView;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BadgeJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** A finger held on v until its long press comes (DOWN, the long-press time on the looper, UP). */
	private static void longPress(GameHarness h, View v) throws Exception {
		// Pending requests are allowed to finish first, so the view under the finger is the
		// settled one.
		h.waitForNoRequest();
		Rect r = new Rect();
		// The view must be visible with a non-empty visible rectangle; the touch lands on that
		// rectangle's centre.
		assertTrue("on the screen: " + v, v.isShown() && v.getGlobalVisibleRect(r) && !r.isEmpty());
		View decor = v.getRootView();
		long t = SystemClock.uptimeMillis();
		// Events go to the root view, so normal dispatch, including any view drawn in front,
		// decides which view receives the touch.
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
		// On the main looper, time moves only when told to; idling 100 ms past the long-press
		// timeout lets the pending long-press callback run while the finger is still down.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		// The UP shares the DOWN's start time t, so both belong to one gesture.
		decor.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
		// Runs whatever the release posted, such as the opening of the tips.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * -7300 opens the upgrade on the first badge (17200): one of level 4 shows the pieces its next
	 * level costs (common/badge_system_config/pieces_series/pieces_config.json), its 分解 the pieces
	 * a level down gives back.
	 */
	@Test
	public void badgesOpenOnUpgrade() throws Exception {
		GameHarness h = new GameHarness();
		// the corner's badge button shows from level 70
		h.enterCity("LEVEL", "70", "BADGES", "\"bpn\":100,\"bl\":[{\"eid\":5,\"rid\":1,\"lv\":4,\"sn\":2,\"wh_id\":-1,\"wp\":-1}]");
		h.click(R.id.br_ivBadge);
		assertNotNull(h.waitFor(BadgeUpgradeView.class, 10000));
		// The cost text changes when the server answers, so the check is a wait on the exact text.
		h.until("the next level's cost", () -> "强化消耗碎片: 50".equals(((TextView) h.shown(R.id.badge_upgrade_consume)).getText().toString()), 10000);
		// its 分解 (a level down) asks first, naming the pieces it gives back (half the level's cost)
		h.click(R.id.badge_degrade_btn);
		// The degrade click shows the shared message dialog, read by reflection through
		// VipJobTest.
		MsgDialog dialog = VipJobTest.dialog();
		assertTrue(((TextView) dialog.findViewById(R.id.dialog_tv_speak)).getText().toString().contains("降级可获得20徽章碎片"));
		// the word 分解 reads whole on the screen: the finger's click mark leaves it as the window draws it
		View b = h.shown(R.id.badge_degrade_btn), panel = (View) h.waitFor(BadgeUpgradeView.class, 10000).getChildAt(0);
		// Two renders are taken: the whole window and the panel alone. Over the button's content,
		// both must match pixel for pixel.
		Bitmap screen = GameHarness.drawn(b.getRootView()), own = GameHarness.drawn(panel);
		int[] at = new int[2], p = new int[2];
		b.getLocationInWindow(at);
		panel.getLocationInWindow(p);
		// The loops cover the button's inside minus its padding, in window coordinates.
		// Subtracting the panel's window position maps each point into the panel's bitmap: for
		// example, a button pixel at x 300 in a panel at x 200 is sampled at x 100 of the panel
		// bitmap.
		for (int x = at[0] + b.getPaddingLeft(); x < at[0] + b.getWidth() - b.getPaddingRight(); x++)
			for (int y = at[1] + b.getPaddingTop(); y < at[1] + b.getHeight() - b.getPaddingBottom(); y++)
				assertEquals("分解 at " + x + "," + y, own.getPixel(x - p[0], y - p[1]), screen.getPixel(x, y));
	}

	/**
	 * A badge in a reward list opens its tips (-7302): the events hub's 积分墙, whose first mission
	 * rewards badge 1 (the stand-in's TASK_WALL_REWARDS in 7501).
	 */
	@Test
	public void rewardBadgeShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		// EVENTS appends one event entry named 积分墙, and TASK_WALL_REWARDS gives each mission's
		// reward list; the first list holds a single pair.
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[23,0,2000000000,\"积分墙\"]",
				"TASK_WALL_REWARDS", "[[[22,1]],[[4,10]]]");
		EventsHub.open(h, "积分墙");
		TaskWallView wall = h.waitFor(TaskWallView.class, 10000);
		// The image must exist and have a width, so the click below lands on a laid-out view.
		h.until("the missions laid out", () -> wall.findViewById(R.id.task_wall_reward_img1) != null
				&& wall.findViewById(R.id.task_wall_reward_img1).getWidth() > 0, 10000);
		h.click(wall.findViewById(R.id.task_wall_reward_img1));
		h.waitFor(BadgeTipsView.class, 10000);
		// Badge 1's raw data (common/badge_system_config/badge/Badge_1.json) reached the tips.
		assertEquals("提高武力", ((TextView) h.shown(R.id.badge_tips_des)).getText().toString());
	}

	/** An owned badge's tips (-7301): a finger held on the badge in the corner's badge window (level 70). */
	@Test
	public void ownedBadgeShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "70", "BADGES", "\"bpn\":100,\"bl\":[{\"eid\":5,\"rid\":1,\"lv\":3,\"sn\":2,\"wh_id\":-1,\"wp\":-1}]");
		h.click(R.id.br_ivBadge);
		BadgeUpgradeView v = h.waitFor(BadgeUpgradeView.class, 10000);
		ViewGroup list = (ViewGroup) v.findViewById(R.id.badge_upgrade_list);
		h.until("the badges laid out", () -> list.getChildCount() > 0 && ((ViewGroup) list.getChildAt(0)).getChildAt(0).getWidth() > 0, 10000);
		// The first child of the list's first row is the badge.
		View badge = ((ViewGroup) list.getChildAt(0)).getChildAt(0);
		// 48 px at mdpi is 48 dp, the common minimum size of a touch target.
		assertTrue("a badge a finger can reach: " + badge.getWidth() + "x" + badge.getHeight(), badge.getWidth() >= 48 && badge.getHeight() >= 48);
		h.screenshot("badge-upgrade");
		longPress(h, badge);
		h.waitFor(BadgeTipsView.class, 10000);
		assertEquals("提高武力", ((TextView) h.shown(R.id.badge_tips_des)).getText().toString());
		// its type is its attributes' (普攻, 普防): BadgeConstantDefine.BADGE_ATTR_NAME[0]
		assertEquals("类型：普攻", ((TextView) h.shown(R.id.badge_tips_type)).getText().toString());
		// star 2, level 3: 15 at two stars plus the growth 1.9 of common/badge_system_config/attr_effect_value/grow_1.json
		assertEquals("普攻 +16", ((TextView) h.shown(R.id.badge_tips_attr_1)).getText().toString());
	}

	/**
	 * Another player's general's badges shown in the chat (the line the server spreads with the
	 * player's own, 300's OTHER_LINE of type 123: channel 3) link them: its 全部徽章 (-7303) shows
	 * the six badges the line carries, each whole in the window, not those the viewer's own general
	 * of that id wears.
	 */
	@Test
	public void chatGeneralBadgesShowTheGeneral() throws Exception {
		GameHarness h = new GameHarness();
		// Six badges for general 100: one at level 6 with three stars in slot 0, and five at level
		// 1 with one star in slots 1 to 5.
		JSONArray shown = new JSONArray("[{\"eid\":31,\"rid\":1,\"lv\":6,\"sn\":3,\"wh_id\":100,\"wp\":0}]");
		for (int i = 1; i < 6; i++)
			shown.put(new JSONObject().put("eid", 31 + i).put("rid", 1).put("lv", 1).put("sn", 1).put("wh_id", 100).put("wp", i));
		// The viewer's own general 100 wears badge 5 in its first slot, so the two sets of badges
		// can be told apart.
		h.enterCity("LEVEL", "85", "BADGES", "\"bpn\":100,\"bl\":[{\"eid\":5,\"rid\":1,\"lv\":3,\"sn\":2,\"wh_id\":100,\"wp\":0}]",
				"WEAR", "\"hwbca\":[{\"hid\":100,\"wba\":[5,-1,-1,-1]}]",
				"OTHER_LINE", "\"msg\":" + new JSONArray().put(123).put("曹孟德").put("").put(new JSONObject().put("gid", 100).put("bl", shown).toString()));
		h.openChat();
		h.type(R.id.chat_etInput, "晒晒徽章");
		h.click(R.id.chat_input_submit);
		// tapLink clicks the 全部徽章 link inside the chat list's text.
		h.tapLink(h.shown(R.id.chat_full_list), "全部徽章");
		h.waitFor(BadgeRelativeTipsView.class, 10000);
		// general 100's raw data (common/general/gen_100.json)
		assertEquals("张宝", ((TextView) h.shown(R.id.badge_relative_name)).getText().toString());
		// 曹孟德's six (Badge_1.json at three stars, level 6: 20 + 3.0 and 16 + 3.0 of grow_1.json;
		// five at one star, level 1: 10 + 1.0 and 8 + 1.0), not the viewer's own one (two stars, level 3)
		ViewGroup badges = (ViewGroup) h.shown(R.id.badge_relative_badges);
		assertEquals(6, badges.getChildCount());
		Rect window = new Rect(), r = new Rect();
		h.shown(R.id.badge_relative_tips_layout).getGlobalVisibleRect(window);
		for (int i = 0; i < 6; i++) {
			ImageView b = (ImageView) badges.getChildAt(i);
			// A badge counts as whole when its visible rectangle is as wide as its drawable's own
			// width and lies inside the tips window.
			assertTrue("badge " + i + " whole: " + r, b.getGlobalVisibleRect(r) && r.width() == b.getDrawable().getIntrinsicWidth() && window.contains(r));
		}
		// Totals of the six badges: 23 + 5 × 11 = 78 for 普攻 and 19 + 5 × 9 = 64 for 普防.
		assertEquals("普攻 +78\n普防 +64", ((TextView) h.shown(R.id.badge_relative_attr)).getText().toString());
		h.settle(300); // the finger's click mark gone
		h.screenshot("badge-relative");
	}
}
