/*
 * Robolectric tests with native graphics, so widths and screenshots come from real drawing, that
 * open the harem from the city's corner button and check each tab against the servers' answers
 * (14600, 14609 and others). Almost every scenario starts through harem, which enters the city
 * with key/value pairs for the servers and returns once the beauty show tab is up. Tabs are picked
 * by clicking views looked up by their layout id. Dialogs are reached through MsgDialog's static
 * _instance or VipJobTest.dialog(). Waits are bounded in milliseconds, and the helper methods
 * return only after the view their callers need is shown.
 */
package com.pelmebex.sanguo.view.harem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.harem.beautyShow.BeautyShowView;
import com.pelmebex.sanguo.view.harem.beautyShow.ChooseContinuationSucessView;
import com.pelmebex.sanguo.view.harem.beautyShow.ChooseGirlView;
import com.pelmebex.sanguo.view.harem.coOptation.CoOptationView;
import com.pelmebex.sanguo.view.harem.confer.ConferView;
import com.pelmebex.sanguo.view.harem.incorporate.IncorporateView;
import com.pelmebex.sanguo.view.harem.levelReplace.LevelReplaceView;
import com.pelmebex.sanguo.view.harem.prince.PrinceView;
import com.pelmebex.sanguo.view.harem.showGirlMap.IllustratedHandBookView;
import com.pelmebex.sanguo.view.harem.showgirlTips.HaremTipsView;
import com.pelmebex.sanguo.view.harem.showgirlTips.ShowGirlTipsView;
import com.pelmebex.sanguo.view.harem.upgrade.UpgradeView;
import com.pelmebex.sanguo.view.legionWar.LegionJobTest;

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
public class HaremJobTest {
	/**
	 * Runs once before all tests, so the servers are up before any harness enters the city.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The harem as the corner's button opens it for a role of level 40 (and the stand-in's values
	 * given, a LEVEL among them taking its place), on the beauty show tab.
	 */
	private static GameHarness harem(String... serverValues) throws Exception {
		GameHarness h = new GameHarness();
		// Pairs go flat, key then value; the first two slots hold the default level and
		// serverValues is copied after them, so harem("GIRL_LEVEL", "13") gives {"LEVEL", "40",
		// "GIRL_LEVEL", "13"}.
		String[] values = new String[serverValues.length + 2];
		values[0] = "LEVEL";
		values[1] = "40";
		System.arraycopy(serverValues, 0, values, 2, serverValues.length);
		h.enterCity(values);
		h.click(R.id.br_ivharem);
		// Returning only after the beauty show is up keeps callers from clicking tabs before the
		// harem exists.
		h.waitFor(BeautyShowView.class, 10000);
		return h;
	}

	/** The harem opens on the beauty show tab, filled from 14609. */
	@Test
	public void haremOpensOnTheBeautyShow() throws Exception {
		GameHarness h = harem();
		BeautyShowView v = h.waitFor(BeautyShowView.class, 10000);
		// The action point text is the sign that 14609 has arrived; the step count is then read
		// without waiting.
		h.until("14609", () -> "行动力8/12".equals(((TextView) v.findViewById(R.id.beautyShowActionPointFront)).getText().toString()), 10000);
		assertEquals("12", ((TextView) v.findViewById(R.id.beauty_show_stepNumber)).getText().toString());
		// The mark must become INVISIBLE, not GONE.
		h.until("the discount mark hidden (r100, r300 done)", () -> v.findViewById(R.id.beautyShow_dailyDiscount).getVisibility() == View.INVISIBLE, 5000);
	}

	/**
	 * 秀女册封's 展示 asks what to show; 秀女 shows the selected girl in the chat (4614, the line
	 * 10300 brings her back), and her name in that line pops her card up (-5206).
	 */
	@Test
	public void sharedGirlsLinkShowsHerCard() throws Exception {
		// The card must read back the girl's level of 13 given here.
		GameHarness h = harem("GIRL_LEVEL", "13");
		// The confirm button picks showing the girl, so the link to tap is her name.
		showInChat(h, R.id.dialog_btn_confirm, "貂蝉");
		ShowGirlTipsView v = h.waitFor(ShowGirlTipsView.class, 10000);
		assertEquals("貂蝉", ((TextView) v.findViewById(R.id.showgirlTips_tvName)).getText().toString());
		assertEquals("13", ((TextView) v.findViewById(R.id.showgirlTips_tvLevel)).getText().toString());
	}

