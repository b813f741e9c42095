package com.pelmebex.sanguo.view.multiFight;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.multiFight.resultPanel.MultiFightResultView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MultiFightJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * A legion battle id ('m'), as DuelViewCreator hands it on to -550: the report plays and its
	 * result lists the armies. Legion battle reports are opened from battle links in chat and from
	 * the kingdom fight's reports, which the stand-ins do not serve, so the message is sent.
	 */
	@Test
	public void legionBattleReplaysToItsResult() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30");
		h.send(MessageFactory.creatMessage(-550, 0, "m5081"));
		h.waitFor(MultiFightView.class, 10000);
		MultiFightResultView result = h.waitFor(MultiFightResultView.class, 30000);
		assertEquals("4人", ((TextView) result.findViewById(R.id.mutilFightResultPanel_tvJoinNumValue)).getText().toString());
		assertEquals(2, ((ListView) result.findViewById(R.id.mutilFightResultPanel_lvPlayers)).getAdapter().getCount());
		h.screenshot("multi-fight-result");
		h.click(R.id.mutilFightResultPanel_btnReturn);
		h.until("the replay closed", () -> h.find(MultiFightView.class) == null, 10000);
	}
}
