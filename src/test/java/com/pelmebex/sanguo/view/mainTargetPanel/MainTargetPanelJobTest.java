/*
 * Drives the game in a Robolectric activity and checks that the quest card's targets tab shows the
 * current target's name. The servers start once for the class. The test enters the city, opens the
 * quest card from the task button and selects the targets tab. It then waits for the served name,
 * unfolds the panel with its arrow and saves a screenshot.
 */
package com.pelmebex.sanguo.view.mainTargetPanel;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainTargetPanelJobTest {
	/**
	 * Runs once before any test of the class, so each test's harness finds the servers already
	 * started.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The quest card's targets tab (-3651 opens the same; the bar's target badge asked 2500 at the start: target 2). */
	@Test
	public void targetPanelShowsTheCurrentTarget() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// the quest card of the corner's task button, on its 乱世之路 tab (its id is its layout)
		h.click(R.id.br_ivtask);
		PageCard card = h.waitFor(PageCard.class, 10000);
		// The tab is clicked through the card, so the page it selects becomes the card's selected
		// view that the next line searches.
		h.click(card.findViewById(R.layout.main_target_panel));
		TextView name = (TextView) card.getSelectedView().findViewById(R.id.target_tvTargetName);
		// until polls the condition for up to 10000 ms. The name arrives with the server's answer,
		// so reading it right after the click could see the text before it is set.
		h.until("target name", () -> "训练武将".equals(name.getText().toString()), 10000);
		// the panel starts folded to its badge; its arrow unfolds the target's name
		h.click(card.getSelectedView().findViewById(R.id.target__pcakup_r21));
		// The name view can hold its text while it still sits inside the folded panel. Only
		// isShown, which needs every ancestor to be visible, proves that the arrow unfolded it.
		h.until("the unfolded name", () -> name.isShown(), 10000);
		h.screenshot("main-target");
	}
}
