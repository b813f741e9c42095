package com.pelmebex.sanguo.view.playerInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TotalActivityView;
import com.pelmebex.sanguo.view.playerInfo.onlineReward.OnlineRewardDialogView;
import com.pelmebex.sanguo.view.playerInfo.playerTips.PlayerTipsView;
import com.pelmebex.sanguo.view.playerInfo.secondPageView.SecondPageView;
import com.pelmebex.sanguo.view.playerInfo.treasureBowl.TreasureBowlView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayerInfoJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The bar (-50) shows the role of the 202 reply: level 1, 100 gold. */
	/**
	 * The bar of a role of level 110 with a level-13 girl seated: the fighting number of its
	 * formation counts the 神武堂's damage sciences (from 105) and the girl's attributes.
	 */
	@Test
	public void playerBarShowsTheRole() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "110", "GIRL_SEAT", "1001", "GIRL_LEVEL", "13");
		PlayerInfoView bar = h.waitFor(PlayerInfoView.class, 10000);
		assertEquals("110", text(bar, R.id.player_tv_level));
		assertEquals("100", text(bar, R.id.playinfo_text_gold));
		h.until("the fighting number", () -> text(bar, R.id.player_tv_fightingnum).matches("[1-9][0-9]*"), 10000);
	}

	/** A name asked for by 407 (as the chat does) comes back in 10403 and opens the tips. */
	@Test
	public void playerTipsShowTheAskedPlayer() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// as a tap does, it goes once no other reply is awaited
		h.until("407 sent", () -> GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, "关云长"), 10403), 30000);
		PlayerTipsView tips = h.waitFor(PlayerTipsView.class, 10000);
		assertEquals("关云长", text(tips, R.id.tips_playerName));
		assertTrue(text(tips, R.id.tips_playerLevel).endsWith("30"));
	}

	/** The second page (-215, 1 as the activity list sends it) asks 2300 and opens reward 1 of 12300. */
	@Test
	public void secondPageOpensTheOnlineReward() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessageInt(-215, 1));
		SecondPageView page = h.waitFor(SecondPageView.class, 10000);
		OnlineRewardDialogView dialog = h.waitFor(OnlineRewardDialogView.class, 10000);
		assertEquals("在线15分钟可领取奖励", text(dialog, R.id.onlineReward_tvTitle1));
		// 17001: two treasure bowl rewards left
		h.until("treasure bowl icon", () -> page.findViewById(R.id.playerSecondPage_treasureBowlIcon).getVisibility() == View.VISIBLE, 10000);
	}

	/** -3800 opens the online reward the last 12300 named. */
	@Test
	public void onlineRewardShowsTheRewardOfTheLastUpdate() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-215);
		h.waitFor(SecondPageView.class, 10000);
		h.settle(2000);
		h.send(-3800);
		OnlineRewardDialogView dialog = h.waitFor(OnlineRewardDialogView.class, 10000);
		assertEquals("在线15分钟可领取奖励", text(dialog, R.id.onlineReward_tvTitle1));
	}

	/** -1204 asks 7000/7001: 200 gold recharged shows on the bowl. */
	@Test
	public void treasureBowlShowsTheRecharge() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-1204);
		TreasureBowlView bowl = h.waitFor(TreasureBowlView.class, 10000);
		h.until("recharged", () -> text(bowl, R.id.treasureBowl_recharged).startsWith("已充值:200/"), 10000);
	}

	/** -220 lists the events the server pushed at login (10304 with 2300): one of the hub's. */
	@Test
	public void totalActivityListsThePushedEvents() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.settle(2000);
		h.send(MessageFactory.creatMessage(-220, 400, 40));
		TotalActivityView hub = h.waitFor(TotalActivityView.class, 10000);
		assertEquals(1, ((GridView) hub.findViewById(R.id.total_activity_gridview)).getAdapter().getCount());
	}
}
