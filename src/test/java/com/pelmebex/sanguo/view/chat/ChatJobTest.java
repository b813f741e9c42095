package com.pelmebex.sanguo.view.chat;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChatJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void aSentLineComesBackOnTheBoard() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.chat_iv_pack);
		h.type(R.id.chat_etInput, "今晚同攻洛阳");
		h.click(R.id.chat_input_submit);
		// 300 goes out; the server's 10300 puts the line with its sender on the full board.
		final View board = h.activity.findViewById(R.id.chat_full_list);
		h.until("the line on the board", () -> GameHarness.dump(board, "").contains("今晚同攻洛阳"), 10000);
		assertTrue(GameHarness.dump(board, "").contains("赵云龙"));
	}
}
