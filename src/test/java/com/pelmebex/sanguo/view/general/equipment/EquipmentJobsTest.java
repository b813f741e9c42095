package com.pelmebex.sanguo.view.general.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.crashBox.CrashBoxShowRewardView;
import com.pelmebex.sanguo.view.crashBox.CrashBoxView;
import com.pelmebex.sanguo.view.general.eqExchange.EqExchangeView;
import com.pelmebex.sanguo.view.general.equipment.better.EquipmentBetterView;
import com.pelmebex.sanguo.view.general.equipment.equipmentips.EquipmentTipsView;
import com.pelmebex.sanguo.view.general.equipment.refine.RefineView;
import com.pelmebex.sanguo.view.general.equipment.warDefendBetter.WarDefendBetterView;
import com.pelmebex.sanguo.view.materialCollection.MaterialCollectionView;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class EquipmentJobsTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The corner's 武将 button, then the equipment tab. */
	private static void equipmentTab(GameHarness h) throws Exception {
		h.click(R.id.br_ivarmys);
		PageCard card = h.waitFor(PageCard.class, 10000);
		h.until("the tabs laid out", () -> card.getCard(R.layout.general_equipment).getWidth() > 0, 10000);
		h.click(card.getCard(R.layout.general_equipment));
		h.waitFor(EquipmentView.class, 10000);
	}

	/**
	 * An equipment in a reward list opens its tips (-309): the player bar's crash box (from level
	 * 31), its 查看大奖 and the 环首刀 (rid 1) among the big rewards of 8103.
	 */
	@Test
	public void rewardEquipmentShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "31", "BIG_REWARDS", "[2,1]");
		h.click(R.id.playerinfo_crash_box_layout);
		h.waitFor(CrashBoxView.class, 10000);
		h.click(R.id.crash_box_show_reward_btn);
		GridView big = (GridView) h.waitFor(CrashBoxShowRewardView.class, 10000).findViewById(R.id.crash_box_show_reward_gridview);
		h.until("the big rewards of 8103", () -> big.getChildCount() == 1, 10000);
		h.click(((ViewGroup) big.getChildAt(0)).getChildAt(0));
		assertNotNull(h.waitFor(EquipmentTipsView.class, 10000));
		h.settle(1000);
	}

	/**
	 * -311 lists the war-defence pieces (types above 5): a red 聚马栏 (rid 14) that advances to the
	 * purple one. The equipment tab shows its war-defence list button above level 100; the list's
	 * 进阶 button opens them once a war-defence piece (types 6-8) is owned.
	 */
	@Test
	public void warDefendPrepShowsItsItems() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "101");
		h.settle(3000);
		h.send(MessageFactory.creatMessage(10500, new JSONArray("[{\"el\":[{\"id\":9,\"rid\":14,\"lv\":5,\"rf\":[],\"egn\":\"赵云\"}]}]")));
		equipmentTab(h);
		h.until("laid out", () -> h.activity.findViewById(R.id.equipment_warDefendEqBtn).getWidth() > 0, 10000);
		h.click(R.id.equipment_warDefendEqBtn);
		h.click(R.id.equipment_betterWarDefendEqBtn);
		WarDefendBetterView v = h.waitFor(WarDefendBetterView.class, 10000);
		h.settle(2000);
		String shown = GameHarness.dump(v, "");
		assertTrue(shown, shown.contains("赤·聚马栏") && shown.contains("紫·聚马栏"));
		assertWhole((TextView) v.findViewWithTag(9), "赤·聚马栏\n(赵云)");
	}

	/**
	 * -320 lists the equipment of colour 4 and up: a red 古锭刀 (rid 8) that advances to the purple
	 * 倚天剑 for 5 兽羽 (common/equipment/eq_8.json), of the 12 the stand-in holds (6500). The city's
	 * material collection offers it by its 装备 button; its 进阶, confirmed, advances it (521).
	 */
	@Test
	public void betterEquipmentAdvancesWithTheMaterialsHeld() throws Exception {
		GameHarness h = new GameHarness();
		// the city's 福地洞天 entrance (material collection) shows from level 120
		h.enterCity("LEVEL", "120", "KINGDOM", "1", "CITY", "207", "EQUIPMENT", "{\"id\":7,\"rid\":8,\"lv\":5,\"rf\":[],\"egn\":\"赵云\"}");
		CityTaps.drag(h, -300, -200); // the entrance, at the map's lower right, into view
		h.click(CityTaps.entry(h, "福地洞天"));
		h.waitFor(MaterialCollectionView.class, 10000);
		h.until("laid out", () -> h.activity.findViewById(R.id.material_collection_equipment).getWidth() > 0, 10000);
		h.click(R.id.material_collection_equipment);
		EquipmentBetterView v = h.waitFor(EquipmentBetterView.class, 10000);
		h.settle(2000);
		String shown = GameHarness.dump(v, "");
		assertTrue(shown, shown.contains("古锭刀") && shown.contains("倚天剑"));
		assertWhole((TextView) v.findViewWithTag(7), "古锭刀\n(赵云)");
		// no refine yet: no gold to pay, so the first cost row is the material's
		assertEquals("兽羽:5/12", ((TextView) h.shown(R.id.generalEquipmentBetter_upgradeSpend1)).getText().toString());
		h.screenshot("equipment-better");
		h.click(R.id.generalEquipmentBetter_upgrade);
		h.until("the advance asked", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
		h.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_confirm));
		h.until("10523", () -> "进阶成功！".equals(GameHarness.toast()), 10000);
	}

	/**
	 * Another player's equipment shown in the chat (the line the server spreads, 10300 of type 33:
	 * channel 3) links it: the chat's open button, then the equipment's name opens its tips (-304).
	 */
	@Test
	public void chatEquipmentShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(10300, new JSONArray().put(33).put("曹孟德").put("").put("{\"id\":7,\"rid\":1,\"lv\":5,\"ls\":1}")));
		h.tapChatLink("环首刀");
		h.waitFor(EquipmentTipsView.class, 10000);
		assertEquals("环首刀", ((TextView) h.shown(R.id.eqName)).getText().toString());
		assertEquals("1级可装备", ((TextView) h.shown(R.id.eqWearingRequire)).getText().toString());
	}

	@Test
	public void oneKeyExchangeSwapsTheEquipmentOfTwoGenerals() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.settle(3000);
		// the one-click exchange button shows from level 61 (the server's player info update 10400);
		// 张宝 serves too by then (the server's general model update 10800)
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"lv\":61}]")));
		String general = "{\"rid\":%d,\"glv\":%d,\"slv\":1,\"scn\":380,\"ufi\":-1,\"ee\":[-1,-1,-1,-1,-1],\"aa\":[0,0,0,0,0,0],\"ba\":[0,0,0]}";
		h.send(MessageFactory.creatMessage(10800, new JSONArray(
				"[{\"agl\":[" + String.format(general, 399, 1) + "," + String.format(general, 100, 30) + "],\"rgl\":[399,100]}]")));
		equipmentTab(h);
		h.until("laid out", () -> h.activity.findViewById(R.id.general_equipment_onekey).getHeight() > 0, 10000);
		h.click(R.id.general_equipment_onekey);
		EqExchangeView v = h.waitFor(EqExchangeView.class, 10000);
		View left = v.findViewById(R.id.eq_exchange_left_area);
		assertEquals("赵云", ((TextView) left.findViewWithTag("name")).getText().toString());
		assertEquals("1级", ((TextView) left.findViewWithTag("level")).getText().toString());
		// 张宝 picked from the right dropdown (a window of its own), then the exchange (831, answered by 10837)
		h.click(R.id.eq_ivdrop_right);
		ShadowWindowManagerImpl windows = Shadow.extract(h.activity.getWindowManager());
		ListView list = windows.getViews().stream().map(w -> GameHarness.find(w, ListView.class)).filter(l -> l != null).findFirst().get();
		h.until("the dropdown laid out", () -> list.getChildCount() == 2, 10000);
		h.click(list.getChildAt(1));
		h.until("张宝 picked", () -> "张宝LV30".equals(((TextView) h.shown(R.id.eq_selectedRightGen)).getText().toString()), 10000);
		h.click(R.id.equipment_exchange);
		// the reply's toast shows in a window of its own
		h.until("10837", () -> windows.getViews().stream().anyMatch(w -> GameHarness.dump(w, "").contains("赵云与张宝的装备和徽章已互换")), 10000);
	}

	@Test
	public void refineTabShowsTheFirstEquipment() throws Exception {
		GameHarness h = refineTab("[]");
		assertEquals("环首刀", ((TextView) h.shown(R.id.refineEquipment_tvEquipmentName)).getText().toString());
		assertEquals("1级可装备", ((TextView) h.shown(R.id.refineEquipment_tvConditionValue)).getText().toString());
	}

	/**
	 * The server's updates of one piece's batch refine result (10528, keyed by its eid) replace it,
	 * so its removal (10529) leaves no result shown on the refine tab.
	 */
	@Test
	public void batchRefineResultGoesOnceRemoved() throws Exception {
		GameHarness h = refineTab("[[1,10,-1,0]]");
		// the batch refine info (522, answered by 10524) first
		h.waitForNoRequest();
		h.send(MessageFactory.creatMessage(10528, new JSONArray("[0,{\"eid\":7,\"a\":[[1,12]]}]")));
		h.send(MessageFactory.creatMessage(10528, new JSONArray("[0,{\"eid\":7,\"a\":[[1,14]]}]")));
		h.until("the result shown", () -> h.shown(R.id.refine_batch_result_layout) != null, 10000);
		h.send(MessageFactory.creatMessage(10529, new JSONArray("[0,7]")));
		h.until("the result gone", () -> h.shown(R.id.refine_batch_result_layout) == null, 10000);
	}

	/** The refine tab over one owned piece (id 7) with these refines. */
	private static GameHarness refineTab(String refines) throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.settle(3000);
		// the refine card comes at game step 4000; the tab shows only while equipment is owned,
		// which the server's equipment model update (10500) brings
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"gs\":4000}]")));
		h.send(MessageFactory.creatMessage(10500, new JSONArray("[{\"el\":[{\"id\":7,\"rid\":1,\"lv\":4,\"rf\":" + refines + "}]}]")));
		h.settle(500);
		// the corner's 强化 button, then the refine tab
		h.click(R.id.br_ivstrong);
		PageCard card = h.waitFor(PageCard.class, 10000);
		h.until("the tabs laid out", () -> card.getCard(R.layout.refine).getWidth() > 0, 10000);
		h.click(card.getCard(R.layout.refine));
		h.waitFor(RefineView.class, 10000);
		return h;
	}

	/** A list button names the piece and its wearer on two lines, both inside its 60 px. */
	private static void assertWhole(TextView b, String text) {
		assertEquals(text, b.getText().toString());
		assertTrue("the wearer cut", b.getLayout().getHeight() <= b.getHeight() - b.getExtendedPaddingTop() - b.getExtendedPaddingBottom());
	}
}
