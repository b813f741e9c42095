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
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CrashBoxJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * -7800 (the bar's crash box) asks 8101/8102: one box opened and one free refresh used today; its big-reward page (-7802, the
	 * 查看大奖 button) shows the rewards of 8103.
	 */
	@Test
	public void crashBoxShowsTodaysCounts() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-7800);
		CrashBoxView box = h.waitFor(CrashBoxView.class, 10000);
		TextView open = (TextView) box.findViewById(R.id.crash_box_consume);
		TextView refresh = (TextView) box.findViewById(R.id.crash_box_refresh_consume);
		h.until("counts", () -> "军令打开次数:2".equals(open.getText().toString())
				&& "免费刷新次数:1".equals(refresh.getText().toString()), 10000);
		h.send(-7802);
		final GridView big = (GridView) h.waitFor(CrashBoxShowRewardView.class, 10000).findViewById(R.id.crash_box_show_reward_gridview);
		h.until("the big rewards of 8103", () -> big.getAdapter() != null && big.getAdapter().getCount() == 3, 10000);
	}
}
