/*
 * Opens the recharge activity from the events hub and checks three things once 13801 has filled
 * the view: the charge so far, the amount still needed for the next tier, and four reward entries.
 * It then saves a screenshot named recharge-activity.
 */
package com.pelmebex.sanguo.view.rechargeactivity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RechargeActivityJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -4600 (the activity list's recharge row) shows the tiers of 13800 and the charge of 13801. */
	@Test
	public void rechargeActivityShowsTiersAndCharge() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2");
		EventsHub.open(h, "充值送礼");
		RechargeActivityView v = h.waitFor(RechargeActivityView.class, 10000);
		// Waits on the charge text because it fills only when the reply arrives; the next-tier
		// text and the reward children are then read directly.
		h.until("13801", () -> ((TextView) v.findViewById(R.id.recharge_activity_past)).getText().toString().equals("已充300金"), 10000);
		// 300 already charged plus the 200 still needed puts the next tier at 500.
		assertEquals("再充200金获得下一奖励", ((TextView) v.findViewById(R.id.recharge_activity_next)).getText().toString());
		assertEquals(4, ((ViewGroup) v.findViewById(R.id.recharge_activity_reward)).getChildCount());
		h.screenshot("recharge-activity");
	}
}
