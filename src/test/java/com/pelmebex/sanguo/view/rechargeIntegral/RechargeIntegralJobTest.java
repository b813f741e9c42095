/*
 * Exercises the recharge points view opened from the events hub. The EVENTS option adds event 16
 * to the running events so that its row is listed. One test waits for the points reply, then reads
 * the gift's name, points and count through TourJobTest.labelled, which also checks that each
 * label is drawn whole. The other test has the first reply refused and taps the claim button with
 * no assertion, so it passes as long as nothing throws.
 */
package com.pelmebex.sanguo.view.rechargeIntegral;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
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
public class RechargeIntegralJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -6100 (the activity list's points row) shows the gifts of "rimd" (16000) and the points and claims of 16001. */
	@Test
	public void rechargePointsShowPointsAndClaimsLeft() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[16,0,2000000000]");
		EventsHub.open(h, "充值兑换");
		RechargeIntegralView v = h.waitFor(RechargeIntegralView.class, 10000);
		// Polls the points text as the sign that 16001 has arrived, failing after ten seconds; the
		// gift fields below are read without a wait of their own.
		h.until("16001", () -> "当前积分： 150".equals(((TextView) v.findViewById(R.id.recharge_current_integral)).getText().toString()), 10000);
		assertEquals("金币礼包", ((TextView) v.findViewById(R.id.gift_bag_name)).getText().toString());
		assertEquals("礼包积分：100", TourJobTest.labelled(v, R.id.gift_bag_integral));
		assertEquals("剩余数量：1", TourJobTest.labelled(v, R.id.gift_bag_count));
		h.screenshot("recharge-integral");
	}

	/** A first 16001 that refuses (code 1: the activity closed) leaves the claims unknown; a tap on 领取 must not crash. */
	@Test
	public void claimAfterARefusedFirstReplyDoesNotCrash() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[16,0,2000000000]", "RI_CODE", "1");
		EventsHub.open(h, "充值兑换");
		h.waitFor(RechargeIntegralView.class, 10000);
		// No assertion follows: the test fails only if this click throws while the claims are
		// still unknown.
		h.click(R.id.btn_reward);
	}
}
