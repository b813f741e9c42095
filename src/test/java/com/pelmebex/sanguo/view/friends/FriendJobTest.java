/*
 * Opens the friend view from the chat board's friend button and checks the served friend list, the
 * add-friend panel, a friend's info button and the black list's paging. The add panel's title is
 * checked with LegionJobTest.assertWhole and its typed name with EmailJobTest.assertReadable,
 * helpers shared from other tests. The second test starts with seven blocked names, so adding one
 * more fills exactly one page of eight.
 */
package com.pelmebex.sanguo.view.friends;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.email.EmailJobTest;
import com.pelmebex.sanguo.view.friends.addFriendPanel.AddFriendView;
import com.pelmebex.sanguo.view.friends.blackFriendPanel.BlackFriendView;
import com.pelmebex.sanguo.view.legionWar.LegionJobTest;
import com.pelmebex.sanguo.view.playerInfo.playerTips.PlayerTipsView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FriendJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void friendButtonListsTheServedFriends() throws Exception {
		GameHarness h = new GameHarness();
		// The chat board's friend button shows from level 41 (the role is 85); it sends 6300.
		h.enterCity("LEVEL", "85");
		h.openChat();
		h.click(R.id.char_friend_entrance);
		FriendView view = h.waitFor(FriendView.class, 10000);
		// findViewById returns null until a friend row exists, so that null test serves as the
		// wait.
		h.until("the friend row", () -> view.findViewById(R.id.good_friend_name) != null, 10000);
		assertEquals("关羽", ((TextView) view.findViewById(R.id.good_friend_name)).getText().toString());
		h.screenshot("friends");
		// 添加好友 (-6300): the name typed reads on its field
		h.click(R.id.add_good_friend);
		AddFriendView add = h.waitFor(AddFriendView.class, 10000);
		// the panel's prompt asks for the friend's name
		assertEquals("请输入您要添加的好友名字", ((TextView) add.findViewById(R.id.enter_friend_name_title)).getText().toString());
		// assertWhole from the legion tests is applied to the title once its text has matched.
		LegionJobTest.assertWhole(add.findViewById(R.id.enter_friend_name_title));
		h.type(R.id.enter_friend_name, "孙文台");
		h.screenshot("friend-add");
		// The field is looked up in the activity after the screenshot and must pass the brightness
		// contrast rule of assertReadable.
		EmailJobTest.assertReadable((TextView) h.activity.findViewById(R.id.enter_friend_name));
		// Closing the add panel returns to the friend list, whose rows are read next.
		h.click(add.findViewById(R.id.good_friends_close));
		// the second row's friend (six a page, two a row): his info button asks for his tips (407)
		ViewGroup rows = (ViewGroup) view.findViewById(R.id.good_friend_detail);
		// At least two children must be present before the one at index 1 is read.
		h.until("the second row", () -> rows.getChildCount() >= 2, 10000);
		assertEquals("赵云", ((TextView) rows.getChildAt(1).findViewById(R.id.good_friend_name)).getText().toString());
		// Only the effect of the info button, the tips view opening, is checked.
		h.click(rows.getChildAt(1).findViewById(R.id.good_friend_info));
		h.waitFor(PlayerTipsView.class, 10000);
	}

	/** The 黑名单 tab's 添加 blocks an eighth player: the list shows its first page of eight, the new one last. */
	@Test
	public void blockingTheEighthPlayerShowsTheFullPage() throws Exception {
		GameHarness h = new GameHarness();
		// BLOCKED carries seven quoted names, each followed by a comma; the eighth is the name
		// typed below.
		h.enterCity("LEVEL", "85", "BLOCKED", "\"甲\",\"乙\",\"丙\",\"丁\",\"戊\",\"己\",\"庚\",");
		h.openChat();
		h.click(R.id.char_friend_entrance);
		h.waitFor(FriendView.class, 10000);
		// Card 2 of the friend cards is the 黑名单 tab.
		h.click(h.waitFor(PageCard.class, 10000).getCard(2));
		BlackFriendView black = h.waitFor(BlackFriendView.class, 10000);
		h.click(R.id.add_good_friend_black);
		h.waitFor(AddFriendView.class, 10000);
		h.type(R.id.enter_friend_name, "孙文台");
		h.click(R.id.ok_to_add);
		// Names are tagged by their place on the page from 0, so a view tagged 7 means the eighth
		// name is listed.
		h.until("the eighth name", () -> black.findViewById(R.id.good_friend_black_detail).findViewWithTag(7) != null, 10000);
		// Eight names fit on one page, so the current page still reads 1.
		assertEquals("1", ((TextView) black.findViewById(R.id.curr_page_black)).getText().toString());
		assertEquals("孙文台", ((TextView) black.findViewById(R.id.good_friend_black_detail).findViewWithTag(7)).getText().toString());
	}
}
