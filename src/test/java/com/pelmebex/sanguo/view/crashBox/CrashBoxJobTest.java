package com.pelmebex.sanguo.view.crashBox;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.waiting.WaitingPanel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CrashBoxJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The player bar's crash box (10304's event 24; open from level 31) sends -7800, which asks
	 * 8101/8102: one box opened and one free refresh used today; its 查看大奖 button (-7802) shows
	 * the rewards of 8103.
	 */
	@Test
	public void crashBoxShowsTodaysCounts() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "31");
		h.click(R.id.playerinfo_crash_box_layout);
		CrashBoxView box = h.waitFor(CrashBoxView.class, 10000);
		TextView open = (TextView) box.findViewById(R.id.crash_box_consume);
		TextView refresh = (TextView) box.findViewById(R.id.crash_box_refresh_consume);
		h.until("counts", () -> "军令打开次数:2".equals(open.getText().toString())
				&& "免费刷新次数:1".equals(refresh.getText().toString()), 10000);
		h.click(R.id.crash_box_show_reward_btn);
		final GridView big = (GridView) h.waitFor(CrashBoxShowRewardView.class, 10000).findViewById(R.id.crash_box_show_reward_gridview);
		h.until("the big rewards of 8103", () -> big.getAdapter() != null && big.getAdapter().getCount() == 3, 10000);
	}

	/**
	 * 查看大奖 draws the waiting panel while the draw history (carsh_box/crash_box_history, two
	 * rows) comes over HTTP; its answer fills the list and closes the panel.
	 */
	@Test
	public void bigRewardHistoryWaitsUnderThePanel() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "31");
		h.click(R.id.playerinfo_crash_box_layout);
		h.waitFor(CrashBoxView.class, 10000);
		// the finger's tap without running the queue after it, so that its messages run one by one
		h.waitForNoRequest();
		GameHarness.tap(h.shown(R.id.crash_box_show_reward_btn));
		for (int i = 0; i < 50 && h.find(CrashBoxShowRewardView.class) == null; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertNotNull(h.find(WaitingPanel.class));
		final ListView list = (ListView) h.find(CrashBoxShowRewardView.class).findViewById(R.id.crash_box_show_reward_listview);
		h.until("the history's two rows", () -> h.find(WaitingPanel.class) == null && list.getCount() == 2, 10000);
	}

	/**
	 * 全部打开 (8105, gold for the boxes past the 军令 opens) opens the sixteen boxes: the message
	 * dialog names each box's reward on a line of its own, sixteen lines that it scrolls.
	 */
	@Test
	public void openAllListsEveryBox() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "31", "GOLD", "1000");
		h.click(R.id.playerinfo_crash_box_layout);
		h.waitFor(CrashBoxView.class, 10000);
		h.click(R.id.crash_box_all_crash);
		final MsgDialog dialog = VipJobTest.dialog();
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		h.until("the result", () -> dialog.isShowing() && dialog.getFaceText().getText().toString().contains("第16次"), 10000);
		// the sixteen lines are laid out whole in the text, which scrolls in the dialog
		TextView text = dialog.getFaceText();
		assertTrue("lines cut", text.getHeight() >= text.getLayout().getHeight());
	}
}
