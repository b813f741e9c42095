/*
 * Robolectric tests that drive the old guide's windows and the plot view by posting their message
 * codes straight into a game started in the city. Each test builds its own GameHarness, enters the
 * city, sends one message, then waits on the views with until or waitFor, each bounded by a
 * timeout in milliseconds. Expected guide texts are read from the same guide.json records the
 * windows show; only the plot's lines are written into the test. The servers start once for the
 * whole class, before any test runs.
 */
package com.pelmebex.sanguo.view.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.rawdata.client.GuideDataRaw;
import com.pelmebex.sanguo.rawdata.common.GuideRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.guide.plot.PlotView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old guide's windows. GuideManager alone opens and closes the old guides (and sends -1701,
 * -1702, -1703 and -1706 as it does), but nothing calls its init() in this build (the start runs
 * NewBieGuideManager's), so no event opens one and no tap reaches them: the tests send the messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GuideJobTest {
	/**
	 * Runs once before all tests, so the servers are up before any harness enters the city.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * Loads the whole array from guide.json on each call and keeps its first record; an empty
	 * array would throw ArrayIndexOutOfBoundsException here.
	 */
	private static GuideDataRaw firstGuide() {
		return AssetsFileLoader.getInstance().loadFromJsonFile(GuideDataRaw[].class, "c_common/guide/guide.json")[0];
	}

	/** The old guide's windows show over the stage; the beginners container holds the step guide alone. */
	private static ViewGroup top(GameHarness h) {
		// Looked up again on every call, so the polling lambdas below always see the container's
		// current children.
		return (ViewGroup) h.activity.findViewById(R.id.gameStage_topWindowContainer);
	}

	@Test
	public void guideShowsItsText() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		GuideDataRaw guide = firstGuide();
		// as GuideManager.openGuide would (never in this build: its init() has no caller)
		Common.OpenBeginnerGuide(guide);
		// The text is read only after the content view is shown, and it is compared with the
		// record's own Content, so a change to guide.json needs no change here.
		h.until("the guide", () -> h.shown(R.id.guide_tv_content) != null, 5000);
		assertEquals(guide.Content, ((TextView) h.shown(R.id.guide_tv_content)).getText().toString());
	}

	/** The box claims its reward (405) when opened, then shows the guide it was handed (obj[1]). */
	@Test
	public void rewardBoxOpensIntoItsGuide() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		GuideRewardRaw reward = AssetsFileLoader.getInstance().loadFromJsonFile(GuideRewardRaw[].class, "common/guideReward/guide_reward.json")[0];
		// The second record of guide.json, not the first that firstGuide returns.
		GuideDataRaw guide = AssetsFileLoader.getInstance().loadFromJsonFile(GuideDataRaw[].class, "c_common/guide/guide.json")[1];
		// only GuideManager sends -1701, and its init() has no caller, so no guide opens with its box
		h.send(MessageFactory.creatMessage(-1701, new Object[] {reward, guide, true}));
		h.until("the reward box", () -> h.shown(R.id.guide_box_btn_open) != null, 5000);
		h.click(R.id.guide_box_btn_open);
		h.until("the guide", () -> h.shown(R.id.guide_tv_content) != null, 5000);
		// Opening must remove the box: its button is gone by the time the guide's text shows.
		assertNull(h.shown(R.id.guide_box_btn_open));
		assertEquals(guide.Content, ((TextView) h.shown(R.id.guide_tv_content)).getText().toString());
		// The close is checked right after the click, with no wait.
		h.click(R.id.guide_tv_content);
		assertNull(h.shown(R.id.guide_tv_content));
	}

	@Test
	public void specialGuideAsksForConfirmation() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// only GuideManager.openGuide sends -1702 (for guide 1004), and its init() has no caller
		h.send(MessageFactory.creatMessage(-1702, firstGuide()));
		// The latest dialog comes from Robolectric's ShadowDialog; its decor view's dumped text
		// must hold the first guide's Content, and both conditions must hold within 5000 ms.
		h.until("the guide dialog", () -> ShadowDialog.getLatestDialog() != null
				&& GameHarness.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "").contains(firstGuide().Content), 5000);
	}

	@Test
	public void generalAnimationShowsUntilRemoved() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// -1703 comes as an old guide closes (GuideManager.colseGuide and the -710/-1705 it sends on), and none opens in this build
		h.send(MessageFactory.creatMessage(-1703, 11));
		h.until("the animation", () -> top(h).getChildCount() > 0 && top(h).getChildAt(0).getHeight() > 0, 5000);
		// -1 as guide 823 closes: the same unreachable sender
		h.send(MessageFactory.creatMessage(-1703, -1));
		h.until("no animation", () -> top(h).getChildCount() == 0, 5000);
	}

	@Test
	public void buttonAnimationPointsAtTheWarButton() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// REQ_WARIM_COORDS: the city's right area answers with the war button's place (-4701); nothing in the tree sends -4700
		h.send(-4700);
		h.until("the animation", () -> top(h).getChildCount() > 0 && top(h).getChildAt(0).getHeight() > 0, 5000);
		// only GuideManager.colseGuide sends -1706, as guides 804/815 close, and no old guide opens in this build
		h.send(-1706);
		h.until("no animation", () -> top(h).getChildCount() == 0, 5000);
	}

	@Test
	public void plotShowsTheArmysLines() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// This code takes the guide id in arg1, not in obj; 1004 picks the plot whose lines are
		// asserted below.
		Message msg = MessageFactory.creatMessage(-1704);
		msg.arg1 = 1004;
		h.send(msg);
		PlotView plot = h.waitFor(PlotView.class, 5000);
		assertEquals("何方小将，敢挡我黄巾大军！", ((TextView) plot.findViewById(R.id.plot_tv_text)).getText().toString());
		// A click anywhere on the plot view moves to the next line, which is checked immediately
		// after.
		h.click(plot);
		assertEquals("常山赵子龙在此！", ((TextView) plot.findViewById(R.id.plot_tv_text)).getText().toString());
	}
}
