/*
 * Checks the warning list on the stage's left. Rows are found by tag in warninfo_ll_list: 20 and
 * 21 for the first and second build queues, 30 for another row, and IWarnInfoView.ADD_BUILD_QUEUE
 * for the buy row. Tapping a row opens a confirmation dialog; confirm waits until the newest
 * dialog's dumped text matches a regex, then taps its confirm. Each test then polls the rows and
 * the gold label for the server's answer. The role starts with 100 gold, so spending 30 or 50
 * leaves 70 or 50.
 */
package com.pelmebex.sanguo.view.warn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WarnInfoJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * Reads the row's time label; rows without a countdown show their state text in the same
	 * label.
	 */
	private static String text(View row) {
		return ((TextView) row.findViewById(R.id.warninfo_tv_time)).getText().toString();
	}

	/**
	 * Looks the id up in the whole activity, for labels outside the list such as the gold.
	 */
	private static String text(GameHarness h, int id) {
		return ((TextView) h.activity.findViewById(id)).getText().toString();
	}

	/** The dialog's confirm, tapped once the dialog shows a message that matches. */
	private static void confirm(GameHarness h, final String regex) throws Exception {
		// The regex is wrapped in (?s).* and .* so it can match anywhere in the dump, across line
		// breaks too. No matching dialog within five seconds fails the test.
		h.until(regex, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& GameHarness.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "").matches("(?s).*" + regex + ".*"), 5000);
		// a player's tap: the request it sends is not dropped while another waits
		h.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_confirm));
	}

	/**
	 * A level-31 role's build queue, half an hour from its end, counts down on the stage's left; its
	 * tap clears it for 30 gold (29 past its first minute; 1901): the gold and the row change.
	 */
	@Test
	public void buildQueueCountsDownAndClearsWithGold() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "31", "BUILD_CD_FT", "1800");
		final ViewGroup list = (ViewGroup) h.activity.findViewById(R.id.warninfo_ll_list);
		// The row's text starts with 00: only once the queue's remaining time is shown, so the tag
		// alone is not enough to wait on.
		h.until("the build queue's row", () -> list.findViewWithTag(20) != null && text(list.findViewWithTag(20)).startsWith("00:"), 10000);
		final View row = list.findViewWithTag(20);
		final String first = text(row);
		// 1800 seconds left reads 00:29:xx after the first second has passed; 28 allows a start
		// that took over a minute.
		assertTrue(first, first.matches("00:(29|28):\\d\\d"));
		h.until("a tick", () -> !text(row).equals(first), 5000);
		assertEquals("可强化", text(list.findViewWithTag(30)));
		assertEquals("100", text(h, R.id.playinfo_text_gold));
		h.screenshot("warninfo");

		h.click(row);
		// Both amounts are accepted because the check may fall on either side of the first minute.
		confirm(h, "确定要花费(29|30)金币清除CD？");
		// 100 gold less the 30 in the cost gives the 70 expected.
		h.until("the cleared row and the gold", () -> text(list.findViewWithTag(20)).equals("可建造")
				&& text(h, R.id.playinfo_text_gold).equals("70"), 10000);
	}

	/** The build queues' row buys the second queue (1902); the third asks for VIP 3. */
	@Test
	public void addsABuildQueue() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "31");
		final ViewGroup list = (ViewGroup) h.activity.findViewById(R.id.warninfo_ll_list);
		h.until("the add row", () -> list.findViewWithTag(IWarnInfoView.ADD_BUILD_QUEUE) != null, 10000);
		assertEquals("增加建造队伍", text(list.findViewWithTag(IWarnInfoView.ADD_BUILD_QUEUE)));
		h.click(list.findViewWithTag(IWarnInfoView.ADD_BUILD_QUEUE));
		confirm(h, "确定花费50金币购买建造队列？");
		// 100 gold less the 50 the dialog named gives the 50 expected.
		h.until("the second queue", () -> list.findViewWithTag(21) != null && text(h, R.id.playinfo_text_gold).equals("50"), 10000);
		assertEquals("可建造", text(list.findViewWithTag(21)));
		// The buy row must now sit directly after the new queue's row.
		assertEquals(list.indexOfChild(list.findViewWithTag(21)) + 1, list.indexOfChild(list.findViewWithTag(IWarnInfoView.ADD_BUILD_QUEUE)));
		h.click(list.findViewWithTag(IWarnInfoView.ADD_BUILD_QUEUE));
		// A third queue needs VIP 3, so the second tap shows only a toast and no dialog.
		h.until("the VIP the third asks", () -> GameHarness.toast().equals("VIP3可开启第3个建筑队"), 5000);
	}
}
