package com.pelmebex.sanguo.view.castle;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.CastleWorldModelData;
import com.pelmebex.sanguo.view.castle.world.WorldView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CastleJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The castle world lays out the castles of the model as it is built, so the castle list (5800) is
	 * there first, as the city hall asks it for a role from level 21; the entrance sends -5900 with 1
	 * (show the fire), which asks 5828: castle 9 of 15829 burns.
	 */
	@Test
	public void castleWorldShowsTheCastles() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		final CastleWorldModelData world = GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
		h.until("the castle list", () -> world.getCastleList().length == 24, 10000);
		h.send(MessageFactory.creatMessage(-5900, Integer.valueOf(1)));
		WorldView w = h.waitFor(WorldView.class, 10000);
		final View castle9 = w.findViewWithTag(9);
		assertEquals("35人", ((TextView) castle9.findViewById(R.id.castle_tvPeopleNum)).getText().toString());
		assertEquals("三面围攻", ((TextView) w.findViewWithTag(3).findViewById(R.id.castle_tvAroundState)).getText().toString());
		h.until("the fire on castle 9", () -> castle9.findViewById(R.id.castle_ivFire).getVisibility() == View.VISIBLE, 10000);
	}
}
