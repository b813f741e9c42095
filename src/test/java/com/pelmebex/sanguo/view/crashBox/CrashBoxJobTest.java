package com.pelmebex.sanguo.view.crashBox;

import android.widget.GridView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
