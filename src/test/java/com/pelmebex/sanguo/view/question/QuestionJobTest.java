/*
 * Opens the chat, then its customer service entry, and picks the 客服回复 card by its layout id. It
 * checks that the reply list holds exactly one answered question with the expected reply text.
 */
package com.pelmebex.sanguo.view.question;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.question.list.QuestionListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class QuestionJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The chat's 客服 opens the help cards; their 客服回复 tab lists custom/question/list/1: one answered question. */
	@Test
	public void repliesListTheAnsweredQuestions() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.openChat();
		h.click(R.id.chat_show);
		h.click(R.id.chat_customer_service);
		// getCard takes a layout id here, while AccountJobTest passes a card number.
		h.click(h.waitFor(PageCard.class, 10000).getCard(R.layout.question_list));
		QuestionListView replies = h.waitFor(QuestionListView.class, 10000);
		ListView list = (ListView) replies.findViewById(R.id.curstomer_lvQuestionList);
		// The adapter count and a laid-out row are both awaited, because the reply TextView is
		// read from the first child.
		h.until("list shown", () -> list.getCount() == 1 && list.getChildCount() > 0, 10000);
		TextView reply = (TextView) list.getChildAt(0).findViewById(R.id.curstomer_tvReply);
		assertEquals("您好，战斗力在重新布阵后刷新，请在阵法中重新上阵该武将。", reply.getText().toString());
	}
}
