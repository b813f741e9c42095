package com.pelmebex.sanguo.view.battleNetTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FixtureListJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -6207 with a past season, as a row of the previous competitions sends it: 16214's season name and its champion's captain. */
	@Test
	public void fixtureListShowsTheSeasonsBracket() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-6207, Integer.valueOf(2)));
		final FixtureListView v = h.waitFor(FixtureListView.class, 10000);
		final TextView title = (TextView) v.findViewById(R.id.battleNetTeamFixtureList_titleTv);
		h.until("16214", () -> "第2届跨服战队赛".equals(title.getText().toString()), 10000);
		FixtureListProgress progress = (FixtureListProgress) v.findViewById(R.id.battleNetTeamFixtureList_progressView);
		assertEquals("马寿成", progress.getCaptain(105));
		assertTrue(progress.hasChampion());
	}
}
