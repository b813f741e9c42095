/*
 * Opens the treasure hunt from the events hub with event 15 pushed at login. It checks the hunt's
 * title, the rewards card's text and the announcement page's url. The rewards card must be closed
 * before the announcement button is clicked, so the flow runs strictly in order.
 */
package com.pelmebex.sanguo.view.changeableGiftBag;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;
import com.pelmebex.sanguo.view.changeableGiftBag.rewardsInfo.RewardInfosView;
import com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.TreasureHuntView;
import com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.activityDeclareation.DeclareationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TreasureHuntJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The events hub's treasure hunt (event 15 of the login's push: level limit, name, discount)
	 * opens the hunt (-6000), which asks 5900/5904: the title of the hunt; its announcement button
	 * opens -6002 on the served url.
	 */
	@Test
	public void treasureHuntShowsItsTitleAndAnnouncement() throws Exception {
		GameHarness h = new GameHarness();
		// The EVENTS entry carries event 15 along with the name that the hub entry and title are
		// built from. STEP, WAR and CITY place the role where the hub can be opened.
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[15,0,2000000000,1,\"限时_寻宝\",10]");
		// The hub entry is found by its label prefix, not by an id.
		EventsHub.open(h, "限时");
		TreasureHuntView hunt = h.waitFor(TreasureHuntView.class, 10000);
		TextView title = (TextView) hunt.findViewById(R.id.cgbTreasureHunt_titleTv);
		// The title is polled because the hunt's reply fills it after the view opens.
		h.until("title", () -> "限时寻宝".equals(title.getText().toString()), 10000);
		h.screenshot("treasure-hunt");
		h.click(R.id.cgbTreasureHunt_toRewardsInfoBtn);
		RewardInfosView rewards = h.waitFor(RewardInfosView.class, 10000);
		// The quotes make the check match the whole text of a view in the dump, not part of a
		// longer string.
		assertTrue(GameHarness.dump(rewards, "").contains("\"5000银币\""));
		h.screenshot("treasure-hunt-rewards");
		// the rewards' card (the page card its content is tagged with) closes over the hunt
		h.click(((PageCard) rewards.getTag()).findViewById(R.id.pagecard_close_button));
		h.click(R.id.cgbTreasureHunt_activityDeclaratioBtn);
		DeclareationView notice = h.waitFor(DeclareationView.class, 10000);
		WebView web = (WebView) notice.findViewById(R.id.cgbDeclareation_webview);
		// Only the url's ending is checked, so the host the page is served from does not matter.
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/notice/treasure_hunt.html"));
	}

}
