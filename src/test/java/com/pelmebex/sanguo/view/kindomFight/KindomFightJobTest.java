/*
 * Robolectric tests of the kingdom fight panel and the windows it opens: the apply list, rewards
 * leading to the pavilion, the king history with its battle tab, and the title dialog for naming
 * the kingdom. openPanel is the shared route to the panel, and the battlefield test uses it too.
 * It merges default role values with the caller's, enters the city and loads the world data. It
 * then opens the world map, waits for idle, and taps the 长安 entrance. Each test then polls for one
 * reply-filled text before asserting the rest.
 */
package com.pelmebex.sanguo.view.kindomFight;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.lingyanPavilion.LingYanPavilionView;
import com.pelmebex.sanguo.view.world.WorldView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class KindomFightJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The 长安 entrance of the world map (the corner's world button) opens the kingdom fight panel (-4301) with the king of 13311. */
	@Test
	public void entranceOpensThePanelWithTheKing() throws Exception {
		final GameHarness h = new GameHarness();
		final KindomFightPanelView v = openPanel(h);
		// The king's name arrives with a reply and is polled; kingdom and occupation time are
		// filled along with it.
		h.until("the king of 13311", () -> text(v, R.id.kindomFightPanel_tvKingName).equals("孙权"), 10000);
		assertEquals("吴", text(v, R.id.kindomFightPanel_tvKindomName));
		assertEquals("3年", text(v, R.id.kindomFightPanel_tvOccupyTime));
		h.screenshot("kf-panel");
	}

	/**
	 * The panel's apply list button (shown 09:00-20:20 of a fight day, a summer of the game's calendar:
	 * the server's time 10:00 of the day after the opening day) opens the applicants of 13301 (-4302).
	 */
	@Test
	public void applyListShowsTheApplicants() throws Exception {
		final GameHarness h = new GameHarness();
		openPanel(h, "SERVER_TIME", "1734660000", "OPEN_TIME", OPEN_TIME);
		// The apply list button shows only inside its daily window, which the passed server time
		// places the panel in.
		h.until("the apply list button", () -> h.shown(R.id.kindomFightPanel_ivApplyList) != null, 10000);
		h.click(R.id.kindomFightPanel_ivApplyList);
		final KindomFightApplyListView v = h.waitFor(KindomFightApplyListView.class, 10000);
		// A page count of 1/1 means the single page of applicants has arrived.
		h.until("the page of 13301", () -> text(v, R.id.kindomFightApplyList_tvPageNum).equals("1/1"), 10000);
		// Text is looked up inside each item layout, because every item uses the same child ids.
		assertEquals("关羽", text(v, R.id.kindomFightApplyList_leftItem1, R.id.kindomFightApplyListItem_tvKingName));
		assertEquals("12", text(v, R.id.kindomFightApplyList_leftItem1, R.id.kindomFightApplyListItem_tvArenaRankingId));
		assertEquals("张飞", text(v, R.id.kindomFightApplyList_leftItem2, R.id.kindomFightApplyListItem_tvKingName));
		// Only two applicants come back, so the third left slot is hidden.
		assertEquals(View.INVISIBLE, v.findViewById(R.id.kindomFightApplyList_leftItem3).getVisibility());
		assertEquals("参战报名", text(v, R.id.kindomFightApplyList_btnApply));
	}

	/** The panel's reward window (out of fight time, a king) leads to the pavilion (-4303) with the seats of 15000. */
	@Test
	public void rewardLeadsToThePavilion() throws Exception {
		final GameHarness h = new GameHarness();
		openPanel(h);
		h.until("the reward button", () -> h.shown(R.id.kindomFightPanel_ivReward) != null, 10000);
		h.click(R.id.kindomFightPanel_ivReward);
		h.waitFor(KindomFightRewardView.class, 10000);
		// The pavilion button sits on the reward view opened by the previous click.
		h.click(R.id.kindomFight_btnLingyanPavilion);
		final LingYanPavilionView v = h.waitFor(LingYanPavilionView.class, 10000);
		h.until("the seats of 15000", () -> text(v, R.id.lingyan_pavilion_give1).equals("周瑜"), 10000);
	}

	/** The panel's king history button (-4303): the kings of 13306 (朝代纪), then the 战报 tab with the fights of 13312. */
	@Test
	public void kingHistoryShowsKingsAndBattles() throws Exception {
		final GameHarness h = new GameHarness();
		openPanel(h);
		h.until("the king history button", () -> h.shown(R.id.kindomFightPanel_ivKingHistory) != null, 10000);
		h.click(R.id.kindomFightPanel_ivKingHistory);
		// The generic findViewById returns the ListView without a cast.
		final ListView kings = h.waitFor(KindomFightKingHistoryView.class, 10000).findViewById(R.id.kindomFightKingHistory_lvKings);
		h.until("the kings of 13306", () -> kings.getAdapter().getCount() == 2, 10000);
		// Each king row is the kingdom, the king with his kingdom in full-width parentheses, and
		// the years held, separated by two spaces.
		assertEquals("吴  孙权（吴）  3年", kings.getAdapter().getItem(0));
		// The page card's child with id 2 is the battle-report tab.
		h.click(h.find(PageCard.class).findViewById(2));
		final ListView battles = h.waitFor(KindomFightBattleHistoryView.class, 10000).findViewById(R.id.kindomFightBattleHistory_lvBattles);
		h.until("the fights of 13312", () -> battles.getAdapter().getCount() == 1, 10000);
		// Each battle row states the attacker, the defender and the winner.
		assertEquals("魏攻吴，吴胜", battles.getAdapter().getItem(0));
	}

	/** A server opened 2024-12-19 08:00 (GMT+8): its next day is the first summer, a fight day. */
	static final String OPEN_TIME = "1734566400";

	/** The panel of the world map's 长安 entrance (the corner's world button); values are the role's, as enterCity takes them. */
	static KindomFightPanelView openPanel(GameHarness h, String... values) throws Exception {
		// The defaults come first and the caller's pairs are appended, so values must be a flat
		// list of key-value pairs. For example, passing ("KING", "1") gives
		// {"STEP","1000","CITY","2","KING","1"}.
		String[] role = { "STEP", "1000", "CITY", "2" };
		// The array is widened by the number of caller values; the new slots start as null until
		// the arraycopy fills them.
		String[] all = java.util.Arrays.copyOf(role, role.length + values.length);
		System.arraycopy(values, 0, all, role.length, values.length);
		h.enterCity(all);
		// The world map draws the cities of the model at once (900, asked by the city hall from level 21).
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 10900);
		// The world map is opened only once the visible city list exists, so the entrance is drawn
		// on it.
		h.until("the world data", () -> GameModel.getInstance().getModelDataRoot().getWorldModelData().getVisibleCityList() != null, 10000);
		h.click(R.id.br_ivworld);
		h.waitFor(WorldView.class, 10000);
		// the map takes no tap while a request waits (the waiting panel covers it)
		h.waitForNoRequest();
		// The entrance view is awaited before the tap because it is drawn after the map appears.
		CityTaps.tap(h.waitFor(KindomFightEntranceView.class, 10000));
		return h.waitFor(KindomFightPanelView.class, 10000);
	}

	/**
	 * The parent item is found first, then the id inside it, so the same child id resolves per
	 * item.
	 */
	private static String text(View v, int parent, int id) {
		return text(v.findViewById(parent), id);
	}

	/**
	 * The found view must be a TextView; any other type fails the test with a cast error.
	 */
	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The king, out of fight time, names his kingdom from the panel's title button (3307): the server's answer shows. */
	@Test
	public void kingNamesTheKingdom() throws Exception {
		final GameHarness h = new GameHarness();
		// KING 1 makes the role the king, which the title button requires.
		openPanel(h, "KING", "1");
		h.until("the title button", () -> h.shown(R.id.kindomFightPanel_ivKingTitle) != null, 10000);
		h.click(R.id.kindomFightPanel_ivKingTitle);
		// The title dialog is read from Robolectric's latest shown dialog, with a shorter wait of
		// 5000.
		h.until("the title's dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.dialog_et_input)).setText("晋");
		GameHarness.tap(dialog.findViewById(R.id.dialog_btn_confirm));
		// The success toast is what shows the 3307 reply came back.
		h.until("the answer of 3307", () -> GameHarness.toast().equals("国号设置成功"), 10000);
	}
}
