/*
 * Robolectric tests that drive the item screens in a landscape 800x480 mdpi configuration against
 * servers started once for the class. Each test builds its own GameHarness, enters the city,
 * sometimes with role values such as LEVEL, and reaches a screen in one of three ways: the items
 * helper, a building's button, or messages pushed into the client. Each test then waits for the
 * expected texts before asserting. The warehouse and appoint tests share the helper's route of
 * corner button, page card and tab. The enhance and shop tests take their own paths and record
 * screenshots of what they check.
 */
package com.pelmebex.sanguo.view.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		// Every test's harness talks to these servers, so they must be running before any test
		// enters the city.
		GameHarness.startServers();
	}

	/** The items' window as the corner's 强化 button opens it, then the tab of that layout. */
	private static void items(GameHarness h, int tab) throws Exception {
		h.click(R.id.br_ivstrong);
		// The page card is the container that holds the tabs; the wait fails the test if it does
		// not appear.
		PageCard card = h.waitFor(PageCard.class, 10000);
		// The tab is clicked only once its width is positive, that is, after layout has given it a
		// size and a place to tap.
		h.until("the tabs laid out", () -> card.getCard(tab).getWidth() > 0, 10000);
		// getCard is keyed by a layout resource id, as callers pass R.layout.warehouse or
		// R.layout.item_appoint.
		h.click(card.getCard(tab));
	}

	@Test
	public void marketOpensTheWarehouse() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		items(h, R.layout.warehouse);
		// Only the warehouse view's appearance is checked, not its contents.
		assertNotNull(h.waitFor(WareHouseView.class, 10000));
	}

	/**
	 * The enhance card of a level-85 role on its 环首刀 of level 85, worn by 赵云: the next level's price
	 * (equipment_upgrade_price_base_prame.json) and the success rate it asks for (511).
	 */
	@Test
	public void marketOpensTheEnhanceCard() throws Exception {
		GameHarness h = new GameHarness();
		// A role level of 85 matches the lv 85 of the equipment pushed next.
		h.enterCity("LEVEL", "85");
		// The 10500 payload holds one equipment entry. Its id 7 becomes the id of its list button,
		// which is why findViewById(7) finds it below; egn supplies the wearer's name.
		h.send(MessageFactory.creatMessage(10500, new JSONArray("[{\"el\":[{\"id\":7,\"rid\":1,\"lv\":85,\"rf\":[],\"egn\":\"赵云\"}]}]")));
		// Only the corner button is clicked, with no tab, so the enhance view is the one this
		// button shows first.
		h.click(R.id.br_ivstrong);
		final BetterView v = h.waitFor(BetterView.class, 10000);
		// the list's button names it and its wearer on two lines, both inside its 60 px
		TextView worn = (TextView) v.findViewById(7);
		// The newline puts the wearer in parentheses on a second line.
		assertEquals("环首刀\n(赵云)", worn.getText().toString());
		// The text layout's height must fit inside the view's height minus its extended top and
		// bottom padding; a second line pushed past that inner area fails.
		assertTrue("the wearer cut", worn.getLayout().getHeight() <= worn.getHeight() - worn.getExtendedPaddingTop() - worn.getExtendedPaddingBottom());
		// The price is read without a wait, so it must already be set when the view appears.
		assertEquals("43344银币", ((TextView) v.findViewById(R.id.warehouse_tv_upgradecaption)).getText().toString());
		// the success rate the card asks for (511)
		h.until("the rate of 511", () -> ((TextView) v.findViewById(R.id.better_magic_text)).getText().toString().startsWith("成功率80%"), 10000);
	}

	/**
	 * The market's 商店 button (from level 51) lists each good of common/shop/itemlist.json by name and
	 * price with the counts of 509, after the limited package of level 20+; the picked good is bought
	 * (510 [its index] -> 10512: "获得<name>").
	 */
	@Test
	public void shopBuysANamedGood() throws Exception {
		GameHarness h = new GameHarness();
		// Level 51 is the level from which the shop button is available.
		h.enterCity("LEVEL", "51");
		CityTaps.drag(h, 240, 0); // the market, at the map's left edge, into view
		// Building 6 is opened and its fourth button (index 3) is pressed.
		CityTaps.press(CityTaps.openBuilding(h, 6), 3);
		ShopView shop = h.waitFor(ShopView.class, 10000);
		final ListView list = (ListView) shop.findViewById(R.id.shop_list);
		// Four rows are expected; row 0 holds the limited package, so row 1 is the first ordinary
		// good.
		h.until("shop list filled", () -> list.getChildCount() == 4, 10000);
		// Row text is the name, the price and the count still allowed, separated by two spaces.
		assertEquals("皮甲  20金币  可购买3件", list.getAdapter().getItem(1));
		h.click(list.getChildAt(1));
		// The purchase sends the checked index, so the row must register as checked before buy is
		// pressed.
		h.until("the picked good", () -> list.getCheckedItemPosition() == 1, 10000);
		h.click(R.id.shop_btn_buy);
		final TextView gold = (TextView) shop.findViewById(R.id.shop_tv_gold);
		// Both the toast and the gold label must change, because the reply updates both. The label
		// reads 80金币 once the 20-gold good is paid.
		h.until("the good bought", () -> GameHarness.toast().equals("获得皮甲") && gold.getText().toString().equals("80金币"), 10000);
		// The allowed count drops from 3 to 2 after one purchase.
		assertEquals("皮甲  20金币  可购买2件", list.getAdapter().getItem(1));
		h.screenshot("item-shop");
	}

	@Test
	public void appointCardShowsTheBestMerchant() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// The city is given time to settle before the level update is pushed.
		h.settle(3000);
		// the delegate card is added from level 31 (the server's player info update 10400)
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"lv\":31}]")));
		// from level 30 the corner's area button asks once for the king's stage (2900), which
		// would take the place of a later tap's request
		h.until("the king's stage asked", () -> ReflectionHelpers.getField(GameModel.getInstance().getModelDataRoot(), "kingStageModelData") != null, 10000);
		// The appoint tab is opened only after the 2900 reply has filled the model, so the tab's
		// own request is not displaced.
		items(h, R.layout.item_appoint);
		h.waitFor(AppointView.class, 10000);
		// 507's merchant list (de.mil [0,1,10]) puts the second horse merchant (mc_1) forward,
		// free as no horse was delegated today (ddhn 0)
		final TextView name = (TextView) h.shown(R.id.appoint_tv_merchantname);
		// The merchant name arrives with a reply, so it is polled rather than asserted directly.
		h.until("10509", () -> "豪商".equals(name.getText().toString()), 10000);
		assertEquals("每日首次免费", ((TextView) h.shown(R.id.appoint_tv_merchantcost)).getText().toString());
		// the merchant brings 黄巾护符 (508: piece 101), shown beside the merchants with its price;
		// 卖出 sells it (503) and the role's silver grows
		h.click(R.id.appoint_btn_appoint);
		// The piece's name view exists only after the appoint reply, so its presence is what the
		// test waits on.
		h.until("the piece of 10510", () -> h.shown(R.id.appoint_tv_name) != null, 10000);
		assertEquals("黄巾护符", ((TextView) h.shown(R.id.appoint_tv_name)).getText().toString());
		// The sell price is shown as a bare number, with no currency suffix.
		assertEquals("800", ((TextView) h.shown(R.id.appoint_tv_sellprice)).getText().toString());
		h.screenshot("item-appoint");
		h.click(R.id.appoint_btn_sell);
		final TextView silver = (TextView) h.shown(R.id.appoint_tv_mysilver);
		// A sale is complete only when both changes have happened: the equipment layout is gone
		// and the silver label reads 10200.
		h.until("the piece sold", () -> h.shown(R.id.appoint_layout_equipment) == null && "10200".equals(silver.getText().toString()), 10000);
	}
}
