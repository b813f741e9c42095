/*
 * Checks that a team shown from the formal-team tab comes back through chat as a tappable link
 * that opens the team tips view. Each step waits for the view the previous tap produced, so the
 * clicks only work in this order: open the battlefield, pick the first card, switch to the formal
 * tab, wait for the button label, press it, close the cards, then tap the link. The tips view is
 * then read for the team name, the join area and the second member's name.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam.tips;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.building.BuildingView;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.crossServerTeam.formTeam.FormTeamView;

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
	 * A level-120 role whose team (12) is signed up: the battlefield's cross-server button, the 组队
	 * card, its 正式队伍 tab, 展示队伍 (7818); the server spreads the line. Closed the cards, the chat shows it,
	 * and a tap on the team's name (-7701) shows the tips, with its team, area and members.
	 */
	@Test
	public void tipsShowTheSharedTeam() throws Exception {
		GameHarness h = new GameHarness();
		// enterCity takes alternating keys and values, here the role's level, its team 12 and a
		// signed-up flag of true.
		h.enterCity("LEVEL", "120", "TEAM", "12", "TEAM_SIGNED_UP", "true");
		BuildingView battlefield = CityTaps.openBuilding(h, 10);
		// the battlefield lays its items out in a column of its own (building_layout_buttons)
		CityTaps.tap(((ViewGroup) battlefield.findViewById(R.id.building_layout_buttons)).getChildAt(2));
		// with a signed-up team the cards open on 对战: the 组队 card (its id is 0)
		h.click(h.waitFor(PageCard.class, 10000).getCard(0));
		h.waitFor(FormTeamView.class, 10000);
		h.click(R.id.formal_team_btn);
		// h.shown yields null until the button is on screen, so the null test comes first; the
		// label is compared so the click below lands only once the button reads 展示队伍.
		h.until("展示队伍", () -> h.shown(R.id.team_btn1) != null && "展示队伍".equals(((TextView) h.shown(R.id.team_btn1)).getText().toString()), 10000);
		h.click(R.id.team_btn1);
		// The cards are closed before the link is tapped, so the chat line under them is reached.
		h.click(R.id.pagecard_close_button);
		// The link is found by its text, the same name the tips must show in the first assert
		// below.
		h.tapChatLink("虎豹骑");
		FormTeamTipsView v = h.waitFor(FormTeamTipsView.class, 10000);
		assertEquals("虎豹骑", ((TextView) v.findViewById(R.id.team_tips_name)).getText().toString());
		assertEquals("悍将", ((TextView) v.findViewById(R.id.team_tips_join_area)).getText().toString());
		assertEquals("夏侯妙才", ((TextView) v.findViewById(R.id.team_tips_player_name2)).getText().toString());
		h.screenshot("team-tips");
	}
}
