/*
 * Walks from the smithy's button into the subsystems card and its business tab. It checks the
 * ticket value and the goods list, then taps the first goods and buys it. The order matters: the
 * ticket value shows that the reply has filled the list, and the rows must be laid out before one
 * can be tapped. The buy must wait until the selection has registered.
 */
package com.pelmebex.sanguo.view.business;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BusinessJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The subsystems' 商业 tab (the smithy's button opens them; the treasury's button, -4100, only
	 * from its level 65) opens the business tab; 13000's ticket and goods (their prices) show;
	 * buying the goods tapped (3001) answers.
	 */
	@Test
	public void businessTabOpens() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// The smithy is building 19, and its first item, index 0, opens the subsystems page card.
		CityTaps.press(CityTaps.openBuilding(h, 19), 0);
		PageCard card = h.waitFor(PageCard.class, 10000);
		h.click(card.findViewById(R.layout.mcsubsystem_business));
		// The card's selected button must be the business tab, whose id is the layout resource id.
		assertEquals(R.layout.mcsubsystem_business, card.getSelectedButton().getId());
		final BusinessView v = h.waitFor(BusinessView.class, 10000);
		// The ticket value is the sign that 13000 has filled the view, so the list is read only
		// after it.
		h.until("the business of 13000", () -> "120000".equals(((TextView) v.findViewById(R.id.business_tvTicketValue)).getText().toString()), 10000);
		ListView lv = (ListView) v.findViewById(R.id.business_lvGoods);
		assertEquals(6, lv.getAdapter().getCount());
		h.screenshot("business");
		// Row 0 is built straight from the adapter to read its price, independent of layout.
		assertEquals("3200", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.businessGoods_tvPrice)).getText().toString());
		// getChildAt returns only laid-out rows, so the test waits for at least one before
		// tapping.
		h.until("the goods' rows", () -> lv.getChildCount() > 0, 5000);
		GameHarness.tap(lv.getChildAt(0));
		// The buy is clicked only once the view reports goods 0 as selected.
		h.until("the goods tapped", () -> v.getSelectedGoods() == 0, 5000);
		h.click(R.id.business_btnBuy);
		h.until("the answer of 3001", () -> GameHarness.toast().equals("买入商品成功"), 10000);
	}
}
