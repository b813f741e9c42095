package com.pelmebex.sanguo.view.workshop;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WorkshopJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The smithy's button (-1900) opens the workshop tab; the price level of 12200 shows; selling the stock (2202) answers with the silver got. */
	@Test
	public void smithyOpensTheWorkshop() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		CityTaps.press(CityTaps.openBuilding(h, 19), 0);
		final WorkshopView v = h.waitFor(WorkshopView.class, 10000);
		h.until("the workshop of 12200", () -> "1.2".equals(((TextView) v.findViewById(R.id.workshop_tvPriceValue)).getText().toString()), 10000);
		h.click(R.id.workshop_btnNormalSell);
		h.until("the sale's dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
		GameHarness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_confirm));
		h.until("the answer of 2202", () -> {
			TextView tv = ReflectionHelpers.getStaticField(ToastMgr.class, "_tv");
			return tv != null && tv.getText().toString().equals("卖出成功，获得12672银币");
		}, 10000);
	}
}
