package com.pelmebex.sanguo.view.kindomFight;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.world.WorldView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class KindomFightJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The 长安 entrance of the world map (-4301) opens the kingdom fight panel with the king of 13311. */
	@Test
	public void entranceOpensThePanelWithTheKing() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		// The world map draws the cities of the model at once (900, asked by the city hall from level 21).
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 10900);
		h.until("the world data", () -> GameModel.getInstance().getModelDataRoot().getWorldModelData().getVisibleCityList() != null, 10000);
		h.send(-600);
		h.waitFor(WorldView.class, 10000);
		CityTaps.tap(h.waitFor(KindomFightEntranceView.class, 10000));
		final KindomFightPanelView v = h.waitFor(KindomFightPanelView.class, 10000);
		h.until("the king of 13311", () -> text(v, R.id.kindomFightPanel_tvKingName).equals("孙权"), 10000);
		assertEquals("吴", text(v, R.id.kindomFightPanel_tvKindomName));
		assertEquals("3年", text(v, R.id.kindomFightPanel_tvOccupyTime));
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
