/*
 * Follows the beginner's guide for a new role from the campaign map, through its first fight, into
 * the city, one step at a time. Each call to follow waits until the guide shows the words
 * StepGuideRawMgr holds for the given step id. It then checks that the framed area matches the
 * widget the step should point at and that the words fit their box, and taps that widget, which
 * moves the guide on. Steps run in order from 101 to 107. After the last one the guide container
 * is empty and an ordinary building opens to a tap. The class config draws the duel's surface
 * through DuelJobTest.DrawnSurface.
 */
package com.pelmebex.sanguo.view.newbieGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.StepGuideRawMgr;
import com.pelmebex.sanguo.view.building.BuildingView;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.city.CityView;
import com.pelmebex.sanguo.view.duel.DuelJobTest;
import com.pelmebex.sanguo.view.duel.DuelView;
import com.pelmebex.sanguo.view.newbieGuide.animate.AnimateView;
import com.pelmebex.sanguo.view.warpath.WarpathView;
import com.pelmebex.sanguo.view.warpath.dialog.WarpathDialogView;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = DuelJobTest.DrawnSurface.class)
public class NewbieGuideJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * A new role (game step 0, no guide step done) starts on the campaign map, where the guide
	 * begins. Each step frames a widget, and the finger's tap on it leads on: the fight against
	 * 邓茂, whose defeat opens the way back to the city, then the city hall's upgrade. After the
	 * last step no guide layer is left and a building takes its tap.
	 */
	@Test
	public void newRoleFollowsTheGuideIntoTheCity() throws Exception {
		final GameHarness h = new GameHarness();
		// STEP 0 and an empty GUIDES value give a role with no guide step done, so the guide
		// starts at its first step.
		h.enterGame("STEP", "0", "GUIDES", "");
		// Step 101 must frame the war path's widget with id 1002. The widget is looked up only
		// after WarpathView shows.
		follow(h, 101, () -> h.waitFor(WarpathView.class, 10000).findViewById(1002));
		follow(h, 102, () -> h.waitFor(WarpathDialogView.class, 10000).findViewById(R.id.warpath_ivattack));
		// 邓茂 was beaten before (two stars): the warning on a re-fight asks first
		h.until("the warning", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
		Dialog warning = ShadowDialog.getLatestDialog();
		// The warning's cancel button is tapped, after which the test expects the duel to start.
		GameHarness.tap(warning.findViewById(R.id.showgirl_cancelBtn));
		// the guide holds the stage while the fight plays, until its result's return shows
		final DuelView duel = h.waitFor(DuelView.class, 20000);
		// The whole fight plays before its result shows, hence the 120000 ms limit.
		h.until("the fight's result", () -> duel.getDuelResultView().isShown(), 120000);
		follow(h, 103, () -> duel.getDuelResultView().findViewById(R.id.DuelResult_btnReturn));
		follow(h, 104, () -> h.activity.findViewById(R.id.br_ivsprea));
		// Building 0 is found by its tag inside the callable, so it is taken after the step's
		// words show, once the city has laid out its buildings.
		follow(h, 105, () -> h.waitFor(CityView.class, 10000).findViewWithTag(0));
		BuildingView hall = h.waitFor(BuildingView.class, 10000);
		follow(h, 106, () -> hall.findViewById(R.id.maincity_iv_upgrade));
		follow(h, 107, () -> hall.findViewById(R.id.building_iv_close));
		// The guide's layers live in gameStage_beginnersGuide, so an empty container means no
		// guide layer is left over the stage.
		h.until("the guide's end", () -> ((ViewGroup) h.activity.findViewById(R.id.gameStage_beginnersGuide)).getChildCount() == 0, 10000);
		h.until("the hall closed", () -> h.find(BuildingView.class) == null, 10000);
		// openBuilding on building 7 succeeds only if the building takes its tap, which shows that
		// the guide has let go of the city.
		CityTaps.openBuilding(h, 7);
	}

	/**
	 * Waits for the step's words, checks that they frame the widget, found once they show (the city
	 * may lay its buildings out anew meanwhile), and taps it.
	 */
	private static void follow(final GameHarness h, int stepId, Callable<View> widget) throws Exception {
		// The step's words are the second ;-separated part of the param of its first animation.
		// Html.fromHtml strips their markup so they compare with the view's plain text; for
		// example the param a;<b>Go</b> gives Go.
		final String words = Html.fromHtml(StepGuideRawMgr.getInstance().getData(stepId).getAnimate()[0].getParam().split(";")[1]).toString();
		h.until("guide step " + stepId, () -> {
			AnimateView step = h.find(AnimateView.class);
			return step != null && words.equals(((TextView) step.findViewById(R.id.guide_words_content)).getText().toString());
		}, 30000);
		// Waiting until no request is pending keeps the screenshot and the position check from
		// running while an answer can still change the screen.
		h.waitForNoRequest();
		h.screenshot("guide-step-" + stepId);
		View target = widget.call();
		// The widget's screen rectangle must equal the words area's rectangle exactly. place turns
		// each view into a Rect so that equals can compare them.
		assertEquals("step " + stepId + " frames its widget", place(target), place(h.find(AnimateView.class).findViewById(R.id.guide_words_area)));
		// its words read whole in their box, also by a widget at the screen's edge (回城), where the
		// box squeezed into the rest of the screen cut them
		TextView said = (TextView) h.find(AnimateView.class).findViewById(R.id.guide_words_content);
		// If the laid-out text is taller than its view, lines fall outside the box. For example, a
		// 120 px layout in a 100 px view fails here.
		assertTrue("step " + stepId + "'s words cut", said.getLayout().getHeight() <= said.getHeight());
		h.click(target);
	}

	/**
	 * Builds the view's screen rectangle from its on-screen position and its size. For example, a
	 * view at (100, 40) of 80x30 gives Rect(100, 40, 180, 70).
	 */
	private static Rect place(View v) {
		int[] xy = new int[2];
		v.getLocationOnScreen(xy);
		return new Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
	}
}
