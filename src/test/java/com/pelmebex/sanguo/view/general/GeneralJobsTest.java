package com.pelmebex.sanguo.view.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.GeneralRawInfoForShow;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.general.batchSwitchAttr.BatchSwitchAttributeView;
import com.pelmebex.sanguo.view.general.equipment.EquipmentView;
import com.pelmebex.sanguo.view.general.formation.FormationView;
import com.pelmebex.sanguo.view.general.foster.FosterView;
import com.pelmebex.sanguo.view.general.freedom.FreedomPositionView;
import com.pelmebex.sanguo.view.general.generalTips.GeneralCompareTipsView;
import com.pelmebex.sanguo.view.general.generalTips.GeneralTipsView;
import com.pelmebex.sanguo.view.general.inherit.InheritView;
import com.pelmebex.sanguo.view.general.mingge.MingGeView;
import com.pelmebex.sanguo.view.general.mingge.equip.EquipMingGeView;
import com.pelmebex.sanguo.view.general.mingge.tips.MingGeTipsView;
import com.pelmebex.sanguo.view.general.mingge.upgrade.MingGeUpgradeView;
import com.pelmebex.sanguo.view.general.panel.SilverLowPanelView;
import com.pelmebex.sanguo.view.general.recruit.RecruitView;
import com.pelmebex.sanguo.view.general.science.ScienceView;
import com.pelmebex.sanguo.view.general.train.TrainView;
import com.pelmebex.sanguo.view.legionWar.LegionJobTest;


