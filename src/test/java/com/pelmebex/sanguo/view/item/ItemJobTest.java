package com.pelmebex.sanguo.view.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.item.appoint.AppointView;
import com.pelmebex.sanguo.view.item.better.BetterView;
import com.pelmebex.sanguo.view.item.shop.ShopView;
import com.pelmebex.sanguo.view.item.warehouse.WareHouseView;

import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ItemJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void marketOpensTheWarehouse() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessageInt(-301, R.layout.warehouse));
		assertNotNull(h.waitFor(WareHouseView.class, 10000));
	}

	/**
	 * The enhance card of a level-85 role on its 环首刀 of level 85: the next level's price
	 * (equipment_upgrade_price_base_prame.json) and the success rate it asks for (511).
	 */
	@Test
	public void marketOpensTheEnhanceCard() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85");
		h.send(MessageFactory.creatMessage(10500, new JSONArray("[{\"el\":[{\"id\":7,\"rid\":1,\"lv\":85,\"rf\":[]}]}]")));
		h.send(MessageFactory.creatMessageInt(-301, R.layout.better));
		final BetterView v = h.waitFor(BetterView.class, 10000);
		assertEquals("43344银币", ((TextView) v.findViewById(R.id.warehouse_tv_upgradecaption)).getText().toString());
		// the success rate the card asks for (511)
		h.until("the rate of 511", () -> ((TextView) v.findViewById(R.id.better_magic_text)).getText().toString().startsWith("成功率80%"), 10000);
	}

	@Test
	public void shopCardListsTheShopEntries() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.settle(3000);
		// the shop card is added from level 51: the server's player info update (10400) brings it
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"lv\":51}]")));
		h.settle(500);
		h.send(MessageFactory.creatMessageInt(-301, R.layout.item_shop));
		ShopView shop = h.waitFor(ShopView.class, 10000);
		assertNotNull(shop);
		final ListView list = (ListView) shop.findViewById(R.id.shop_list);
		// 509 brings three entries (sh.nl), after the limited package row of level 20+
		h.until("shop list filled", () -> list.getAdapter().getCount() == 4, 10000);
		assertEquals("商品1  可购买3件", list.getAdapter().getItem(1));
	}

	@Test
	public void appointCardShowsTheBestMerchant() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.settle(3000);
		// the delegate card is added from level 31 (the server's player info update 10400)
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"lv\":31}]")));
		h.settle(500);
		h.send(MessageFactory.creatMessageInt(-301, R.layout.item_appoint));
		h.waitFor(AppointView.class, 10000);
		// 507's merchant list (de.mil [0,1,10]) puts the second horse merchant (mc_1) forward,
		// free as no horse was delegated today (ddhn 0)
		final TextView name = (TextView) h.shown(R.id.appoint_tv_merchantname);
		h.until("10509", () -> "豪商".equals(name.getText().toString()), 10000);
		assertEquals("每日首次免费", ((TextView) h.shown(R.id.appoint_tv_merchantcost)).getText().toString());
	}
}
