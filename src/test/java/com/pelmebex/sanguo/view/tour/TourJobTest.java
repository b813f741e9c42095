package com.pelmebex.sanguo.view.tour;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.legionWar.LegionJobTest;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TourJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The bar's 超值活动 (shown from game step 1000, it opens from war progress 1020) lists the tour
	 * while the server names it among the running events (10304's event 12, its discount at 3);
	 * its 游历考古 row (-5400) opens the tour, filled from 14800 and 14801. 魏国 opens the tour's
	 * lottery with the other players' rewards (the file server's tour_history); 开始 draws (4802:
	 * reward 3) and names the reward; so does 戈壁's archaeology.
	 */
	@Test
	public void tourShowsGoodsAndScores() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[12,0,2000000000,0]",
				"TOUR_GOODS", "100", "DIG_GOODS", "50", "TOUR_REWARDS", "[[[3,5000],[4,10],[5,100],[6,5]]]",
				"DIG_REWARDS", "[[[3,2000],[12,50],[13,30],[8,3]]]");
		EventsHub.open(h, "游历考古");
		TourMainView v = h.waitFor(TourMainView.class, 10000);
		h.until("14801", () -> "30/100".equals(((TextView) v.findViewById(R.id.tour_taxRewardMax)).getText().toString()), 10000);
		assertEquals("游历物资：100", ((TextView) v.findViewById(R.id.tour_tourGoods)).getText().toString());
		assertEquals("考古物资：50", ((TextView) v.findViewById(R.id.tour_archaeologyGoods)).getText().toString());
		assertEquals("税收奖励：30/100", labelled(v, R.id.tour_taxRewardMax));
		assertEquals("作坊奖励：20/100", labelled(v, R.id.tour_workshopRewardMax));
		assertEquals("充值奖励：0/500", labelled(v, R.id.tour_rechargeRewardMax));
		h.screenshot("tour");
		h.click(R.id.tour_toWeiGuoBtn);
		final ListView history = (ListView) h.waitFor(TourLotteryView.class, 10000).findViewById(R.id.tour_otherRewardInfoList);
		h.until("the history", () -> history.getChildCount() == 3, 10000);
		// the first of the file is the list's last row
		TextView reward = (TextView) history.getChildAt(2).findViewById(R.id.tour_otherPlayerRewardItemGetReward);
		assertEquals("5000银币", reward.getText().toString());
		LegionJobTest.assertWhole(reward);
		// the box beside 开始 draws ten times (isBatchTour)
		TextView batch = (TextView) ((ViewGroup) h.shown(R.id.tour_lottery_batchTourBox).getParent()).getChildAt(1);
		assertEquals("连续游历10次", batch.getText().toString());
		LegionJobTest.assertWhole(batch);
		h.screenshot("tour-lottery");
		h.click(R.id.tour_lotteryBeginBtn);
		h.until("the tour's reward", () -> message().equals("恭喜您通过游历获得了5军令"), 20000);
		h.click(VipJobTest.dialog().findViewById(R.id.dialog_btn_confirm));
		h.click(R.id.tourLottery_closeImg);
		h.click(R.id.tour_toGebiBtn);
		h.waitFor(TourArchaeologyView.class, 10000);
		h.screenshot("tour-archaeology");
		h.click(R.id.tour_archaeologyBeginBtn);
		h.until("the archaeology's reward", () -> message().equals("恭喜您通过考古获得了3魂石"), 20000);
	}

	/** 14800 gives a discount (85: 8.5) other than the events hub's (none): the tour shows 14800's. */
	@Test
	public void tourShowsTheDiscountOfItsReply() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[12,0,2000000000,0]",
				"TOUR_DISCOUNT", "85");
		EventsHub.open(h, "游历考古");
		TourMainView v = h.waitFor(TourMainView.class, 10000);
		h.until("14801", () -> "30/100".equals(((TextView) v.findViewById(R.id.tour_taxRewardMax)).getText().toString()), 10000);
		TextView discount = (TextView) v.findViewById(R.id.tour_discount);
		assertEquals(View.VISIBLE, discount.getVisibility());
		assertEquals("(8.5折！)", discount.getText().toString());
	}

	/** The text of the message dialog while it shows, or "". */
	private static String message() {
		MsgDialog d = VipJobTest.dialog();
		return d != null && d.isShowing() ? d.getFaceText().getText().toString() : "";
	}

	/** The label left of a value and the value, as they read together; both drawn whole. */
	public static String labelled(View v, int id) {
		TextView value = (TextView) v.findViewById(id);
		ViewGroup row = (ViewGroup) value.getParent();
		TextView label = (TextView) row.getChildAt(row.indexOfChild(value) - 1);
		LegionJobTest.assertWhole(label);
		LegionJobTest.assertWhole(value);
		return label.getText() + "" + value.getText();
	}
}
