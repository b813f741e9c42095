/*
 * A Robolectric test that opens building 19 from the city and waits for the workshop's price
 * level. It then presses the normal sell button and confirms the common message dialog, which it
 * reaches through MsgDialog's static _instance field rather than the view tree, and finally waits
 * for the sale's toast.
 */
package com.pelmebex.sanguo.view.workshop;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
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
public class WorkshopJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The smithy's button (-1900) opens the workshop tab; the price level of 12200 shows, and its
	 * sell button asks to sell the stock at that price (2202).
	 */
	@Test
	public void smithyOpensTheWorkshop() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		CityTaps.press(CityTaps.openBuilding(h, 19), 0);
		final WorkshopView v = h.waitFor(WorkshopView.class, 10000);
		h.until("the workshop of 12200", () -> "1.2".equals(((TextView) v.findViewById(R.id.workshop_tvPriceValue)).getText().toString()), 10000);
		h.screenshot("workshop");
		h.click(R.id.workshop_btnNormalSell);
		// Read right after the click, so the field holds the dialog that this click opened; the
		// wait below then follows that instance's text.
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		h.until("the sale's question", () -> dialog.getFaceText().getText().toString().startsWith("当前物价为1.2"), 10000);
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		// Only the whole toast text is compared, so any change in the silver the 12202 answer
		// grants fails this check.
		h.until("the answer of 12202", () -> GameHarness.toast().equals("卖出成功，获得12672银币"), 10000);
	}
}
