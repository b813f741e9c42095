package com.pelmebex.sanguo.view.VIP;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.VIP.Recharge.RechargeView;
import com.pelmebex.sanguo.view.VIP.firstCharge.FirstChargeView;
import com.pelmebex.sanguo.view.VIP.giftBag.VipGiftBagView;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.playerInfo.VipCustomerService.VipCustomerServiceView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class VipJobTest {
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
		final ViewGroup channels = (ViewGroup) ((ViewGroup) ((ViewGroup) v.getChildAt(v.getChildCount() - 1)).getChildAt(2)).getChildAt(0);
		h.until("the served channels", () -> channels.getChildCount() == 4, 10000);
		((TextView) ((ViewGroup) v.getChildAt(v.getChildCount() - 1)).getChildAt(1)).setText("6");
		// Alipay: the secure-pay service is not on the device, so the install prompt and a cancel.
		pay(h, channels, "支付宝", "支付宝控件安装后请重新充值");
		pay(h, channels, "移动话费", "支付失败：订购失败");
		pay(h, channels, "PayPal", "支付失败");
		// The union channel's signed-order answer (-3503, 2001) goes on to the secure-pay service.
		PackageInfo alipay = new PackageInfo();
		alipay.packageName = "com.alipay.android.app";
		shadowOf(h.activity.getPackageManager()).installPackage(alipay);
		h.send(MessageFactory.creatMessage(-3503, 2001, "partner=\"p\"&total_fee=\"6\"&sign=\"s\"&sign_type=\"RSA\""));
		h.until("the unpaid answer", () -> toast().contains("未付款"), 10000);
	}

	private static void pay(GameHarness h, ViewGroup channels, String name, final String answer) throws Exception {
		for (int i = 0; i < channels.getChildCount(); i++) {
			Button b = (Button) channels.getChildAt(i);
			if (b.getText().toString().startsWith(name)) {
				b.performClick();
			}
		}
		h.until(answer, () -> toast().contains(answer), 10000);
	}

	private static String toast() {
		TextView tv = ReflectionHelpers.getStaticField(ToastMgr.class, "_tv");
		return tv == null ? "" : tv.getText().toString();
	}

	@Test
	public void vipGiftBagShowsTheBoxes() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-2202);
		VipGiftBagView v = h.waitFor(VipGiftBagView.class, 10000);
		h.settle(2000);
		System.out.println(GameHarness.dump(v, ""));
	}

	@Test
	public void firstChargeButtonOpensFirstCharge() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_firstCharge);
		FirstChargeView v = h.waitFor(FirstChargeView.class, 10000);
		h.settle(2000);
		System.out.println(GameHarness.dump(v, ""));
	}

	@Test
	public void superVipOpensCustomerService() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-2207);
		VipCustomerServiceView v = h.waitFor(VipCustomerServiceView.class, 10000);
		System.out.println(GameHarness.dump(v, ""));
	}
}
