/*
 * Checks the quest views. These are the daily welfare reached from the bar's newbie entrance, the
 * recharge present opened from the events hub, the lottery opened by a sent command, and the quest
 * card that the corner's task button opens on the main or daily quests depending on level. Each
 * test enters the city with its own settings and polls a text that a server reply fills before
 * reading the rest. TourJobTest.labelled reads a view's label together with its value.
 */
package com.pelmebex.sanguo.view.quest;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;
import com.pelmebex.sanguo.view.quest.daily.QuestDailyView;
import com.pelmebex.sanguo.view.quest.dailyWelfare.DailyWelfareView;
import com.pelmebex.sanguo.view.quest.dailylottery.LotteryView;
import com.pelmebex.sanguo.view.quest.rechargepresent.RechargePresentView;
import com.pelmebex.sanguo.view.tour.TourJobTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class QuestJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	private static String text(android.view.View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * The newbie welfare's 签到 (the bar's newbie entrance) opens the daily welfare (-1202), which
	 * asks 5700 and 3400: three login days and three spins left, and the wheel of a level-85 role.
	 */
	@Test
	public void dailyWelfareShowsLoginDaysAndSpins() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85");
		// from level 30 a tick asks once for the king's stage (2900): while its reply is waited for,
		// the welfare's 5700 would not go out, so the finger taps after it
		h.until("the king's stage asked", () -> ReflectionHelpers.getField(GameModel.getInstance().getModelDataRoot(), "kingStageModelData") != null, 10000);
		h.until("the newbie entrance", () -> h.shown(R.id.playerinfo_newbie_welfare_layout) != null, 10000);
		// The newbie entrance opens a panel, and its sign-up button is then clicked to open the
		// daily welfare.
		h.click(R.id.playerinfo_newbie_welfare_layout);
		h.click(R.id.newbie_welfare_gift_forward_sign_up);
		DailyWelfareView welfare = h.waitFor(DailyWelfareView.class, 10000);
		// Login days and spins are polled separately, since they come from different replies that
		// may arrive in either order.
		h.until("login days", () -> text(welfare, R.id.welfare_accumulativeDayTv).equals("当前已累计登陆3天"), 10000);
		h.until("spins", () -> text(welfare, R.id.lottery_surplus_times).equals("今日剩余次数：3"), 10000);
		// level 85 is in the 5th band of 20 levels (common/wheel/wheel_reward_base.json): gold 50, x3
		assertEquals("150", text(welfare, R.id.lottery_text1));
	}

	/**
	 * The events hub's 充1000 (event 11, its tiers' top and gift at 3 and 4) opens the recharge
	 * present: 14500's seven instalments, 14501's 300 gold recharged and none taken.
	 */
	@Test
	public void rechargePresentShowsRechargeAndInstalments() throws Exception {
		GameHarness h = new GameHarness();
		// The name searched for, 充1000, carries the 1000 that sits at index 3 of the EVENTS entry.
		h.enterCity("LEVEL", "85", "STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[11,0,2000000000,1000,1050]");
		EventsHub.open(h, "充1000");
		RechargePresentView v = h.waitFor(RechargePresentView.class, 10000);
		// Read by id, the recharge view holds only 300金币; the labelled read below adds its label.
		h.until("14501", () -> text(v, R.id.tv_accumulated_recharge).equals("300金币"), 10000);
		assertEquals("累计充值：300金币", TourJobTest.labelled(v, R.id.tv_accumulated_recharge));
		assertEquals("已领取次数：0", TourJobTest.labelled(v, R.id.tv_got_times));
		// Seven instalments with none taken leave seven remaining.
		assertEquals("剩余次数：7", TourJobTest.labelled(v, R.id.tv_left_times));
		assertEquals("充值时间：11月15日 06:13 - 03月18日 01:46", TourJobTest.labelled(v, R.id.tv_recharge_time));
		assertEquals("活动关闭时间：05月18日 11:33", TourJobTest.labelled(v, R.id.tv_end_time));
		h.screenshot("recharge-present");
	}

	/** A role that took two instalments before (14501's lgrt set) still sees its 300 gold recharged. */
	@Test
	public void rechargePresentAfterAClaimShowsTheRecharge() throws Exception {
		GameHarness h = new GameHarness();
		// GIN 2 with an LGRT value marks two instalments as taken. The remaining count drops from
		// seven to five, while the recharge stays at 300.
		h.enterCity("LEVEL", "85", "STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[11,0,2000000000,1000,1050]",
				"GIN", "2", "LGRT", "1700000000");
		EventsHub.open(h, "充1000");
		RechargePresentView v = h.waitFor(RechargePresentView.class, 10000);
		// Polling on the taken count makes sure the claim fields are drawn before the other texts
		// are read.
		h.until("14501", () -> text(v, R.id.tv_got_times).equals("2"), 10000);
		assertEquals("累计充值：300金币", TourJobTest.labelled(v, R.id.tv_accumulated_recharge));
		assertEquals("剩余次数：5", TourJobTest.labelled(v, R.id.tv_left_times));
	}

	/** -1201 (no sender in the code) opens the lottery alone; 13400 gives the spins left. */
	@Test
	public void lotteryShowsTheSpinsLeft() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85");
		// kept: no code sends -1201 (no button opens the lottery alone; the daily welfare shows it inside)
		h.send(-1201);
		LotteryView lottery = h.waitFor(LotteryView.class, 10000);
		// The spins text is polled, as it is filled by the reply after the lottery view appears.
		h.until("spins", () -> text(lottery, R.id.lottery_surplus_times).equals("今日剩余次数：3"), 10000);
	}

	/** The corner's task button (-1200) at level 1 opens the quest card on the main quests (daily quests, 1500, come at 41); 12100 lists two. */
	@Test
	public void questCardOpensOnTheMainQuests() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.br_ivtask);
		QuestMainView main = h.waitFor(QuestMainView.class, 10000);
		ListView list = (ListView) main.findViewById(R.id.questMain_list);
		// Both the adapter count and a laid-out row are awaited, because the first row's views are
		// read next.
		h.until("12100 listed", () -> list.getCount() == 2 && list.getChildCount() > 0, 10000);
		assertEquals("初入乱世", text(list.getChildAt(0), R.id.questMain_tvName));
		// The first quest's reward button must be visible.
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.questMain_btnReward).getVisibility());
		h.screenshot("quest-main");
	}

	/** From level 41 the corner's task button (-1200) opens on the daily quests; 11500 lists five, the first a 3-star tax quest. */
	@Test
	public void dailyQuestsListTheQuestsOfTheDay() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "41");
		h.click(R.id.br_ivtask);
		QuestDailyView daily = h.waitFor(QuestDailyView.class, 10000);
		// findViewById returns the first match in the tree, so the name and description read below
		// are those of the list's first row.
		h.until("11500 listed", () -> ((android.widget.ListView) daily.findViewById(R.id.questDaily_list)).getCount() == 5, 10000);
		assertEquals("征收", text(daily, R.id.questDaily_tvName));
		assertEquals("成功进行3次征收", text(daily, R.id.questDaily_tvDescription));
		h.screenshot("quest-daily");
	}
}
