package com.pelmebex.sanguo.view.dailyFirstCharge;

import static org.junit.Assert.assertEquals;

import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.dailyFirstCharge.rewardList.RewardListView;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;
import com.pelmebex.sanguo.view.tour.TourJobTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DailyFirstChargeJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The events hub lists 每日首充 while the server names it among the running events (10304's
	 * event 17); its row opens the daily first charge, filled from 16400: the tips name the
	 * target (cn) and the worth of the gift (ad), the bar reads today's charge against the
	 * target, and the gallery names today's rewards (tr).
	 */
	@Test
	public void dailyFirstChargeShowsTargetAndRewards() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[17,0,2000000000]",
				"DAILY_TARGET", "300", "DAILY_WORTH", "666", "DAILY_REWARDS", "[[3,8000],[4,30],[6,5]]");
		EventsHub.open(h, "每日首充");
		final DailyFirstChargeView v = h.waitFor(DailyFirstChargeView.class, 10000);
		final TextView tips = (TextView) v.findViewById(R.id.daily_firstCharge_tips);
		h.until("16400", () -> tips.getText().toString().contains("充值满"), 10000);
		assertEquals("主公！今天只需要充值满\n300金币，就送价值666\n金币的优惠大礼包，助您\n一统三国，雄霸天下！",
				tips.getText().toString());
		assertEquals("50/300", ((TextView) v.findViewById(R.id.daily_firstCharge_surplusCurrent)).getText().toString());
		assertEquals("金币礼包：666金币", TourJobTest.labelled(v, R.id.daily_first_recharge_goldgift));
		final Gallery rewards = (Gallery) v.findViewById(R.id.daily_firstCharge_rewardGallery);
		h.until("today's rewards", () -> rewards.getChildCount() == 3, 10000);
		String[] names = { "8000银币", "30金币", "5军令" };
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], ((TextView) rewards.getChildAt(i).findViewById(R.id.daily_firstCharge_rewardName)).getText().toString());
		}
		h.screenshot("daily-first-charge");
	}

	/**
	 * Five days left unclaimed (rl): 领取 opens their list, the finger scrolls it to the last day,
	 * and that day's own 领取 is answered by 16401 with the success dialog naming its rewards.
	 */
	@Test
	public void claimingAScrolledToDayNamesItsRewards() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[17,0,2000000000]",
				"DAILY_DAYS", "[[[3,1000]],[[3,2000]],[[3,3000]],[[3,4000]],[[3,5000]]]",
				"DAILY_DAY_TIMES", "[1700000000,1700086400,1700172800,1700259200,1700345600]");
		EventsHub.open(h, "每日首充");
		final TextView tips = (TextView) h.waitFor(DailyFirstChargeView.class, 10000).findViewById(R.id.daily_firstCharge_tips);
		h.until("16400", () -> tips.getText().toString().contains("充值满"), 10000);
		h.click(R.id.daily_firstCharge_getReward);
		final ListView days = (ListView) h.waitFor(RewardListView.class, 10000).findViewById(R.id.daily_firstCharge_rewardList);
		h.until("the days", () -> days.getChildCount() > 0, 10000);
		CityTaps.drag(h, days, 0, -300);
		h.until("the last day", () -> days.getLastVisiblePosition() == 4, 10000);
		h.click(days.getChildAt(days.getChildCount() - 1).findViewById(R.id.daily_firstCharge_rewardItemGet));
		h.until("16401", () -> VipJobTest.dialog() != null && VipJobTest.dialog().isShowing(), 10000);
		assertEquals("领取奖励成功，获得了5000银币", VipJobTest.dialog().getFaceText().getText().toString());
	}
}
