/*
 * Binds a guest role to a named account through the settings tab's account management. The test
 * enters the city, opens the page card at card 9, opens the account manager, fills and confirms
 * the bind dialog, and then checks three things: the shared ServerInfo.loginInfo is no longer a
 * guest, the form has closed, and 绑定成功 appears in the latest dialog.
 */
package com.pelmebex.sanguo.view.other.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.account.AccountMgrView;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.view.common.PageCard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AccountJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** Account management (settings tab) binds the guest to an account at the login stand-in. */
	@Test
	public void guestIsBoundToAnAccount() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_btn_vipshow);
		h.click(h.waitFor(PageCard.class, 10000).getCard(9));
		// The settings button is polled rather than clicked at once, since the card's content may
		// not be shown yet when the click returns.
		h.until("the settings", () -> h.shown(R.id.set_btn_account) != null, 10000);
		h.click(R.id.set_btn_account);
		h.waitFor(AccountMgrView.class, 10000);
		assertEquals("游客", ((TextView) h.shown(R.id.accountadmin_tv_usertype)).getText().toString());
		h.click(R.id.accountadmin_btn_bind);
		Dialog form = ShadowDialog.getLatestDialog();
		((EditText) form.findViewById(R.id.dialog_et_input)).setText("zhaoyun2013");
		((EditText) form.findViewById(R.id.dialog_et_input2)).setText("changshan1");
		GameHarness.tap(form.findViewById(R.id.dialog_btn_confirm));
		// Binding waits on a server reply, so the test polls until the login info stops being a
		// guest before it reads the account name.
		h.until("the bound account", () -> !ServerInfo.loginInfo.isGuest(), 10000);
		assertEquals("zhaoyun2013", ServerInfo.loginInfo.getAccount());
		assertFalse(form.isShowing());
		// The latest dialog's whole decor view is dumped to text, so 绑定成功 is found in whichever
		// child holds it.
		assertTrue(GameHarness.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "").contains("绑定成功"));
	}
}
