/*
 * Enters the city and waits for the gift bag icon that the login push makes appear. It then opens
 * the bag and checks the title, reward line and claims left that 5201 and 5200 fill in, and saves
 * a screenshot.
 */
package com.pelmebex.sanguo.view.userdefinedgiftbag;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class UserDefineGiftBagJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The bar's gift bag icon (event 13 pushed at login) opens the bag, which asks 5201/5200: its name, rewards and claims left. */
	@Test
	public void giftBagIconShowsTheServedBag() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// The icon shows only after the push is handled, so it is polled before the click.
		h.until("gift bag icon", () -> h.shown(R.id.player_userDefineGiftBag) != null, 10000);
		h.click(R.id.player_userDefineGiftBag);
		UserDefineGiftBagView bag = h.waitFor(UserDefineGiftBagView.class, 10000);
		TextView left = (TextView) bag.findViewById(R.id.userDefineGiftBab_residueGetBagTimes);
		// The claims left serve as the wait's signal; the title and reward line are then read
		// directly.
		h.until("claims left", () -> "剩余领取次数：2次".equals(left.getText().toString()), 10000);
		assertEquals("中秋礼包", ((TextView) bag.findViewById(R.id.userDefineGiftBag_titleTV)).getText().toString());
		assertEquals("100银币,10金币", ((TextView) bag.findViewById(R.id.userDefineGiftBag_info)).getText().toString());
		h.screenshot("user-define-gift-bag");
	}
}
