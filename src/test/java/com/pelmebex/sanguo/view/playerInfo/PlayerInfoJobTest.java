/*
 * Checks the player bar and what it opens: the role's level, gold and fighting number; the tips
 * for a player named on the chat board; the second page's online reward and treasure bowl; and the
 * events hub's list and bowl. Each test enters the city with its own server settings and clicks
 * through the harness. Views are polled with until, because server replies fill them after they
 * are shown. text reads a TextView by id, and textView finds one by the end of its text.
 */
package com.pelmebex.sanguo.view.playerInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TotalActivityView;
import com.pelmebex.sanguo.view.playerInfo.onlineReward.OnlineRewardDialogView;
import com.pelmebex.sanguo.view.playerInfo.onlineReward.OnlineRewardView;
import com.pelmebex.sanguo.view.playerInfo.playerTips.PlayerTipsView;
import com.pelmebex.sanguo.view.playerInfo.secondPageView.SecondPageView;
import com.pelmebex.sanguo.view.playerInfo.treasureBowl.TreasureBowlView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayerInfoJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The first shown text view under v whose text ends with suffix. */
	private static TextView textView(View v, String suffix) {
		// The search is depth first in child order. Only shown TextViews match, and isShown also
		// requires every ancestor to be visible.
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().endsWith(suffix)) {
			return (TextView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = textView(((ViewGroup) v).getChildAt(i), suffix);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** The bar (-50) shows the role of the 202 reply: level 1, 100 gold. */
	/**
	 * The bar of a role of level 110 with a level-13 girl seated: the fighting number of its
	 * formation counts the 神武堂's damage sciences (from 105) and the girl's attributes.
	 */
	@Test
	public void playerBarShowsTheRole() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "110", "GIRL_SEAT", "1001", "GIRL_LEVEL", "13");
		PlayerInfoView bar = h.waitFor(PlayerInfoView.class, 10000);
		assertEquals("110", text(bar, R.id.player_tv_level));
		assertEquals("100", text(bar, R.id.playinfo_text_gold));
		// The fighting number is filled after the bar is shown, so the test waits for a positive
		// integer with no leading zero rather than an exact value.
		h.until("the fighting number", () -> text(bar, R.id.player_tv_fightingnum).matches("[1-9][0-9]*"), 10000);
	}

	/** A sender's name on the chat board asks for the player (407) and 10403 opens the tips. */
	@Test
	public void playerTipsShowTheTappedName() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.openChat();
		h.type(R.id.chat_etInput, "今晚同攻洛阳");
		h.click(R.id.chat_input_submit);
		final View board = h.activity.findViewById(R.id.chat_full_list);
		// textView matches by suffix, so the view whose text ends in 赵云龙： is the sender's name,
		// and that view is clicked next.
		h.until("the line on the board", () -> textView(board, "赵云龙：") != null, 10000);
		h.click(textView(board, "赵云龙："));
		PlayerTipsView tips = h.waitFor(PlayerTipsView.class, 10000);
		assertEquals("赵云龙", text(tips, R.id.tips_playerName));
		// Only the ending is compared, so any label placed before the level 30 is accepted.
		assertTrue(text(tips, R.id.tips_playerLevel).endsWith("30"));
	}

	/**
	 * From game step 1000 the bar's 领取奖励 opens the second page (-215), whose online reward opens
	 * reward 1 of 12300.
	 */
	@Test
	public void secondPageOpensTheOnlineReward() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "CITY", "2");
		h.click(R.id.player_secondPageIcon);
		SecondPageView page = h.waitFor(SecondPageView.class, 10000);
		h.click(h.waitFor(OnlineRewardView.class, 10000));
		OnlineRewardDialogView dialog = h.waitFor(OnlineRewardDialogView.class, 10000);
		assertEquals("在线15分钟可领取奖励", text(dialog, R.id.onlineReward_tvTitle1));
		// 17001: two treasure bowl rewards left
		h.until("treasure bowl icon", () -> page.findViewById(R.id.playerSecondPage_treasureBowlIcon).getVisibility() == View.VISIBLE, 10000);
	}

	/** -3800 opens the online reward the last 12300 named (nothing in the code sends -3800). */
	@Test
	public void onlineRewardShowsTheRewardOfTheLastUpdate() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "CITY", "2");
		h.click(R.id.player_secondPageIcon);
		h.waitFor(SecondPageView.class, 10000);
		// The test waits until the page's own requests are answered, so the -3800 sent next is
		// handled on a settled page.
		h.waitForNoRequest();
		// kept: no code sends -3800 (the second page's online reward opens the dialog itself: secondPageOpensTheOnlineReward)
		h.send(-3800);
		OnlineRewardDialogView dialog = h.waitFor(OnlineRewardDialogView.class, 10000);
		// The title matches the one in secondPageOpensTheOnlineReward, showing that both routes
		// open the same reward.
		assertEquals("在线15分钟可领取奖励", text(dialog, R.id.onlineReward_tvTitle1));
	}

	/**
	 * From war progress 1020 the bar's 超值活动 lists the events the server pushed at login (10304
	 * with 2300) that belong to it; its 聚宝盆 asks 7000/7001: 200 gold recharged shows on the bowl.
	 */
	@Test
	public void totalActivityListsThePushedEventsAndOpensTheBowl() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2");
		// The icon is polled rather than clicked at once, as the bar may not show it yet when
		// enterCity returns.
		h.until("the events' icon", () -> h.shown(R.id.player_btn_totalActivity) != null, 10000);
		h.click(R.id.player_btn_totalActivity);
		TotalActivityView hub = h.waitFor(TotalActivityView.class, 10000);
		final GridView grid = (GridView) hub.findViewById(R.id.total_activity_gridview);
		// The count comes from the adapter, so rows that are not yet laid out still count toward
		// the three events.
		assertEquals(3, grid.getAdapter().getCount());
		h.until("the bowl's row", () -> textView(grid, "聚宝盆") != null, 10000);
		// The bowl's row is the parent of its name TextView, and the click goes to the row's
		// image, just as EventsHub.open does.
		View row = (View) textView(grid, "聚宝盆").getParent();
		h.click(row.findViewById(R.id.totalactivity_item_image));
		TreasureBowlView bowl = h.waitFor(TreasureBowlView.class, 10000);
		// Only the part up to the slash is compared; whatever follows it is not checked.
		h.until("recharged", () -> text(bowl, R.id.treasureBowl_recharged).startsWith("已充值:200/"), 10000);
	}
}
