package com.pelmebex.sanguo.view.world;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.WorldModelData;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.world.city.CityChildView;
import com.pelmebex.sanguo.view.world.city.invest.InvestView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WorldJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The map draws the visible cities of the model at once, so the world data is there before it
	 * opens: the city hall asks it (900) for a role from level 21, when the world button shows.
	 */
	private static void loadWorld(GameHarness h) throws Exception {
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 10900);
		final WorldModelData world = GameModel.getInstance().getModelDataRoot().getWorldModelData();
		h.until("the world data", () -> world.getVisibleCityList() != null, 10000);
	}

	/**
	 * -600 shows the world map with the cities of 10900; a city opens its panel (-601) with its
	 * prosperity, whose invest button opens the investment panel (-602). One walk, since the map
	 * keeps its bitmaps in statics that a second activity in the same run finds recycled.
	 */
	@Test
	public void worldMapCityPanelAndInvestment() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		loadWorld(h);
		h.send(-600);
		final WorldView w = h.waitFor(WorldView.class, 10000);
		h.until("the cities of 10900", () -> w.findViewWithTag(0) != null, 10000);
		CityTaps.tap(w.findViewWithTag(0));
		CityChildView c = h.waitFor(CityChildView.class, 10000);
		assertEquals("涿郡", ((TextView) c.findViewById(R.id.world_tvhaveselfinfo)).getText().toString());
		assertEquals("120", ((TextView) c.findViewById(R.id.world_tvprosperityinfo)).getText().toString());
		h.click(R.id.world_ibInvest);
		InvestView v = h.waitFor(InvestView.class, 10000);
		assertEquals(true, v.findViewById(R.id.world_btinvest_comfirm).isShown());
	}
}
