/*
 * Opens the mailbox from the city's mail button and checks the served mail of 关羽 through row,
 * which builds each row from the list's adapter so it finds mail whether or not it is laid out.
 * The first test also writes a letter and uses assertReadable to check that the typed text
 * contrasts with its field. It then reads the mail and starts deleting it through shownRow, which
 * searches only laid-out children because a click needs a view on screen. The other tests cover a
 * refused black list and the game-calendar time, and assertReadable is public so the friend tests
 * reuse it.
 */
package com.pelmebex.sanguo.view.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;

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
public class EmailJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void mailButtonOpensTheMailWindow() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85");
		h.click(R.id.player_iv_email);
		EmailView view = h.waitFor(EmailView.class, 10000);
		// The served mail (1400 -> 11400) is stored and listed beside the welcome mail of the new role.
		final ListView list = (ListView) view.findViewById(R.id.email_lllist);
		// row returns null until the adapter is set and the mail listed, which makes it usable as
		// the wait condition.
		h.until("the served mail", () -> row(list, "关羽") != null, 10000);
		assertEquals("明日同攻洛阳", ((TextView) row(list, "关羽").findViewById(R.id.email_tvinfo)).getText().toString());
		// 写信: the address and the letter typed read on their fields
		h.click(R.id.email_btwrite_let);
		h.type(R.id.email_etaddressee, "关羽");
		h.type(R.id.email_etlet_info, "明日同攻洛阳");
		h.screenshot("email-write");
		// The screenshot comes before the readability checks, which render the whole root view
		// themselves.
		assertReadable((TextView) view.findViewById(R.id.email_etaddressee));
		assertReadable((TextView) view.findViewById(R.id.email_etlet_info));
		// The write button is clicked a second time once the writing checks are done, before the
		// list's row is used again.
		h.click(R.id.email_btwrite_let);
		// a tap on the mail's icon reads it; its 删除 asks before deleting
		h.click(shownRow(list, "关羽").findViewById(R.id.email_ivico));
		assertEquals("关羽", ((TextView) view.findViewById(R.id.email_tvfrom)).getText().toString());
		h.screenshot("email");
		h.click(R.id.email_btdel);
		// The dialog is reached through its static _instance field, read with ReflectionHelpers.
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		// startsWith lets the dialog text carry more after the question.
		h.until("the delete question", () -> dialog.getFaceText().getText().toString().startsWith("您确定要删除本邮件吗"), 10000);
	}

	/** With no black list (its 8301 refused, on a new process), the mailbox still lists the served mail. */
	@Test
	public void mailShowsWithoutABlackList() throws Exception {
		// black_plays is set to null first, so the test starts with no black list kept from an
		// earlier test in the process.
		TriggerType.black_plays = null;
		GameHarness h = new GameHarness();
		// BLACK_LIST_RESULT 1 has the server refuse 8301, the case the javadoc describes.
		h.enterCity("BLACK_LIST_RESULT", "1");
		h.click(R.id.player_iv_email);
		final ListView list = (ListView) h.waitFor(EmailView.class, 10000).findViewById(R.id.email_lllist);
		h.until("the served mail", () -> row(list, "关羽") != null, 10000);
	}

	/**
	 * Fails unless tv's text is drawn in a colour that stands apart from the field under it: the
	 * screen's pixel near the field's right end (where a short text does not reach) against the
	 * text's colour, in brightness (0-255).
	 */
	public static void assertReadable(TextView tv) {
		// Checked first, since a field that is not shown would not be in the rendered bitmap.
		assertTrue(tv + " not shown", tv.isShown());
		// The root view is rendered, so the sampled pixel holds whatever the field draws plus what
		// lies behind it.
		Bitmap b = GameHarness.drawn(tv.getRootView());
		int[] at = new int[2];
		tv.getLocationInWindow(at);
		// The sample sits 2 pixels inside the right padding and 4 below the top padding: for a
		// field at window x 50, 200 wide with 10 right padding, x is 50+200-10-2 = 238.
		int field = b.getPixel(at[0] + tv.getWidth() - tv.getPaddingRight() - 2, at[1] + tv.getPaddingTop() + 4);
		int text = tv.getCurrentTextColor();
		// The two brightnesses must differ by at least 100: white text (255) on a field of
		// brightness 150 passes with 105, and on 160 fails with 95.
		int apart = Math.abs(brightness(field) - brightness(text));
		assertTrue(tv.getText() + ": text " + Integer.toHexString(text) + " on field " + Integer.toHexString(field), apart >= 100);
	}

	private static int brightness(int c) {
		// Weights red, green and blue by 299, 587 and 114 per thousand; pure red gives
		// 255*299/1000 = 76 after integer division.
		return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
	}

	private static View shownRow(ListView list, String sender) {
		// Only the list's current children are searched, so a mail not laid out yields null.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (sender.equals(((TextView) list.getChildAt(i).findViewById(R.id.email_tvname)).getText().toString())) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	/**
	 * A mail's time reads in the game's calendar (a season a day, a year four days, from the server's
	 * opening day: Common.getGameYearName) and the hour of the server's zone: on a server opened at
	 * 1734566400 (12-19 08:00) the served mail of 1735000000 (12-24 08:26:40) is of year 2.
	 */
	@Test
	public void mailTimeIsInTheGameCalendar() throws Exception {
		GameHarness h = new GameHarness();
		// SERVER_TIME and OPEN_TIME are epoch seconds; the mail's 1735000000 less 1734566400 is
		// 433600 seconds, just over five days, which at four days a year falls in year 2.
		h.enterCity("SERVER_TIME", "1735100000", "OPEN_TIME", "1734566400");
		h.click(R.id.player_iv_email);
		EmailView view = h.waitFor(EmailView.class, 10000);
		final ListView list = (ListView) view.findViewById(R.id.email_lllist);
		h.until("the served mail", () -> row(list, "关羽") != null, 10000);
		assertEquals("2年 08:26:40", ((TextView) row(list, "关羽").findViewById(R.id.email_tvtime)).getText().toString());
	}

	private static View row(ListView list, String sender) {
		// The adapter test sits in the loop condition, so a list with no adapter yet yields null
		// instead of throwing.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh from the adapter, so the result does not depend on what the
			// list has laid out.
			View row = list.getAdapter().getView(i, null, list);
			if (sender.equals(((TextView) row.findViewById(R.id.email_tvname)).getText().toString())) {
				return row;
			}
		}
		return null;
	}
}
