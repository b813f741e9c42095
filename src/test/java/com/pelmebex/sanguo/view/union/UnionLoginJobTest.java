/*
 * Launches the app to its start screen and binds the guest to an account. It then switches to a
 * newly registered account through the account window's form and checks the server list reached
 * afterward. Dialog forms are taken from ShadowDialog's latest dialog and filled by submit. The
 * text helper searches a view tree for a TextView with an exact text, which is how the register
 * link is found. ServerInfo.loginInfo is polled to learn when each login step has taken effect.
 */
package com.pelmebex.sanguo.view.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ServerInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class UnionLoginJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The start screen's account button: the guest binds an account (a guest may not switch), then
	 * 切换账号 → 注册新账号 registers a new one at /client/register, which logs in with it and
	 * shows the server list again.
	 */
	@Test
	public void aNewAccountIsRegisteredAndReachesTheServerList() throws Exception {
		final GameHarness h = new GameHarness();
		h.launch();
		h.until("the start screen", () -> h.shown(R.id.union_ly_gamestart) != null, 30000);
		h.answerSoundQuestion();
		h.click(R.id.union_btn_account);
		// The bind form is the newest dialog and must be showing before its fields are filled.
		h.until("the bind form", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
		submit(ShadowDialog.getLatestDialog(), "zhaoyun2013", "changshan1");
		// The guest flag clearing is the sign that the bind reply was applied.
		h.until("the bound account", () -> !ServerInfo.loginInfo.isGuest(), 10000);
		h.click(R.id.union_btn_account);
		h.until("the account window", () -> h.shown(R.id.accountadmin_btn_change) != null, 10000);
		h.click(R.id.accountadmin_btn_change);
		// Captured once, so the later waits and taps keep addressing this form.
		final Dialog form = ShadowDialog.getLatestDialog();
		GameHarness.tap(text(form.getWindow().getDecorView(), "注册新账号"));
		// Waits until the agreement row has a width, which it gains only once the register form is
		// laid out after the tap above.
		h.until("the agreement row", () -> form.findViewById(R.id.dialog_check).getWidth() > 0, 10000);
		GameHarness.tap(form.findViewById(R.id.dialog_check));
		submit(form, "machao2013", "xiliang88");
		h.until("the new account logged in", () -> "machao2013".equals(ServerInfo.loginInfo.getAccount()), 10000);
		assertFalse(ServerInfo.loginInfo.isGuest());
		h.until("the start screen", () -> h.shown(R.id.union_ly_gamestart) != null, 10000);
		h.click(R.id.union_ly_gamestart);
		ViewGroup list = (ViewGroup) h.shown(R.id.unionserver_ly_list);
		// The first row of the server list must read 本地服.
		assertEquals("本地服", ((TextView) list.getChildAt(0)).getText().toString());
	}

	/**
	 * Fills both inputs, then taps confirm; the same ids serve the bind form and the register
	 * form.
	 */
	private static void submit(Dialog form, String account, String password) {
		((EditText) form.findViewById(R.id.dialog_et_input)).setText(account);
		((EditText) form.findViewById(R.id.dialog_et_input2)).setText(password);
		GameHarness.tap(form.findViewById(R.id.dialog_btn_confirm));
	}

	/**
	 * Depth-first search that returns the first TextView whose whole text equals the given text,
	 * or null. A ViewGroup's children are searched in order, and each child's subtree is searched
	 * before the next child.
	 */
	private static View text(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = text(((ViewGroup) v).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
