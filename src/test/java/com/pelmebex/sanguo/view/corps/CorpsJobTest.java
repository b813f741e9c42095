/*
 * Robolectric tests of the legion screens. They cover the legion list and applying to a legion, a
 * founder's siege city card and sciences, the taxes shown in a locale with decimal commas, and a
 * leader accepting and kicking out a member. foundLegion is shared by the tests that need a
 * legion: it founds one and waits until both the legion data and the role's legion name are in
 * GameModel. Only then do the tests close the list, reopen the corps button and move through the
 * page card's tabs.
 */
package com.pelmebex.sanguo.view.corps;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.corps.science.ScienceView;
import com.pelmebex.sanguo.view.corps.seigeCity.SeigeCityCardView;
import com.pelmebex.sanguo.view.common.MsgDialog;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs on the same 800x480 mdpi landscape screen with native graphics as the other job tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CorpsJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		// Runs once before the first test; every legion request goes to these servers.
		GameHarness.startServers();
	}

	/**
	 * A role without a legion founds one from the corner's corps button (1705) and waits for it: the
	 * founded legion (11700) and its name in the role's info (10400).
	 */
	public static void foundLegion(final GameHarness h, final String name, String declaration) throws Exception {
		// Expects a role without a legion, whose corps button opens the legion list.
		h.click(R.id.br_ivcorps);
		h.waitFor(CorpsListView.class, 10000);
		h.click(R.id.corps_btn_button0);
		h.type(R.id.corps_et_legionname, name);
		h.type(R.id.corps_et_legionabout, declaration);
		h.click(R.id.corps_btn_confirm);
		// The legion is founded only when both replies have arrived: GameModel holds the joined
		// legion, and the role's info carries the new name.
		h.until("the founded legion", () -> GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo() != null
				&& name.equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getLegionName()), 10000);
	}

	/** The corner's corps button (-302) of a role without a legion shows the legion list (1701); it applies to one (1706). */
	@Test
	public void legionListAppliesToALegion() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "21"); // the corner shows the corps button from level 21
		h.click(R.id.br_ivcorps);
		CorpsListView v = h.waitFor(CorpsListView.class, 10000);
		final ListView list = (ListView) v.findViewById(R.id.corps_lv_list);
		// Waits until the adapter has both legions and the list has laid out both rows, so that
		// getChildAt(1) exists.
		h.until("the legions of 11701", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2 && list.getChildCount() == 2, 10000);
		assertEquals("创建军团需要500军功", ((TextView) v.findViewById(R.id.corps_tv_establishprice)).getText().toString());
		// Picks the second legion, whose declaration the detail text then shows.
		h.click(list.getChildAt(1));
		h.until("the legion's declaration", () -> "山林之间，来去如风".equals(((TextView) v.findViewById(R.id.corps_tv_about)).getText().toString()), 10000);
		h.click(R.id.corps_btn_button1);
		// The dialog that is shown is read from MsgDialog's static _instance.
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		((TextView) dialog.findViewById(R.id.dialog_et_input)).setText("愿随将军征战");
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		// The server's answer shows up as a toast.
		h.until("the answer of 11706", () -> GameHarness.toast().equals("申请已发出，请等待团长审核"), 10000);
	}

	/** A legion's founder reaches its siege city card (2800) and, from 我的军团, the legion's sciences (1704). */
	@Test
	public void legionMemberSeesItsCityAndSciences() throws Exception {
		final GameHarness h = new GameHarness();
		// a legion with three of its sciences (common/legion/lg_sc.json) raised; the corner shows the
		// corps button from level 21
		h.enterCity("LEVEL", "21", "LEGION_SCIENCES", "[1,3,5,0,0,0,0,0,0]", "LEGION_CONTRIBUTIONS", "[100,300,500,0,0,0,0,0,0]");
		foundLegion(h, "虎贲营", "同心协力");
		// the list closed, the corps button opens the legion's page card, here on its 军团城池 tab (card 6, -310)
		h.click(R.id.pagecard_close_button);
		h.click(R.id.br_ivcorps);
		// CORPS_CITY is the id of the siege city card's tab in the page card.
		h.click(h.waitFor(PageCard.class, 10000).findViewById(CorpsViewCreator.CORPS_CITY));
		SeigeCityCardView card = h.waitFor(SeigeCityCardView.class, 10000);
		final TextView level = (TextView) card.findViewById(R.id.seigeCard_requestlevel);
		// The requested level 30 comes with the city's reply, so the card is polled for it.
		h.until("the city of 12800", () -> level.getText().toString().equals("30"), 10000);
		h.click(h.find(PageCard.class).findViewById(7)); // 我的军团
		h.until("my legion", () -> h.shown(R.id.corps_science) != null, 10000);
		h.click(R.id.corps_science);
		ScienceView science = h.waitFor(ScienceView.class, 10000);
		final ListView sciences = (ListView) science.findViewById(R.id.corps_donate_lv);
		// Polls until the adapter holds the three raised sciences.
		h.until("the sciences of 11704", () -> sciences.getAdapter() != null && sciences.getAdapter().getCount() == 3, 10000);
	}

	/** A legion holding its city sees its taxes left on the siege city card where a comma marks decimals (Vietnamese). */
	@Test
	@Config(qualifiers = "vi-w800dp-h480dp-land-mdpi")
	public void holderSeesTaxesLeftInACommaLocale() throws Exception {
		final GameHarness h = new GameHarness();
		// SEIGE_HOLDER names the legion that holds the city. It matches the name founded below, so
		// the role's own legion holds it.
		h.enterCity("LEVEL", "21", "SEIGE_HOLDER", "虎贲营");
		foundLegion(h, "虎贲营", "同心协力");
		h.click(R.id.pagecard_close_button);
		h.click(R.id.br_ivcorps);
		h.click(h.waitFor(PageCard.class, 10000).findViewById(CorpsViewCreator.CORPS_CITY));
		SeigeCityCardView card = h.waitFor(SeigeCityCardView.class, 10000);
		final TextView taxes = (TextView) card.findViewById(R.id.seigeCard_applyPlayer);
		// The taxes left must read 3 in this locale.
		h.until("the taxes of 12800", () -> taxes.getText().toString().equals("3"), 10000);
	}

	/**
	 * The leader of a new legion accepts an applicant on 申请信息 (1703, 1714), finds him on
	 * 军团成员 (1702) and kicks him out there (1716), each list asked again after its action.
	 */
	@Test
	public void leaderAcceptsAnApplicantAndKicksHimOut() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "40");
		foundLegion(h, "虎贲营", "同心协力");
		h.click(R.id.pagecard_close_button);
		h.click(R.id.br_ivcorps);
		// Waits until the page card has built the applicants' tab.
		h.until("the legion's cards", () -> h.find(PageCard.class).getCard(CorpsViewCreator.CORPS_JOIN) != null, 10000);
		PageCard page = h.find(PageCard.class);
		h.click(page.getCard(CorpsViewCreator.CORPS_JOIN));
		CorpsListView applicants = (CorpsListView) page.getCardContent(CorpsViewCreator.CORPS_JOIN);
		final ListView applicantList = (ListView) applicants.findViewById(R.id.corps_lv_list);
		// Waits for two applicant rows.
		h.until("the applicants of 11703", () -> applicantList.getChildCount() == 2, 10000);
		h.click(applicantList.getChildAt(0));
		final TextView words = (TextView) applicants.findViewById(R.id.corps_tv_about);
		// Polled because the picked applicant's words appear only after the click is handled.
		h.until("the picked applicant's words", () -> words.getText().toString().equals("留言：愿随将军征战"), 10000);
		h.click(applicants.findViewById(R.id.corps_btn_button0));
		// The applicant list is asked again after the acceptance, so it shrinks to one row.
		h.until("the accepted applicant", () -> GameHarness.toast().equals("通过申请") && applicantList.getChildCount() == 1, 10000);
		h.screenshot("corps-applicants");

		h.click(page.getCard(7)); // 我的军团
		h.click(R.id.corps_member);
		final CorpsListView members = h.waitFor(CorpsListView.class, 10000);
		final ListView memberList = (ListView) members.findViewById(R.id.corps_lv_list);
		// Two members: the founder and the accepted applicant.
		h.until("the members of 11702", () -> memberList.getChildCount() == 2, 10000);
		// The row text puts name, rank, level and contribution together with two spaces between
		// each.
		assertEquals("廖化  团员  32级  贡献0", ((TextView) memberList.getChildAt(1)).getText().toString());
		h.screenshot("corps-members");
		h.click(memberList.getChildAt(1));
		// The kick button acts on the checked row, so the test waits until row 1 is checked.
		h.until("the picked member", () -> memberList.getCheckedItemPosition() == 1, 10000);
		h.click(members.findViewById(R.id.corps_btn_button1));
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		// The confirmation names the picked member.
		assertEquals("确定要踢出廖化？", ((TextView) dialog.findViewById(R.id.dialog_tv_speak)).getText().toString());
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		// The member list is asked again after the kick, so it drops to one row.
		h.until("the member kicked out", () -> GameHarness.toast().equals("踢出成功") && memberList.getChildCount() == 1, 10000);
	}
}
