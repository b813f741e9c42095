package com.pelmebex.sanguo.view.crossServerTeam.formTeam.tips;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FormTeamTipsJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * -7701 with the team a chat line shows, parsed as ChatView's "show team" link does: the tips
	 * name its team, area and members. Another player's chat line brings the link, and the chat
	 * stand-in pushes none with a team, so the message is sent.
	 */
	@Test
	public void tipsShowTheSharedTeam() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		String shared = "{\"ti\":12,\"tn\":\"虎豹骑\",\"ic\":true,\"ari\":35,\"sc\":120,\"ar\":2,\"mc\":2,\"nl\":[\"曹子孝\",\"夏侯妙才\",\"\"],\"hl\":[100,399,-1]}";
		h.send(MessageFactory.creatMessage(-7701, AssetsFileLoader.getInstance().getGson().fromJson(shared, FormTeamMemberModelData.class)));
		FormTeamTipsView v = h.waitFor(FormTeamTipsView.class, 10000);
		assertEquals("虎豹骑", ((TextView) v.findViewById(R.id.team_tips_name)).getText().toString());
		assertEquals("悍将", ((TextView) v.findViewById(R.id.team_tips_join_area)).getText().toString());
		assertEquals("夏侯妙才", ((TextView) v.findViewById(R.id.team_tips_player_name2)).getText().toString());
		h.screenshot("team-tips");
	}
}
