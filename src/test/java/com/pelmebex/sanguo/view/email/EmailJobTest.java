package com.pelmebex.sanguo.view.email;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.MsgDialog;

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
		h.enterCity();
		h.click(R.id.player_iv_email);
		EmailView view = h.waitFor(EmailView.class, 10000);
		// The served mail (1400 -> 11400) is stored and listed beside the welcome mail of the new role.
		final ListView list = (ListView) view.findViewById(R.id.email_lllist);
		h.until("the served mail", () -> row(list, "关羽") != null, 10000);
		assertEquals("明日同攻洛阳", ((TextView) row(list, "关羽").findViewById(R.id.email_tvinfo)).getText().toString());
		// a tap on the mail's icon reads it; its 删除 asks before deleting
		h.click(shownRow(list, "关羽").findViewById(R.id.email_ivico));
		assertEquals("关羽", ((TextView) view.findViewById(R.id.email_tvfrom)).getText().toString());
		h.screenshot("email");
		h.click(R.id.email_btdel);
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		h.until("the delete question", () -> dialog.getFaceText().getText().toString().startsWith("您确定要删除本邮件吗"), 10000);
	}

	private static View shownRow(ListView list, String sender) {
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
		h.enterCity("SERVER_TIME", "1735100000", "OPEN_TIME", "1734566400");
		h.click(R.id.player_iv_email);
		EmailView view = h.waitFor(EmailView.class, 10000);
		final ListView list = (ListView) view.findViewById(R.id.email_lllist);
		h.until("the served mail", () -> row(list, "关羽") != null, 10000);
		assertEquals("2年 08:26:40", ((TextView) row(list, "关羽").findViewById(R.id.email_tvtime)).getText().toString());
	}

	private static View row(ListView list, String sender) {
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (sender.equals(((TextView) row.findViewById(R.id.email_tvname)).getText().toString())) {
				return row;
			}
		}
		return null;
	}
}
