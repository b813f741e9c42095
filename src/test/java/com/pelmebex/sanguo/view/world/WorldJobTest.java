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

	/** -600 shows the world map; a city of the 10900 reply opens its panel (-601) with its prosperity. */
	@Test
	public void worldMapShowsCitiesAndOpensOne() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		loadWorld(h);
		h.send(-600);
		final WorldView w = h.waitFor(WorldView.class, 10000);
		h.until("the cities of 10900", () -> w.findViewWithTag(1) != null, 10000);
		CityTaps.tap(w.findViewWithTag(1));
		CityChildView c = h.waitFor(CityChildView.class, 10000);
		assertEquals("平原", ((TextView) c.findViewById(R.id.world_tvhaveselfinfo)).getText().toString());
		assertEquals("80", ((TextView) c.findViewById(R.id.world_tvprosperityinfo)).getText().toString());
	}

	/** A city panel's invest button (-602) opens the investment panel of that city. */
	@Test
	public void cityPanelOpensInvestment() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		loadWorld(h);
		h.send(-600);
		final WorldView w = h.waitFor(WorldView.class, 10000);
		h.until("the cities of 10900", () -> w.findViewWithTag(0) != null, 10000);
		CityTaps.tap(w.findViewWithTag(0));
		h.waitFor(CityChildView.class, 10000);
		h.click(R.id.world_ibInvest);
		InvestView v = h.waitFor(InvestView.class, 10000);
		assertEquals(true, v.findViewById(R.id.world_btinvest_comfirm).isShown());
	}
}
