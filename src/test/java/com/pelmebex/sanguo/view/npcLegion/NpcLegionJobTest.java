package com.pelmebex.sanguo.view.npcLegion;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NpcLegionJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * A legion army (type 3) of the war path posts -1500 as the embattle screen does; the teams
	 * come with 2000. Army 2004 stands on map 1, which the war path opens once map 0 is cleared;
	 * the pushed progress (10600) is halfway through map 0, so the message is sent.
	 */
	@Test
	public void legionArmyShowsItsTeams() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		Bundle bundle = new Bundle();
		bundle.putInt("mapId", 1);
		bundle.putInt("armyId", 2004);
		bundle.putInt("rewardJunGong", 60);
		h.send(MessageFactory.creatMessage(-1500, bundle));
		final NpcLegionView v = h.waitFor(NpcLegionView.class, 10000);
		final LinearLayout teams = (LinearLayout) v.findViewById(R.id.npc_llarmy_list);
		h.until("the teams", () -> teams.getChildCount() == 1, 10000);
		assertEquals("曹孟德", ((TextView) teams.getChildAt(0).findViewById(R.id.armylist_tvnick_name)).getText().toString());
		h.screenshot("npc-legion");
	}
}
