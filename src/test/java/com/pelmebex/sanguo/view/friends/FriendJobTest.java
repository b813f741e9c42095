package com.pelmebex.sanguo.view.friends;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FriendJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void friendButtonListsTheServedFriends() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.chat_iv_pack);
		// The chat board's friend button (shown from level 41; the new role is level 1) sends 6300.
		h.activity.findViewById(R.id.char_friend_entrance).performClick();
		FriendView view = h.waitFor(FriendView.class, 10000);
		h.until("the friend row", () -> view.findViewById(R.id.good_friend_name) != null, 10000);
		assertEquals("关羽", ((TextView) view.findViewById(R.id.good_friend_name)).getText().toString());
	}
}
