/*
 * Checks the office tab opened by the city hall's second button at level 85. The first test pushes
 * a player info update that puts the role in office. It then reads the prestige and the next
 * office and draws the salary. The second checks that the awards list, opened, left and opened
 * again, is built only once.
 */
package com.pelmebex.sanguo.view.official;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.city.CityTaps;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OfficialJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The city hall's second button (-1300, shown from level 21) opens the office tab with the
	 * role's prestige and the next office of common/office/office.json; a role in office (olv 5 in
	 * the server's player info update) draws its salary (1601).
	 */
	@Test
	public void cityHallOpensTheOffice() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85");
		// The update sets olv to 5 before the hall opens, so the tab sees a role in office. That
		// is why the next office reads 太守(6级) and the salary can be drawn.
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"olv\":5}]")));
		// Index 1 is the hall's second button, which opens the office tab.
		CityTaps.press(CityTaps.openBuilding(h, 0), 1);
		OfficialView v = h.waitFor(OfficialView.class, 10000);
		assertEquals("0", ((TextView) v.findViewById(R.id.official_tvweiwang)).getText().toString());
		assertEquals("太守(6级)", ((TextView) v.findViewById(R.id.official_tvnext_off)).getText().toString());
		h.click(R.id.official_btget_salary);
		// The salary is confirmed only by the toast that 1601's answer brings.
		h.until("the salary of 1601", () -> GameHarness.toast().equals("领取成功，获得2500银币"), 10000);
	}

	/** 查看待遇, 返回 and 查看待遇 again show the offices' list once. */
	@Test
	public void officeAwardsReopenAsOneList() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85");
		CityTaps.press(CityTaps.openBuilding(h, 0), 1);
		OfficialView v = h.waitFor(OfficialView.class, 10000);
		h.click(R.id.official_btlaward);
		h.click(R.id.award_btreback);
		h.click(R.id.official_btlaward);
		// After two openings the list must hold a single child; a second opening that added the
		// offices again would give 2.
		assertEquals(1, ((ViewGroup) v.findViewById(R.id.award_llList_off)).getChildCount());
	}
}
