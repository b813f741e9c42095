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
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CorpsJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The corner's corps button (-302) of a role without a legion shows the legion list (1701); it applies to one (1706). */
	@Test
	public void legionListAppliesToALegion() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "21"); // the corner shows the corps button from level 21
		h.click(R.id.br_ivcorps);
		CorpsListView v = h.waitFor(CorpsListView.class, 10000);
		final ListView list = (ListView) v.findViewById(R.id.corps_lv_list);
		h.until("the legions of 11701", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2 && list.getChildCount() == 2, 10000);
		assertEquals("创建军团需要500军功", ((TextView) v.findViewById(R.id.corps_tv_establishprice)).getText().toString());
		h.click(list.getChildAt(1));
		h.until("the legion's declaration", () -> "山林之间，来去如风".equals(((TextView) v.findViewById(R.id.corps_tv_about)).getText().toString()), 10000);
		h.click(R.id.corps_btn_button1);
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		((TextView) dialog.findViewById(R.id.dialog_et_input)).setText("愿随将军征战");
		h.click(dialog.findViewById(R.id.dialog_btn_confirm));
		h.until("the answer of 11706", () -> {
			TextView tv = ReflectionHelpers.getStaticField(ToastMgr.class, "_tv");
			return tv != null && tv.getText().toString().equals("申请已发出，请等待团长审核");
		}, 10000);
	}

	/** A legion's founder reaches its siege city card (2800) and, from 我的军团, the legion's sciences (1704). */
	@Test
	public void legionMemberSeesItsCityAndSciences() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "21"); // the corner shows the corps button from level 21
		h.click(R.id.br_ivcorps);
		h.waitFor(CorpsListView.class, 10000);
		h.click(R.id.corps_btn_button0);
		h.type(R.id.corps_et_legionname, "虎贲营");
		h.type(R.id.corps_et_legionabout, "同心协力");
		h.click(R.id.corps_btn_confirm);
		h.until("the founded legion", () -> GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo() != null, 10000);
		// the server's push of the role's legion name (10400), which the stand-in does not send with 1705
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"ln\":\"虎贲营\"}]")));
		// the list closed, the corps button opens the legion's page card, here on its 军团城池 tab (card 6, -310)
		h.click(R.id.pagecard_close_button);
		h.click(R.id.br_ivcorps);
		h.click(h.waitFor(PageCard.class, 10000).findViewById(CorpsViewCreator.CORPS_CITY));
		SeigeCityCardView card = h.waitFor(SeigeCityCardView.class, 10000);
		final TextView level = (TextView) card.findViewById(R.id.seigeCard_requestlevel);
		h.until("the city of 12800", () -> level.getText().toString().equals("30"), 10000);
		h.click(h.find(PageCard.class).findViewById(7)); // 我的军团
		h.until("my legion", () -> h.shown(R.id.corps_science) != null, 10000);
		h.click(R.id.corps_science);
		ScienceView science = h.waitFor(ScienceView.class, 10000);
		final ListView sciences = (ListView) science.findViewById(R.id.corps_donate_lv);
		h.until("the sciences of 11704", () -> sciences.getAdapter() != null && sciences.getAdapter().getCount() > 0, 10000);
	}
}
