/*
 * Opens the 神秘商人 event through the events hub and checks the served gift packages, their remaining
 * stock and the question asked before a purchase. Rows are read by building row 0 anew from the
 * list's adapter. The confirmation dialog is reached through MsgDialog's static instance.
 */
package com.pelmebex.sanguo.view.mesteriousBussinessman;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;
import com.pelmebex.sanguo.view.tour.TourJobTest;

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
public class MesteriousBussinessmanJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void activityIconOpensTheRobbuyPage() throws Exception {
		GameHarness h = new GameHarness();
		// The overrides set the role's state before entering: STEP, WAR and CITY set its progress,
		// and EVENTS fills the events list that the hub reads to offer the 神秘商人 entry.
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[14,0,2000000000]");
		EventsHub.open(h, "神秘商人");
		MesteriousBussinessmanView view = h.waitFor(MesteriousBussinessmanView.class, 10000);
		// 5400 config -> two gift packages; 5401 stock -> 37 of 50 left.
		final ListView list = (ListView) view.findViewById(R.id.mesterious_bussinessman_lvgoods);
		// The row count and the first row's stock are polled together because the config (5400)
		// and the stock (5401) come in separate answers, and either may land first.
		h.until("stock of the first package", () -> list.getAdapter().getCount() == 2
				&& "37/50".equals(text(list, R.id.mesterious_bussinessman_item_tvleft)), 10000);
		assertEquals("神秘礼包", text(list, R.id.mesterious_bussinessman_item_tvname));
		// Read through TourJobTest.labelled, the same field gives the figure together with its
		// label, 全服剩余：37/50, while text() above sees only 37/50.
		assertEquals("全服剩余：37/50", TourJobTest.labelled(list.getChildAt(0), R.id.mesterious_bussinessman_item_tvleft));
		h.screenshot("mesterious-bussinessman");
		// the first package's buy button asks before buying it (5403)
		h.click(list.getChildAt(0).findViewById(R.id.mesterious_bussinessman_item_btbuy));
		// The dialog is taken from MsgDialog's static _instance field, so renaming that field
		// breaks this lookup.
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		h.until("the buy question", () -> dialog.getFaceText().getText().toString().contains("神秘礼包"), 10000);
	}

	/**
	 * Builds row 0 with no recycled view and returns the text of the given id in it, so the data
	 * can be read even before the list has laid out its children.
	 */
	private static String text(ListView list, int id) {
		return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
	}
}