import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The generals' jobs, each opened the way the program opens it, from the main city on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GeneralJobsTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The main city once the start data is in, with the war progress (pi.ws) pushed by the server in 10400. */
	private static GameHarness cityAt(int ws) throws Exception {
		return city("{\"ws\":" + ws + "}");
	}

	/** serverValues as enterCity takes them. */
	private static GameHarness city(String playerInfo, String... serverValues) throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity(serverValues);
		h.settle(3000);
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[" + playerInfo + "]")));
		h.settle(500);
		// the generals' screens read the formations (10801): a player opens them after these came
		h.until("10801", () -> GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList() != null, 10000);
		return h;
	}

	/** The generals' window as the corner's 武将 button opens it, then the tab of that layout. */
	private static void generals(GameHarness h, int tab) throws Exception {
		h.click(R.id.br_ivarmys);
		PageCard card = h.waitFor(PageCard.class, 10000);
		h.until("the tabs laid out", () -> card.getCard(tab).getWidth() > 0, 10000);
		h.click(card.getCard(tab));
	}

	private static String text(GameHarness h, int id) {
		return ((TextView) h.activity.findViewById(id)).getText().toString();
	}

	/** 少年吕布 (400) joins 赵云 (399): the server's general model update (10800), no foster waiting (aa's new values -1). */
	private static void withLongName(GameHarness h) throws Exception {
		String general = "{\"rid\":%d,\"glv\":30,\"slv\":1,\"scn\":380,\"ufi\":-1,\"ee\":[-1,-1,-1,-1,-1],\"aa\":[0,0,0,-1,-1,-1],\"ba\":[0,0,0]}";
		h.send(MessageFactory.creatMessage(10800, new JSONArray(
				"[{\"agl\":[" + String.format(general, 399) + "," + String.format(general, 400) + "],\"rgl\":[399,400]}]")));
		h.settle(300);
	}

	/** The text of a shown view, failing unless it is drawn whole: on one line, in its width, not cut by what holds it. */
	private static String whole(TextView tv) {
		String s = tv.getText().toString();
		LegionJobTest.assertWhole(tv);
		assertEquals(s + " on more lines", 1, tv.getLineCount());
		assertTrue(s + " wider than its view", tv.getPaint().measureText(s) <= tv.getWidth() - tv.getTotalPaddingLeft() - tv.getTotalPaddingRight());
		return s;
	}

	private static String whole(GameHarness h, int id) {
		return whole((TextView) h.activity.findViewById(id));
	}

	@Test
	public void armysButtonOpensTrainingWithTheLegionSciences() throws Exception {
		GameHarness h = cityAt(1013);
		withLongName(h);
		h.click(R.id.br_ivarmys);
		h.waitFor(TrainView.class, 10000);
		h.until("11704", () -> GameModel.getInstance().getModelDataRoot().getLegionScience().getLevels() != null, 10000);
		assertEquals(1, GameModel.getInstance().getModelDataRoot().getLegionScience().getLevels()[0]);
		ViewGroup list = (ViewGroup) h.activity.findViewById(R.id.train_llGeneralArea);
		assertEquals(2, list.getChildCount());
		// the long name reads whole, and its button (not the photo beside it) takes the tap
		h.click(list.findViewWithTag("general_400"));
		assertEquals("少年吕布", whole((TextView) list.findViewWithTag("general_400")));
		assertEquals("少年吕布", text(h, R.id.train_tvGeneralName));
		h.screenshot("general-train");
		h.click(list.findViewWithTag("general_399"));
		assertEquals("赵云", text(h, R.id.train_tvGeneralName));
		// with a general training (816), the view reads the legion sciences' training bonus
		h.click(R.id.train_btnStartTrain);
		h.until("the training of 816", () -> h.shown(R.id.train_rlTrainAfter) != null, 10000);
		assertEquals("正常模式", text(h, R.id.train_tvTrainMode));
	}

	/** 赵云 wears the gold fate of level 150 (10833; ufi 0 in 10800): his attributes add its values. */
	@Test
	public void equipmentTabShowsTheActiveGeneral() throws Exception {
		GameHarness h = cityAt(0);
		h.send(MessageFactory.creatMessage(10833, new JSONArray("[0,{\"fla\":[[150,399],[1,-1],[1,-1],[1,-1],[1,-1]]}]")));
		h.send(MessageFactory.creatMessage(10800, new JSONArray("[{\"agl\":[{\"rid\":399,\"glv\":30,\"slv\":1,\"scn\":380,"
				+ "\"ufi\":0,\"ee\":[-1,-1,-1,-1,-1],\"aa\":[0,0,0,0,0,0],\"ba\":[0,0,0]},{\"rid\":400,\"glv\":30,\"slv\":1,\"scn\":380,"
				+ "\"ufi\":-1,\"ee\":[-1,-1,-1,-1,-1],\"aa\":[0,0,0,0,0,0],\"ba\":[0,0,0]}],\"rgl\":[399,400]}]")));
		generals(h, R.layout.general_equipment);
		h.waitFor(EquipmentView.class, 10000);
		ViewGroup list = (ViewGroup) h.activity.findViewById(R.id.equipment_llGeneralArea);
		assertEquals(2, list.getChildCount());
		assertEquals("少年吕布", whole((TextView) list.findViewWithTag("general_400")));
		assertEquals("赵云", text(h, R.id.equipment_tvGeneralName));
		assertTrue(text(h, R.id.equipment_tvGeneralFightingNum).matches("[1-9][0-9]*"));
		h.screenshot("general-equipment");
	}

	@Test
	public void generalPhotoOpensTheGeneralTips() throws Exception {
		GameHarness h = cityAt(0);
		generals(h, R.layout.general_equipment);
		h.waitFor(EquipmentView.class, 10000);
		h.click(R.id.equipment_ivGeneralPhoto);
		h.waitFor(GeneralTipsView.class, 10000);
		assertTrue(text(h, R.id.tips_generalName).contains("赵云"));
	}

	@Test
	public void switchAttrButtonOpensTheBatchSwitchWindow() throws Exception {
		GameHarness h = city("{\"gs\":4000}");
		generals(h, R.layout.general_equipment);
		h.waitFor(EquipmentView.class, 10000);
		h.click(R.id.general_equipment_switch_attr);
		h.waitFor(BatchSwitchAttributeView.class, 10000);
		assertTrue(text(h, R.id.general_batch_attr_name).contains("赵云"));
	}

	@Test
	public void formationTabShowsTheFormations() throws Exception {
		GameHarness h = cityAt(0);
		withLongName(h);
		generals(h, R.layout.general_formation);
		h.waitFor(FormationView.class, 10000);
		h.until("10801", () -> GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList() != null, 10000);
		assertEquals(399, GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList()[0][4]);
		assertEquals("赵云", text(h, R.id.formation_tvGeneralName));
		// a finger picks 少年吕布 by his head in the list
		h.waitForNoRequest();
		View head = h.activity.findViewById(R.id.formation_llGeneralArea).findViewWithTag("general_400");
		assertTrue("a head a finger can reach: " + head.getWidth() + "x" + head.getHeight(), head.getWidth() >= 48 && head.getHeight() >= 48);
		h.click(head);
		assertEquals("少年吕布", text(h, R.id.formation_tvGeneralName));
		h.screenshot("general-formation");
	}

	/**
	 * The formation tab's 上古遗阵 button shows on the twelfth formation, listed once its science
	 * (35) is learned (the stand-in's SCIENCE_LEVELS in 802).
	 */
	@Test
	public void freedomPositionShowsTheAncientFormation() throws Exception {
		GameHarness h = city("{\"ws\":0}", "SCIENCE_LEVELS", "[0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1]");
		generals(h, R.layout.general_formation);
		FormationView formations = h.waitFor(FormationView.class, 10000);
		h.click(formations.findViewWithTag("formation_11"));
		h.click(R.id.formation_btnFreedomPositionUpgrade);
		h.waitFor(FreedomPositionView.class, 10000);
		h.until("18201", () -> text(h, R.id.freedom_all_leverl).contains("1"), 10000);
		assertEquals("全阵等级：1", text(h, R.id.freedom_all_leverl));
	}

	/** A role of level 85 fosters 赵云 with the stand-in's replies: 培养 (812) offers new values, 维持 (814) keeps his, 替换 (813) takes the new. */
	@Test
	public void fosterTabShowsTheGeneral() throws Exception {
		GameHarness h = city("{\"ws\":5018}", "LEVEL", "85");
		generals(h, R.layout.general_foster);
		h.waitFor(FosterView.class, 10000);
		assertEquals("赵云", text(h, R.id.foster_tvGeneralName));
		// 培养: the new values (the stand-in's 2, 1, 3 over 0) read whole before 维持 or 替换 is picked
		h.click(R.id.foster_btnChangeProperty);
		h.until("the new values", () -> h.shown(R.id.foster_btnReplaceProperty) != null, 10000);
		h.screenshot("general-foster");
		assertEquals("2 ↑", whole(h, R.id.foster_tvGeneralLeadership_new));
		assertEquals("1 ↑", whole(h, R.id.foster_tvGeneralCourage_new));
		assertEquals("3 ↑", whole(h, R.id.foster_tvGeneralIntelligence_new));
		assertEquals("0", whole(h, R.id.foster_tvGeneralLeadership_old));
		// 维持: he keeps his values (his own, foster 0), and 培养 is offered again
		h.click(R.id.foster_btnKeepProperty);
		h.until("培养 again", () -> h.shown(R.id.foster_btnChangeProperty) != null, 10000);
		assertEquals(text(h, R.id.foster_tvGeneralIntelligence1), whole(h, R.id.foster_tvGeneralIntelligence));
		// 培养 and 替换: the new values 2, 1, 3 are added to his own
		h.click(R.id.foster_btnChangeProperty);
		h.click(R.id.foster_btnReplaceProperty);
		h.until("培养 again", () -> h.shown(R.id.foster_btnChangeProperty) != null, 10000);
		assertEquals(Integer.parseInt(text(h, R.id.foster_tvGeneralLeadership1)) + 2 + "", whole(h, R.id.foster_tvGeneralLeadership));
		assertEquals(Integer.parseInt(text(h, R.id.foster_tvGeneralCourage1)) + 1 + "", whole(h, R.id.foster_tvGeneralCourage));
		assertEquals(Integer.parseInt(text(h, R.id.foster_tvGeneralIntelligence1)) + 3 + "", whole(h, R.id.foster_tvGeneralIntelligence));
		// a general with a longer name reads whole in the list (少年吕布 joins)
		withLongName(h);
		assertEquals("少年吕布", whole((TextView) h.activity.findViewById(R.id.foster_llGeneralArea).findViewWithTag("general_400")));
	}

	/** 赵云 (level 30) passes his levels on to 张宝 (level 1): the perfect way keeps more of them than the ordinary one. */
	@Test
	public void fosterInheritButtonOpensInheritance() throws Exception {
		GameHarness h = city("{\"ws\":5018,\"lv\":40}");
		// by level 40 张宝 serves too: the server's general model update (10800) brings him
		String general = "{\"rid\":%d,\"glv\":%d,\"slv\":1,\"scn\":380,\"ufi\":-1,\"ee\":[-1,-1,-1,-1,-1],\"aa\":[0,0,0,0,0,0],\"ba\":[0,0,0]}";
		h.send(MessageFactory.creatMessage(10800, new JSONArray(
				"[{\"agl\":[" + String.format(general, 399, 30) + "," + String.format(general, 100, 1) + "],\"rgl\":[399,100]}]")));
		generals(h, R.layout.general_foster);
		h.waitFor(FosterView.class, 10000);
		h.click(R.id.foster_btnInherit);
		h.waitFor(InheritView.class, 10000);
		assertTrue(text(h, R.id.inherit_selectedLeftGen).contains("赵云"));
		assertEquals("（24）", text(h, R.id.inherit_afterInheritLevle));
		h.click(R.id.inherit_perfectWay);
		assertEquals("（30）", text(h, R.id.inherit_afterInheritLevle));
	}

	/** With 赵云 the role's only general, the inherit screen opens on him and refuses to pass him on to himself. */
	@Test
	public void inheritWithOneGeneralOpensAndRefusesTheSameGeneral() throws Exception {
		GameHarness h = city("{\"ws\":5018,\"lv\":40,\"sl\":100000}");
		generals(h, R.layout.general_foster);
		h.waitFor(FosterView.class, 10000);
		h.click(R.id.foster_btnInherit);
		h.waitFor(InheritView.class, 10000);
		assertTrue(text(h, R.id.inherit_selectedLeftGen).contains("赵云"));
		h.click(R.id.inherit_btnBeginInherit);
		assertEquals("您选择的被传承和传承武将是同一个武将，不能进行传承", GameHarness.toast());
	}

	/** The foster tab's 命格 button (from game step 16000) opens the fates; the upgrade card's 查看 shows a fate's tips (-314). */
	@Test
	public void fosterMingGeButtonOpensTheFatesAndTheirTips() throws Exception {
		GameHarness h = city("{\"ws\":5018,\"gs\":16000}");
		withLongName(h);
		h.send(MessageFactory.creatMessage(10833, new JSONArray("[0,{\"fla\":[[150,399],[1,-1],[1,-1],[1,-1],[1,-1]]}]")));
		generals(h, R.layout.general_foster);
		h.waitFor(FosterView.class, 10000);
		h.click(R.id.foster_btnMingGe);
		h.waitFor(MingGeView.class, 10000);
		h.settle(500);
		ViewGroup list = (ViewGroup) h.activity.findViewById(R.id.mingge_generalList);
		h.click(list.findViewWithTag("general_400"));
		assertEquals("少年吕布", whole((TextView) list.findViewWithTag("general_400")));
		assertTrue(text(h, R.id.mingge_generalName).contains("少年吕布"));
		h.screenshot("general-mingge");
		h.click(list.findViewWithTag("general_399"));
		assertTrue(text(h, R.id.mingge_generalName).contains("赵云"));
		h.click(R.id.mingge_upgrade);
		h.until("the upgrade card", () -> h.shown(R.id.mingge_upgrade_view) != null, 10000);
		h.click(R.id.mingge_upgrade_view);
		h.waitFor(MingGeTipsView.class, 10000);
		assertEquals("150级金命格", text(h, R.id.mingge_tipsName));
		// attribute 6 of common/mingge/effect_sum.json at level 150
		assertEquals("策防+22500", text(h, R.id.mingge_tipsPolicyDefense));
	}

	/** 命格's 装备: the middle 装备 (829) puts the centred fate, 木 at the start, on 赵云: its card names him instead of 无, and his fate page shows it. */
	@Test
	public void mingGeEquipPutsTheFateOnTheGeneral() throws Exception {
		GameHarness h = city("{\"ws\":5018,\"gs\":16000}", "LEVEL", "85");
		generals(h, R.layout.general_foster);
		h.waitFor(FosterView.class, 10000);
		h.click(R.id.foster_btnMingGe);
		h.waitFor(MingGeView.class, 10000);
		h.click(R.id.mingge_equip);
		View equip = h.waitFor(EquipMingGeView.class, 10000);
		Gallery fates = (Gallery) equip.findViewById(R.id.equip_minggeGallery);
		h.until("the fates", () -> fates.getSelectedView() != null && "无".equals(card(fates, R.id.equip_generalName)), 10000);
		h.click(R.id.equip_mingge2);
		h.until("木 on 赵云", () -> "赵云".equals(card(fates, R.id.equip_generalName)), 10000);
		assertEquals("1级木命格", card(fates, R.id.equip_minggeName));
		h.screenshot("general-mingge-equip");
		// closed, the fates' page shows it on him
		while (!(equip instanceof PageCard))
			equip = (View) equip.getParent();
		h.click(equip.findViewById(R.id.pagecard_close_button));
		h.until("his fate", () -> "1级木命格".equals(text(h, R.id.mingge_name)), 10000);
	}

	/** 命格升级's 升级 (828) of 金 at level 1 spends 20 blue and 40 purple souls: the card shows the souls the server then has (16100). */
	@Test
	public void mingGeUpgradeShowsTheSoulsLeft() throws Exception {
		GameHarness h = city("{\"ws\":5018,\"gs\":16000}", "PURPLE_SOULS", "40");
		generals(h, R.layout.general_foster);
		h.waitFor(FosterView.class, 10000);
		h.click(R.id.foster_btnMingGe);
		h.waitFor(MingGeView.class, 10000);
		h.click(R.id.mingge_upgrade);
		View card = h.waitFor(MingGeUpgradeView.class, 10000);
		TextView blue = (TextView) card.findViewById(R.id.mingge_upgrade_blue_lifesoul);
		h.until("the souls", () -> "20/600".equals(blue.getText().toString()), 10000);
		h.click(card.findViewById(R.id.mingge_upgrade));
		h.until("the souls left", () -> "20/580".equals(blue.getText().toString()), 10000);
		assertEquals("40/0", ((TextView) card.findViewById(R.id.mingge_upgrade_purple_lifesoul)).getText().toString());
	}

	private static String card(Gallery fates, int id) {
		return ((TextView) fates.getSelectedView().findViewById(id)).getText().toString();
	}

	/** A role of level 85: the recruit list's name buttons stand two a row, and the second column's reads whole. */
	@Test
	public void recruitTabListsTheGenerals() throws Exception {
		GameHarness h = city("{\"ws\":5018}", "LEVEL", "85");
		generals(h, R.layout.general_recruit);
		h.waitFor(RecruitView.class, 10000);
		ViewGroup row = (ViewGroup) ((ViewGroup) h.activity.findViewById(R.id.recruit_tlGeneralArea)).getChildAt(0);
		h.screenshot("general-recruit");
		assertEquals("张宝", whole((TextView) row.getChildAt(1)));
	}

	/**
	 * Another player's general shown in the chat (the line the server spreads, 10300 of type 43:
	 * channel 3, the general's raw info as RecruitView's 展示 makes it) offers 武将对比 for a general
	 * the role can recruit (张宝): the chat's open button, then that link (-715).
	 */
	@Test
	public void compareTipsAskTheServerForTheOtherGeneral() throws Exception {
		GameHarness h = cityAt(0);
		String shown = GameModel.getGson().toJson(new GeneralRawInfoForShow(GeneralRawDataMgr.getInstance().getData(100)));
		h.send(MessageFactory.creatMessage(10300, new JSONArray().put(43).put("曹孟德").put("").put(shown).put(false)));
		h.tapChatLink("武将对比");
		h.waitFor(GeneralCompareTipsView.class, 10000);
		h.until("10806", () -> text(h, R.id.right_tips_generalName).contains("张宝"), 10000);
	}

	/** The city hall's upgrade, refused for too little silver (11003 code 1: the stand-in's CASTLE_UPGRADE_RESULT). */
	@Test
	public void silverLowPanelOffersWaysToSilver() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("CASTLE_UPGRADE_RESULT", "1");
		CityTaps.openBuilding(h, 0);
		h.click(R.id.maincity_iv_upgrade);
		h.waitFor(SilverLowPanelView.class, 10000);
		assertEquals(2, ((ViewGroup) h.activity.findViewById(R.id.silverLowPanel_layButtons)).getChildCount());
	}

	@Test
	public void scienceTabShowsTheSciences() throws Exception {
		GameHarness h = cityAt(2013);
		generals(h, R.layout.general_science);
		h.waitFor(ScienceView.class, 10000);
		// a level-1 role sees the sciences that come out at level 1; 玄麟阵 stands at level 1 in 10802
		h.click(h.activity.findViewById(R.id.science_tlSkillArea).findViewWithTag("science_1"));
		assertEquals("玄麟阵", text(h, R.id.science_tvScienceName));
		assertEquals("1", text(h, R.id.science_tvScienceLevel));
	}

	/** The sciences a level-1 role does not see yet leave no empty rows in the grid. */
	@Test
	public void scienceGridHasNoEmptyRows() throws Exception {
		GameHarness h = cityAt(2013);
		generals(h, R.layout.general_science);
		h.waitFor(ScienceView.class, 10000);
		ViewGroup grid = (ViewGroup) h.activity.findViewById(R.id.science_tlSkillArea);
		for (int i = 0; i < grid.getChildCount(); i++)
			assertTrue("row " + i + " empty", ((ViewGroup) grid.getChildAt(i)).getChildCount() > 0);
	}
}