	/**
	 * From the harem, 秀女册封's 展示 and then the dialog's button (秀女 or 后宫): the server spreads the
	 * line; the player closes the harem, opens the chat and taps the link in the line.
	 */
	private static void showInChat(GameHarness h, int button, String link) throws Exception {
		// Each step needs the one before: the confer tab, its show button, the dialog it raises,
		// then the harem's close so the chat can be opened.
		h.click(h.activity.findViewById(R.layout.harem_confer));
		h.waitFor(ConferView.class, 10000);
		h.click(R.id.showgirlConfer_btnShow);
		// Read from MsgDialog's private static _instance by reflection with no wait, so the show
		// button must have raised it within the click.
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		h.click(dialog.findViewById(button));
		h.click(R.id.pagecard_close_button);
		h.tapChatLink(link);
	}

	/** The harem, then a tap on the 秀女册封 tab: the girls of 14600 (cl) are listed, the first one selected. */
	@Test
	public void conferTabListsTheGirlsOfTheModel() throws Exception {
		GameHarness h = harem();
		h.click(h.activity.findViewById(R.layout.harem_confer));
		ConferView v = h.waitFor(ConferView.class, 10000);
		// One girl from 14600 gives both the count's 1 and the list's single child.
		assertEquals("1/80", ((TextView) v.findViewById(R.id.showgirlConfer_tvNum)).getText().toString());
		assertEquals(1, ((LinearLayout) v.findViewById(R.id.showgirlConfer_llList)).getChildCount());
		assertEquals("貂蝉", ((TextView) v.findViewById(R.id.showgirlConfer_tvName)).getText().toString());
		assertEquals("绑定", ((TextView) v.findViewById(R.id.showgirlConfer_btnBind)).getText().toString());
	}

	/** The 合璧遣散 tab, then 合璧 with both seats empty: the seats' tags (showgirl_-1, -2) say so. */
	@Test
	public void incorporateAsksForTwoGirlsOnTheSeats() throws Exception {
		GameHarness h = harem();
		h.click(h.activity.findViewById(R.layout.harem_showgirl_incorporate));
		h.waitFor(IncorporateView.class, 10000);
		// With both seats empty the click raises a toast instead of a dialog; the wait polls
		// GameHarness.toast() for the exact text.
		h.click(R.id.showgirl_btnIncorporate);
		h.until("the toast", () -> "需要有两名秀女在合璧位上才可合璧".equals(GameHarness.toast()), 5000);
	}

	/**
	 * The 秀女升级 tab: the heart (its tag 0 picks the kind of intimacy) asks to spend
	 * the silver shown beside it, with the 30 energy of 14609.
	 */
	@Test
	public void upgradeHeartAsksToSpendItsSilver() throws Exception {
		GameHarness h = harem();
		h.click(h.activity.findViewById(R.layout.harem_showgirl_upgrade));
		UpgradeView v = h.waitFor(UpgradeView.class, 10000);
		// 30/50 shows once 14609 is in, and only then is the heart's price the one asserted.
		h.until("14609", () -> "30/50".equals(((TextView) v.findViewById(R.id.showgirlUpgrade_tvExperience)).getText().toString()), 10000);
		h.click(R.id.showgirlUpgrade_ivHeart);
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		String asked = ((TextView) dialog.findViewById(R.id.dialog_tv_speak)).getText().toString();
		// Both the silver amount and the intimacy kind must appear; the text is passed as the
		// failure message, so a mismatch prints what was asked.
		assertTrue(asked, asked.contains("4900银币") && asked.contains("甜言蜜语"));
	}

