/*
 * Redeems a gift card through the VIP window's 活动礼包 tab at level 85. The test types a card number
 * and checks that the typed text is readable in its field. It then submits the number and waits
 * for the served answer in the tips view.
 */
package com.pelmebex.sanguo.view.newgift;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.email.EmailJobTest;

import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GiftJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The gift card tab of the VIP window redeems a card of the login stand-in's list; the typed card number reads on its field. */
	@Test
	public void giftCardIsRedeemed() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85");
		h.click(R.id.player_btn_vipshow);
		// The tab is found by the plain id 3 that the card gives it, not by an R id.
		h.click(h.waitFor(PageCard.class, 10000).findViewById(3)); // the 活动礼包 tab
		h.waitFor(GiftView.class, 10000);
		h.type(R.id.giftnew_et_no, "XINSHOU2013");
		h.screenshot("gift-card");
		// EmailJobTest.assertReadable runs on the field after typing, so the test fails if the
		// typed number cannot be read in it.
		EmailJobTest.assertReadable((TextView) h.shown(R.id.giftnew_et_no));
		h.click(R.id.giftnew_btn_get);
		// The tips text is set from the server's answer to the submit, so the test polls it.
		h.until("the answer", () -> "提交成功，奖励发放中...".equals(((TextView) h.shown(R.id.giftnew_tv_tips)).getText().toString()), 10000);
	}
}
