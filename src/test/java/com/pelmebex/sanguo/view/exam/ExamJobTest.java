/*
 * Reaches the exam from the world map through the shared openExam path, then checks the exam tab,
 * the answer flow, the ranking tab and the history tab against the served replies. Each test
 * builds its own harness and city, but an answered exam stays answered on the server side. The
 * method order is therefore part of the contract, and renaming a test can change what the others
 * see. openExam ends by clicking the exam button, and each test then waits for the view it needs.
 */
package com.pelmebex.sanguo.view.exam;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.kindomFight.KindomFightEntranceView;
import com.pelmebex.sanguo.view.kindomFight.KindomFightPanelView;
import com.pelmebex.sanguo.view.world.WorldView;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * With NAME_ASCENDING the order is examShowsTheExamState, historyShowsThePastYears,
 * lastAnswerShowsTheResult, topShowsTheRankings, since e sorts before l, so the unanswered state
 * is read before it is answered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
// The stand-in keeps the exam answered once a test answered it: the first state's test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExamJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The exam, from the kingdom fight panel of the world map's 长安 entrance (the corner's world button). */
	private static void openExam(GameHarness h) throws Exception {
		// Every exam test enters the city with these same settings through this helper.
		h.enterCity("STEP", "1000", "CITY", "2");
		h.click(R.id.br_ivworld);
		h.waitFor(WorldView.class, 10000);
		// the map takes no tap while a request waits (the waiting panel covers it)
		h.waitForNoRequest();
		// The entrance is found by its class and tapped as a whole view.
		CityTaps.tap(h.waitFor(KindomFightEntranceView.class, 10000));
		h.waitFor(KindomFightPanelView.class, 10000);
		h.click(R.id.kindomFightPanel_ivExam);
	}

	/** The kingdom fight panel's exam button (-5100) opens the exam tab, showing the state "emd" of 14300. */
	@Test
	public void examShowsTheExamState() throws Exception {
		GameHarness h = new GameHarness();
		openExam(h);
		ExamView v = h.waitFor(ExamView.class, 10000);
		// The info line stays empty until 14300 arrives, so its length is awaited before the full
		// text is compared.
		h.until("14300", () -> ((TextView) v.findViewById(R.id.exam_tvInfo)).getText().length() > 0, 10000);
		// Round 1, total and best 0, historical best 85 and three tries left are read straight
		// from the served state.
		assertEquals("第1场 总分：0 最高分：0（历史最高：85） 可考次数：3", ((TextView) v.findViewById(R.id.exam_tvInfo)).getText().toString());
		assertEquals(View.VISIBLE, v.findViewById(R.id.exam_btnBegin).getVisibility());
		h.screenshot("exam");
	}

	/** Begin (4301), answer the only question (4305): the last answer's state (14300) opens the notice (-5103). */
	@Test
	public void lastAnswerShowsTheResult() throws Exception {
		GameHarness h = new GameHarness();
		openExam(h);
		h.waitFor(ExamView.class, 10000);
		// h.shown yields null until the begin button is on screen.
		h.until("the begin button", () -> h.shown(R.id.exam_btnBegin) != null, 10000);
		h.click(R.id.exam_btnBegin);
		h.until("the question", () -> h.shown(R.id.exam_btnSubmit) != null, 10000);
		// The first option of the radio group is chosen before the answer is submitted.
		h.click(((RadioGroup) h.activity.findViewById(R.id.exam_rgOptions)).getChildAt(0));
		h.click(R.id.exam_btnSubmit);
		// Answering the only question ends the exam, so the result view opens in place of another
		// question.
		ExamResultView v = h.waitFor(ExamResultView.class, 10000);
		assertEquals("本次答题总分为：10", ((TextView) v.findViewById(R.id.examResult_tvScore)).getText().toString());
	}

	/** The exam's 排行榜 button (-5101) opens the ranking tab with the lists of 14302, my row, and the kingdoms over it. */
	@Test
	public void topShowsTheRankings() throws Exception {
		GameHarness h = new GameHarness();
		openExam(h);
		h.click(R.id.exam_btnTop);
		ExamTopView v = h.waitFor(ExamTopView.class, 10000);
		ListView first = (ListView) v.findViewById(R.id.examTop_lvFirst);
		// The wait holds until the first list has exactly two rows from 14302.
		h.until("14302", () -> first.getAdapter().getCount() == 2, 10000);
		// The final list is read without a wait, once the first list's rows have shown the reply
		// arrived.
		assertEquals(1, ((ListView) v.findViewById(R.id.examTop_lvFinal)).getAdapter().getCount());
		View me = v.findViewById(R.id.examTop_layMyFirst);
		// My row reads rank 2 with score 85.
		assertEquals("2", ((TextView) me.findViewById(R.id.examTopPlayer_tvRanking)).getText().toString());
		assertEquals("85", ((TextView) me.findViewById(R.id.examTopPlayer_tvScore)).getText().toString());
		h.screenshot("exam-top");
		h.click(R.id.examTop_btnKindom);
		h.until("the kingdoms", () -> h.shown(R.id.examTopKindom_tvFirst) != null, 10000);
		// The expected text keeps two spaces between rank, kingdom and score.
		assertEquals("第一  蜀  180", ((TextView) h.shown(R.id.examTopKindom_tvFirst)).getText().toString());
	}

	/** The exam card's 历史 tab (-5102 opens the same) shows the years of 14303. */
	@Test
	public void historyShowsThePastYears() throws Exception {
		GameHarness h = new GameHarness();
		openExam(h);
		// The card is found by its view id 3, the history tab, not by child position.
		h.click(h.waitFor(PageCard.class, 10000).findViewById(3));
		ExamHistoryView v = h.waitFor(ExamHistoryView.class, 10000);
		ListView list = (ListView) v.findViewById(R.id.examHistory_lvHistory);
		// getItem returns the row's line itself, compared with its embedded newline once exactly
		// one year is listed.
		h.until("14303", () -> list.getAdapter().getCount() == 1, 10000);
		assertEquals("2年科举殿试三甲\n状元：诸葛亮（蜀）  榜眼：司马懿（魏）  探花：周瑜（吴）", list.getAdapter().getItem(0));
	}
}