	/**
	 * 秀女册封's 展示, then 后宫, shows the harem in the chat (4615): the line 10300 brings, [.., ..,
	 * level, {ft: the five seats' girls, added: the bonuses}], goes with its 围观 link (-5211), which
	 * shows the seats and the bonuses.
	 */
	@Test
	public void sharedHaremsLinkShowsTheSeats() throws Exception {
		final GameHarness h = harem();
		// In this dialog the cancel button picks showing the harem, and its link is 围观.
		showInChat(h, R.id.dialog_btn_cancel, "围观");
		HaremTipsView v = h.waitFor(HaremTipsView.class, 10000);
		// A seat's girl is found by the tag showgirl_ plus her id, 1005 here.
		assertEquals(View.VISIBLE, v.findViewWithTag("showgirl_1005").getVisibility());
		// dump gathers the text of the properties view and its children, so both bonuses are
		// matched as substrings.
		String shown = GameHarness.dump(v.findViewById(R.id.harem_llConferProperties_tips), "");
		assertTrue(shown, shown.contains("普攻+120") && shown.contains("普防+80"));
	}

	/**
	 * 秀女升级's 收编 opens the co-optation of the first girl; for a role of level 85 its button
	 * holds her to the main city's level (common/harem/showgirlexp.json) and asks for girls to co-opt.
	 */
	@Test
	public void coOptationOfALevel85Role() throws Exception {
		GameHarness h = new GameHarness();
		// The level 85 and the girl at level 13 are set by hand here instead of through harem.
		h.enterCity("LEVEL", "85", "GIRL_LEVEL", "13");
		h.click(R.id.br_ivharem);
		h.waitFor(BeautyShowView.class, 10000);
		h.click(h.activity.findViewById(R.layout.harem_showgirl_upgrade));
		h.waitFor(UpgradeView.class, 10000);
		h.click(R.id.showgirlUpgrade_btnIncorporation);
		h.waitFor(CoOptationView.class, 10000);
		h.click(R.id.haremCoOptation_coOptationBtn);
		// The toast is read right after the click, with no wait, since no girl was chosen.
		assertEquals("请选择被收编的秀女", GameHarness.toast());
	}

