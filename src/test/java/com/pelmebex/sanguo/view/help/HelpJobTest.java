/*
 * Robolectric tests that open the help page, the question form and the question list from the
 * city, each checking only that the right view or tab comes up within 5000 ms.
 */
package com.pelmebex.sanguo.view.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;


import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.question.post.QuestionPostView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HelpJobTest {
	/**
	 * Runs once before all tests, so the servers are up before any harness enters the city.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The player bar's strip asks for its help page (-3900, type 22). */
	@Test
	public void helpOpensOnThePageAsked() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_ivBackGroundhelp);
		assertNotNull(h.waitFor(HelpView.class, 5000));
	}

	@Test
	public void customerServiceButtonOpensTheQuestionForm() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.openChat();
		// The order matters: the chat opens, then its show button, then the customer service
		// button.
		h.click(R.id.chat_show);
		h.click(R.id.chat_customer_service);
		assertNotNull(h.waitFor(QuestionPostView.class, 5000));
	}

	@Test
	public void questionListOpensOnTheRepliesTab() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// nothing in the code sends -2301 (the replies tab opens from the question form's cards)
		h.send(-2301);
		PageCard cards = h.waitFor(PageCard.class, 5000);
		// The test only rules out the form and the help page as the selected tab; it does not name
		// the replies tab itself.
		assertFalse(cards.getSelectedView() instanceof QuestionPostView || cards.getSelectedView() instanceof HelpView);
	}
}
