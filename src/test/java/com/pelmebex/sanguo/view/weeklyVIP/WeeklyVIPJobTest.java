package com.pelmebex.sanguo.view.weeklyVIP;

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
public class WeeklyVIPJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -8000 (the second page's weekly entrance) asks 8401/8402: two goods, the first preselected, 20 vouchers. */
	@Test
	public void weeklyPurchaseListsTheServedGoods() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-8000);
		WeeklyVIPView view = h.waitFor(WeeklyVIPView.class, 10000);
		GridView grid = (GridView) view.findViewById(R.id.weekly_vip_gridView);
		TextView price = (TextView) view.findViewById(R.id.weekly_vip_consume);
		TextView property = (TextView) view.findViewById(R.id.weekly_vip_property);
		h.until("goods", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2
				&& "价格：100金币  或  100金券".equals(price.getText().toString())
				&& property.getText().toString().endsWith("20金券"), 10000);
	}
}