	/** -5212 with a raw id: the girl as she starts, level 1. */
	@Test
	public void originalShowGirlTipsShowTheRawGirl() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// nothing in the tree sends -5212: only its handler (ShowgirlTipsCreator) is there
		h.send(MessageFactory.creatMessage(-5212, Integer.valueOf(1)));
		ShowGirlTipsView v = h.waitFor(ShowGirlTipsView.class, 10000);
		assertEquals("貂蝉", ((TextView) v.findViewById(R.id.showgirlTips_tvName)).getText().toString());
		assertEquals("1", ((TextView) v.findViewById(R.id.showgirlTips_tvLevel)).getText().toString());
	}

	/**
	 * v may be the decor view, which searches the whole window.
	 */
	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The text of the message dialog's view id. */
	private static String said(int id) {
		// Reads whichever dialog VipJobTest.dialog() returns at call time, so callers see the
		// latest one.
		return ((TextView) VipJobTest.dialog().findViewById(id)).getText().toString();
	}

	/**
	 * A role of level 120 has the 东宫太子 tab: the prince of 5100 shows his concentration and what
	 * he adds, the book tapped its level, the next level's gain and its condition (尚书 after 大学
	 * at 180), and 研习 on 大学 asks to spend its silver.
	 */
	@Test
	public void princeShowsHisValues() throws Exception {
		// PRINCE_BOOKS gives eleven comma-separated book levels, the first (tag 0, 大学) at 7;
		// PRINCE_CRITICAL 250 shows as 2.5%, that is 250 / 100.
		GameHarness h = harem("LEVEL", "120", "PRINCE_FOCUS", "60", "PRINCE_ATTACK", "35", "PRINCE_CRITICAL", "250",
				"PRINCE_BOOKS", "7,0,0,0,0,0,0,0,0,0,0");
		h.click(h.activity.findViewById(R.layout.harem_prince));
		PrinceView v = h.waitFor(PrinceView.class, 10000);
		// The attack line showing PRINCE_ATTACK's 35 is the sign that the answer is in.
		h.until("15100", () -> "普攻：35".equals(text(v, R.id.prince_physicalattackTV)), 10000);
		assertEquals("暴击：2.5%", text(v, R.id.prince_baojiTV));
		assertEquals("太子专注力：60/100", text(v, R.id.princeConcentrationTV));
		assertEquals("当前等级：7级", text(v, R.id.prince_currentBookLevel));
		assertEquals("升级提升普通攻击力5点", text(v, R.id.prince_bookDescription));
		// Books are tagged with their index as a string; tag 6 is 尚书, whose condition names 大学 at
		// 180 while 大学 sits at 7.
		h.click(v.findViewWithTag("6"));
		assertEquals("《尚书》", text(v, R.id.prince_currentBookName));
		assertEquals("升级提升0.1%暴击", text(v, R.id.prince_bookDescription));
		assertEquals("《大学》达到180级方可研习", text(v, R.id.prince_showFrontBookNeedLev));
		h.screenshot("harem-prince");
		// Back to tag 0 before 研习, so the price asked is 大学's.
		h.click(v.findViewWithTag("0"));
		h.click(R.id.study_btn);
		String asked = said(R.id.dialog_tv_speak);
		assertTrue(asked, asked.contains("5000银币") && asked.contains("《大学》"));
	}

	/**
	 * The dice (微服选秀) thrown by a tap, as the harem shows it; the event the server names (4611)
	 * ends the throw in its dialog: 小憩 with its reward, and the lap's end (event 6, the lap
	 * done), whose confirm shows the count started again.
	 */
	@Test
	public void diceShowsTheEventMet() throws Exception {
		// DICE_EVENT names the event the throw meets; 4 gives the rest whose dialog is titled 小憩.
		throwDice("小憩", "DICE_EVENT", "4");
		assertEquals("园中小憩，神清气爽，您得到了5精力值", said(R.id.dialog_tv_speak));
		// A second harness for the lap's end, with LAP_DONE, BOARD_STEP and DICE_STEP given to the
		// servers along with event 6.
		GameHarness h = throwDice("终点", "DICE_EVENT", "6", "LAP_DONE", "1", "BOARD_STEP", "48", "DICE_STEP", "1");
		String shown = said(R.id.dialog_tv_speak);
		assertEquals("微服选秀一圈，到达终点\n恭喜您通关成功，获得通关宝箱一个！（点击确定重新计数）", shown);
		h.screenshot("harem-dice-lap");
		// Confirm restarts the count, after which the step label, searched across the whole
		// window, must read 1.
		h.click(VipJobTest.dialog().findViewById(R.id.dialog_btn_confirm));
		assertEquals("1", text(h.activity.getWindow().getDecorView(), R.id.beauty_show_stepNumber));
	}

	/**
	 * 连续五次 checked, a tap on the dice throws five times (4618): the step label shows the step
	 * of the 14609 sent before the throws (12 + 15), and the window's 确定, below the five throws'
	 * lines, closes it.
	 */
	@Test
	public void fiveThrowsShowTheStepAndCloseByConfirm() throws Exception {
		GameHarness h = harem("LEVEL", "85");
		h.until("14609", () -> "行动力8/12".equals(text(h.activity.getWindow().getDecorView(), R.id.beautyShowActionPointFront)), 10000);
		// The continuous box is ticked before the dice is tapped, so that single tap throws five
		// times.
		h.click(R.id.beauty_show_continuous);
		h.click(R.id.beauty_show_dice_btn);
		ChooseContinuationSucessView v = h.waitFor(ChooseContinuationSucessView.class, 10000);
		assertEquals("27", text(h.activity.getWindow().getDecorView(), R.id.beauty_show_stepNumber));
		h.screenshot("harem-dice-five");
		h.click(v.findViewById(R.id.ChooseContinuationSucessView_confirmBtn));
		// isShown turns false once the view or any of its parents is hidden or detached.
		h.until("the window closed", () -> !v.isShown(), 5000);
	}

	/** The harem with the stand-in's values, then a tap on the dice; returns once the dialog that ends the throw is titled title. */
	private static GameHarness throwDice(String title, String... serverValues) throws Exception {
		GameHarness h = harem(serverValues);
		// shown is tested first, so text never reads a view that is not there yet.
		h.until("14609", () -> h.shown(R.id.beautyShowActionPointFront) != null
				&& "行动力8/12".equals(text(h.activity.getWindow().getDecorView(), R.id.beautyShowActionPointFront)), 10000);
		h.click(R.id.beauty_show_dice_btn);
		// Up to 20000 ms, the longest wait here, for the throw to end; the title alone picks out
		// the event's dialog.
		h.until("the event's dialog", () -> VipJobTest.dialog() != null && VipJobTest.dialog().isShowing()
				&& title.equals(said(R.id.dialog_tv_title)), 20000);
		return h;
	}

	/**
	 * The harem of a role of level 100 with 貂蝉 at level 16 and 小乔 at 40 (their experience that
	 * of their levels, common/harem/showgirlexp.json, both in the handbook), on the 秀女升级 tab,
	 * 貂蝉 selected.
	 */
	private static GameHarness twoGirls() throws Exception {
		// MORE_GIRLS starts with a comma so it can follow the first girl in the list;
		// ILLUSTRATIONS puts both ids, 1001 and 2001, in the handbook.
		GameHarness h = harem("LEVEL", "100", "GIRL_LEVEL", "16", "GIRL_EXP", "13600", "MORE_GIRLS", ",{\"id\":2001,\"lv\":40,\"exp\":82000}",
				"ILLUSTRATIONS", "1001,2001");
		h.click(h.activity.findViewById(R.layout.harem_showgirl_upgrade));
		UpgradeView v = h.waitFor(UpgradeView.class, 10000);
		// One wait covers both answers: 小乔's head in the list (14600) and the 30/50 experience
		// (14609).
		h.until("14600, 14609", () -> v.findViewWithTag("showgirl_2001") != null && "30/50".equals(text(v, R.id.showgirlUpgrade_tvExperience)), 10000);
		return h;
	}

	/**
	 * 貂蝉 at level 16, under the cap of a girl not sublimated (level 100, where the first
	 * sublimation starts): 赠送豪礼 asks to spend its gold, 等级置换 with 小乔 gives each the other's
	 * level, and 收编 of 小乔 asks to take her experience, none of it wasted.
	 */
	@Test
	public void aGirlAboveLevel10IsLovedReplacedAndCoOpted() throws Exception {
		GameHarness h = twoGirls();
		h.click(R.id.showgirlUpgrade_ivGold);
		String asked = said(R.id.dialog_tv_speak);
		assertTrue(asked, asked.contains("赠送豪礼") && asked.contains("貂蝉"));
		// Each dialog is cancelled before the next step, so said always reads the one just raised.
		h.click(VipJobTest.dialog().findViewById(R.id.dialog_btn_cancel));

		h.click(R.id.showgirlUpgrade_btnExpReplace);
		LevelReplaceView replace = h.waitFor(LevelReplaceView.class, 10000);
		// Girls in this list are tagged with Integer ids, unlike the string tags of the girls'
		// heads.
		h.click(replace.findViewWithTag(Integer.valueOf(2001)));
		h.click(R.id.harem_btnExpReplace);
		asked = said(R.id.dialog_tv_speak);
		// The levels swap, 16 and 40, and both girls' experience goes to 0.
		assertEquals("确定要消耗1金币进行等级和经验的置换吗？\n置换之后小乔变为16级0经验\n貂蝉变为40级0经验", asked);
		h.screenshot("harem-level-replace");
		h.click(VipJobTest.dialog().findViewById(R.id.dialog_btn_cancel));
		// Walks up the parents to the PageCard holding the replace view, to close that card and
		// not the harem's; the loop assumes such a card is above it.
		View card = replace;
		while (!(card instanceof PageCard)) {
			card = (View) card.getParent();
		}
		h.click(card.findViewById(R.id.pagecard_close_button));

		h.click(R.id.showgirlUpgrade_btnIncorporation);
		CoOptationView coOpt = h.waitFor(CoOptationView.class, 10000);
		h.click(coOpt.findViewWithTag(Integer.valueOf(2001)));
		h.click(R.id.haremCoOptation_coOptationBtn);
		asked = said(R.id.dialog_tv_speak);
		// 82000 is 小乔's whole experience, appearing both as the silver spent and as 貂蝉's gain.
		assertTrue(asked, asked.startsWith("本次收编将消耗82000银币并使貂蝉获得82000经验值"));
		h.screenshot("harem-co-optation");
	}

	/** The girls' lists of 秀女升级 and 合璧遣散 show the second column's head (小乔) whole, at its 74 px. */
	@Test
	public void girlsListsShowTheSecondColumnWhole() throws Exception {
		GameHarness h = twoGirls();
		// find is used without a wait because twoGirls has already waited for this head.
		View head = h.find(UpgradeView.class).findViewWithTag("showgirl_2001");
		h.screenshot("harem-upgrade");
		// At mdpi one dp is one pixel; assertWhole then checks that the head is not cut off.
		assertEquals(74, head.getWidth());
		LegionJobTest.assertWhole(head);
		h.click(h.activity.findViewById(R.layout.harem_showgirl_incorporate));
		IncorporateView v = h.waitFor(IncorporateView.class, 10000);
		// The incorporate list fills from its own 14600 answer, so the test waits for it before
		// measuring.
		h.until("14600", () -> v.findViewWithTag("showgirl_2001") != null, 10000);
		head = v.findViewWithTag("showgirl_2001");
		h.screenshot("harem-incorporate");
		assertEquals(74, head.getWidth());
		LegionJobTest.assertWhole(head);
	}

	/**
	 * 秀女图鉴 of a role with 貂蝉 and 小乔 in its handbook (14600 lu), both 似水 girls of the two in
	 * c_common/harem/showgirlIds.json: 似水 has them both, 江湖 none.
	 */
	@Test
	public void handbookCountsTheGirlsOfEachTab() throws Exception {
		GameHarness h = twoGirls();
		h.click(h.activity.findViewById(R.layout.beauty_show_illustrated_handbook));
		IllustratedHandBookView v = h.waitFor(IllustratedHandBookView.class, 10000);
		// Both girls are 似水 and both are held, so the series and the whole count each read 2/2.
		assertEquals("该系秀女：2/2", text(v, R.id.handbook_currentSeriesGirls));
		assertEquals("全体秀女：2/2", text(v, R.id.handbook_wholeGirls));
		h.screenshot("harem-handbook");
		h.click(R.id.handbook_jianghuLayout);
		// 江湖 has no girls, so 0/0, while the whole count stays 2/2.
		assertEquals("该系秀女：0/0", text(v, R.id.handbook_currentSeriesGirls));
		assertEquals("全体秀女：2/2", text(v, R.id.handbook_wholeGirls));
	}

	/**
	 * 金币寻芳 opens 御苑寻芳 with the prices of common/game_price/game_price.json: 金币选秀 50 gold
	 * and 至尊选秀 150, the least gold each of their buttons asks for; with the first draw of 金币
	 * still to make (14600 ft), its first-draw mark shows, and 至尊's not.
	 */
	@Test
	public void goldChoiceShowsItsPrices() throws Exception {
		// FIRST_DRAWS true,false: 金币's first draw is still to make, 至尊's is not.
		GameHarness h = harem("FIRST_DRAWS", "true,false");
		h.click(R.id.beautyShow_goldChoice);
		ChooseGirlView v = h.waitFor(ChooseGirlView.class, 10000);
		h.until("the prices", () -> "50金币".equals(text(v, R.id.goldChooseCost)), 10000);
		assertEquals("150金币", text(v, R.id.supremacyChooseCost));
		// The four-star mark goes with 金币 and the five-star with 至尊, and the latter must be GONE,
		// not INVISIBLE.
		h.until("the first-draw mark", () -> v.findViewById(R.id.choose_girl_gainfourstarsImg).getVisibility() == View.VISIBLE, 5000);
		assertEquals(View.GONE, v.findViewById(R.id.choose_girl_gainfivestarsImg).getVisibility());
		h.screenshot("harem-gold-choice");
	}
}
