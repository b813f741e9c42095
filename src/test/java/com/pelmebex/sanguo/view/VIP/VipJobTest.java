/*
 * Drives the VIP screens of the running game through GameHarness: recharge channels, the VIP gift
 * bag, the first-charge window, the super VIP window with its customer service page, and the
 * account card. Each test builds a fresh harness and enters the city, often passing key and value
 * pairs to enterCity that set up the role. It then clicks by view id, waits with waitFor or until
 * (10000 ms each), and asserts on texts and layout. The helpers pay, openGiftBag and inRowOf are
 * shared steps, and dialog is public so that other job tests read the message dialog the same way.
 */
package com.pelmebex.sanguo.view.VIP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.VIP.Recharge.RechargeView;
import com.pelmebex.sanguo.view.VIP.firstCharge.FirstChargeView;
import com.pelmebex.sanguo.view.VIP.giftBag.VipGiftBagView;
import com.pelmebex.sanguo.view.VIP.giftBag.toSuperVip.OpenSuperVipView;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.legionWar.LegionJobTest;
import com.pelmebex.sanguo.view.playerInfo.VipCustomerService.VipCustomerServiceView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class VipJobTest {
	/**
	 * Started once before any test of the class, since every test enters the city against them.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The recharge button opens the recharge card; every served channel ends unpaid on screen. */
	@Test
	public void rechargeReachesEachChannelAndShowsUnpaid() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_btn_vipshow);
		RechargeView v = h.waitFor(RechargeView.class, 10000);
		// The path is positional: the card's last child, its child 3, then that child's first
		// child holds the channel buttons, so reordering the card's children breaks this lookup.
		final ViewGroup channels = (ViewGroup) ((ViewGroup) ((ViewGroup) v.getChildAt(v.getChildCount() - 1)).getChildAt(3)).getChildAt(0);
		h.until("the served channels", () -> channels.getChildCount() == 4, 10000);
		((TextView) ((ViewGroup) v.getChildAt(v.getChildCount() - 1)).getChildAt(2)).setText("6");
		// Alipay: the secure-pay service is not on the device, so the install prompt and a cancel.
		pay(h, channels, "支付宝", "支付宝控件安装后请重新充值");
		// Each pay call clicks the channel whose label starts with the given name and waits for
		// that channel's exact toast.
		pay(h, channels, "移动话费", "支付失败：订购失败(103)");
		pay(h, channels, "PayPal", "支付失败");
		// The union channel's signed order (2001) goes on to the secure-pay service, here installed.
		PackageInfo alipay = new PackageInfo();
		alipay.packageName = "com.alipay.android.app";
		shadowOf(h.activity.getPackageManager()).installPackage(alipay);
		// -3503 stands for the union SDK's HTTP answer with that order (a billing callback; nothing in the tree sends it)
		h.send(MessageFactory.creatMessage(-3503, 2001, "partner=\"p\"&total_fee=\"6\"&sign=\"s\"&sign_type=\"RSA\""));
		// toast() gives the last toast's text; the wait ends only on an exact match and fails
		// after 10000 ms.
		h.until("the unpaid answer", () -> GameHarness.toast().equals("未付款：支付服务为替身"), 10000);
	}

	private static void pay(GameHarness h, ViewGroup channels, String name, final String answer) throws Exception {
		// Every button whose text starts with name is clicked, so two channels sharing a prefix
		// would both be clicked; if none matches, nothing is clicked and the wait below times out.
		for (int i = 0; i < channels.getChildCount(); i++) {
			Button b = (Button) channels.getChildAt(i);
			if (b.getText().toString().startsWith(name)) {
				h.click(b);
			}
		}
		h.until(answer, () -> GameHarness.toast().equals(answer), 10000);
	}

	/** The message dialog (MsgDialog's one instance), or null before it first shows. */
	public static MsgDialog dialog() {
		// Reads the private static _instance field by reflection, so it returns whichever dialog
		// was last created, even a dismissed one; callers check isShowing themselves.
		return ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
	}

	/** The recharge button, then the recharge card's VIP礼包 tab (its id is 10). */
	private static void openGiftBag(GameHarness h) throws Exception {
		h.click(R.id.player_btn_vipshow);
		// The tab is looked up by the plain number 10, not by an R.id.
		h.click(h.waitFor(PageCard.class, 10000).findViewById(10));
		// Returns only once the gift bag view exists, so callers can query its views right away.
		h.waitFor(VipGiftBagView.class, 10000);
	}

	@Test
	public void vipGiftBagShowsTheBoxes() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		openGiftBag(h);
		// 13200's flags reached the view: it lays out the VIP0..VIP14 labels.
		h.until("the VIP levels", () -> ((ViewGroup) h.shown(R.id.giftBag_tenVIPLayout)).getChildCount() == 15, 10000);
		h.screenshot("vip-gift-bag");
	}

	/**
	 * 100 gold recharged is VIP1, as the first charge and the recharge notice count (FIRST_GOLD): the
	 * bar stands at VIP1, and the gift bag of a role that took no gift offers VIP1's box, which it takes.
	 */
	@Test
	public void vipOneBeginsAtAHundredGold() throws Exception {
		final GameHarness h = new GameHarness();
		// enterCity takes key and value pairs: RECHARGE_GOLD 100 is the VIP1 threshold named
		// above, and CHARGE_GIFTS carries fourteen flags.
		h.enterCity("RECHARGE_GOLD", "100", "CHARGE_GIFTS", "[true,true,true,true,true,true,true,true,true,true,true,true,true,true]");
		openGiftBag(h);
		final ViewGroup rewards = (ViewGroup) h.shown(R.id.giftBag_rewardLayout);
		// The reward row fills only after the server answers, so this wait comes before any of its
		// children are read.
		h.until("VIP1's box", () -> rewards.getChildCount() > 0, 10000);
		assertEquals(7, ((android.widget.ProgressBar) h.shown(R.id.giftBag_vipBar)).getProgress());
		StringBuilder items = new StringBuilder();
		for (int i = 0; i < rewards.getChildCount(); i++) {
			// Each reward is a group whose second child is its name label; the names are joined
			// with spaces so the contains checks see all of them.
			items.append(((TextView) ((ViewGroup) rewards.getChildAt(i)).getChildAt(1)).getText()).append(' ');
		}
		assertTrue(items.toString(), items.toString().contains("200金币") && items.toString().contains("婵儿"));
		// its nine rewards each at their own width (the name on one line), the last (1级秀女) dragged into view whole
		assertEquals(9, rewards.getChildCount());
		for (int i = 0; i < rewards.getChildCount(); i++) {
			TextView name = (TextView) ((ViewGroup) rewards.getChildAt(i)).getChildAt(1);
			// A name fits when it stays on one line and its measured text width is no wider than
			// the label.
			assertTrue(name.getText() + " squeezed", name.getLineCount() == 1 && name.getPaint().measureText(name.getText().toString()) <= name.getWidth());
		}
		View last = rewards.getChildAt(8);
		assertEquals("1级秀女", ((TextView) ((ViewGroup) last).getChildAt(1)).getText().toString());
		// Drags the row's grandparent 800 px to the left so the last reward comes into view before
		// assertWhole checks it.
		CityTaps.drag(h, (View) rewards.getParent().getParent(), -800, 0);
		LegionJobTest.assertWhole(last);
		h.screenshot("vip-gift-bag-rewards");
		h.click(R.id.giftBag_getGiftbag_btn);
		h.until("the gift taken (13201)", () -> dialog() != null && dialog().isShowing(), 10000);
	}

	/** 查看特权 opens the recharge card, which tells a VIP0 role of 10 gold the gold still wanted for VIP1. */
	@Test
	public void seePrivilegeTellsTheNextLevel() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("RECHARGE_GOLD", "10");
		openGiftBag(h);
		h.click(R.id.giftBag_seePrivilege_btn);
		RechargeView v = h.waitFor(RechargeView.class, 10000);
		// The card's last child is the panel, and the panel's child 1 is the level text.
		TextView next = (TextView) ((ViewGroup) v.getChildAt(v.getChildCount() - 1)).getChildAt(1);
		// 90 is the 100 needed for VIP1 minus the role's 10 gold; the full-width spaces are part
		// of the expected text.
		assertEquals("当前级别VIP0\u3000\u3000\u3000\u3000充值90金币升级为VIP1\n无特权\n充值100金币成为VIP1，即可享受VIP特权，并领取VIP礼包",
				next.getText().toString());
		LegionJobTest.assertWhole(next);
		h.screenshot("vip-see-privilege");
	}

	@Test
	public void firstChargeButtonOpensFirstCharge() throws Exception {
		final GameHarness h = new GameHarness();
		// the bar shows the first charge's icon from war progress 2004
		h.enterCity("LEVEL", "85", "STEP", "1000", "WAR", "2004", "CITY", "2");
		// shown returns null until the view is on screen, so the wait ends once the icon appears.
		h.until("the first charge's icon", () -> h.shown(R.id.player_firstCharge) != null, 10000);
		h.click(R.id.player_firstCharge);
		h.waitFor(FirstChargeView.class, 10000);
		// initUI runs on 13200 and fills the texts.
		h.until("the first-charge texts", () -> ((TextView) h.shown(R.id.tv_content)).getText().toString().startsWith("福利首充"), 10000);
		h.screenshot("first-charge");
		// the rewards' labels of the layout read whole
		int[] labels = { R.id.first_caner, R.id.first_200jinbi, R.id.first_10yinbi };
		String[] texts = { "武将婵儿", "200金币", "10万银币" };
		for (int i = 0; i < labels.length; i++) {
			TextView label = (TextView) h.shown(labels[i]);
			assertEquals(texts[i], label.getText().toString());
			LegionJobTest.assertWhole(label);
		}
		// each gift's items stand in the row of its own 领取: the 1-gold gift's by first_charge_1_gold, VIP1's by firstGetRewardLayout
		assertEquals("10000银币", ((TextView) h.shown(R.id.first_charge_reward_name1)).getText().toString());
		assertEquals("1军功", ((TextView) h.shown(R.id.first_charge_reward_name2)).getText().toString());
		inRowOf(h, R.id.first_charge_1_gold, R.id.first_reward_rela_1, R.id.first_reward_rela_2);
		inRowOf(h, R.id.firstGetRewardLayout, R.id.first_reward_rela_3, R.id.first_200jinbi, R.id.first_10yinbi);
		// the 武将婵儿 square opens 婵儿's card (charge_gift's VIP1 general)
		h.click(R.id.first_reward_rela_3);
		h.until("婵儿's card", () -> h.shown(R.id.tips_generalName) != null, 10000);
		assertEquals("婵儿 1级", ((TextView) h.shown(R.id.tips_generalName)).getText().toString());
		h.screenshot("first-charge-chaner");
	}

	/** Each item's top on the screen lies within the height of the row that holds the button. */
	private static void inRowOf(GameHarness h, int button, int... items) {
		// The row is the button's grandparent. Only each item's top edge is checked, so an item
		// that overflows the row's bottom still passes.
		View row = (View) h.shown(button).getParent().getParent();
		int[] r = new int[2], at = new int[2];
		row.getLocationOnScreen(r);
		for (int item : items) {
			h.shown(item).getLocationOnScreen(at);
			// The item's screen top y must satisfy rowTop <= y < rowTop + height; for example, a
			// row at 200 with height 80 accepts tops from 200 to 279.
			assertTrue(h.shown(item) + " in the row of its 领取", at[1] >= r[1] && at[1] < r[1] + row.getHeight());
		}
	}

	/**
	 * A VIP6 role (5000 gold recharged) takes the VIP5 gift box (3201): the super VIP window names the
	 * customer service of Customer_Service_Info, and its link opens the VIP customer service page
	 * (-2207) at the served setting's vipUrl.
	 */
	@Test
	public void superVipOpensCustomerService() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("RECHARGE_GOLD", "5000");
		h.click(R.id.player_btn_vipshow);
		h.waitFor(RechargeView.class, 10000);
		// getCard(10) reaches the same VIP gift tab that openGiftBag finds with findViewById(10).
		h.click(h.find(PageCard.class).getCard(10));
		h.waitFor(VipGiftBagView.class, 10000);
		h.click(R.id.giftBag_getGiftbag_btn);
		h.until("the gift taken (13201)", () -> dialog() != null && dialog().isShowing(), 10000);
		h.click(dialog().findViewById(R.id.dialog_btn_confirm));
		h.waitFor(OpenSuperVipView.class, 10000);
		assertEquals("客服QQ：10000", ((TextView) h.shown(R.id.openVipView_QQ)).getText().toString());
		h.screenshot("vip-super-vip");
		h.click(R.id.openVipView_infoLink);
		h.waitFor(VipCustomerServiceView.class, 10000);
		// The page of the player's VIP level under the served setting's vipUrl.
		WebView web = (WebView) h.shown(R.id.vipCustomerService_webview);
		// The pattern accepts any port number and requires the page for level 6.
		assertTrue(shadowOf(web).getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/vip/6\\.html"));
	}

	/** A channel of negative login type has the 账号 card; the season button opens it (-2200, 6). */
	@Test
	public void seasonButtonOpensTheAccountCard() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// Set after entering the city and before the click, so the season button sees the negative
		// login type.
		com.pelmebex.sanguo.Config.instance().Login_Type = -1;
		h.click(R.id.player_iv_season);
		GameOtherUserInfoView v = h.waitFor(GameOtherUserInfoView.class, 10000);
		// The account shown must equal the login the harness used, read from ServerInfo.loginInfo.
		assertEquals(ServerInfo.loginInfo.getAccount(), ((TextView) v.findViewById(R.id.otherUserInfo_tvAccount)).getText().toString());
		// The current password is typed as the old one, so the change can succeed.
		h.type(R.id.otherUserInfo_etOldPassword, ServerInfo.loginInfo.getPassWord());
		h.type(R.id.otherUserInfo_etNewPassword, "newpass8");
		h.click(R.id.otherUserInfo_btnConfirm);
		// 114's text is shown
		h.until("the changed password", () -> GameHarness.toast().equals("密码修改成功"), 10000);
	}
}
