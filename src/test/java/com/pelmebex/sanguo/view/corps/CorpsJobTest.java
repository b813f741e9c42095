package com.pelmebex.sanguo.view.corps;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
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

	/** The corps button (-302) of a role without a legion shows the legion list (1701); it applies to one (1706). */
	@Test
	public void legionListAppliesToALegion() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-302);
		CorpsListView v = h.waitFor(CorpsListView.class, 10000);
		final ListView list = (ListView) v.findViewById(R.id.corps_lv_list);
		h.until("the legions of 11701", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000);
		assertEquals("创建军团需要500军功", ((TextView) v.findViewById(R.id.corps_tv_establishprice)).getText().toString());
		list.performItemClick(null, 1, 1);
		assertEquals("山林之间，来去如风", ((TextView) v.findViewById(R.id.corps_tv_about)).getText().toString());
		h.click(R.id.corps_btn_button1);
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		((TextView) dialog.findViewById(R.id.dialog_et_input)).setText("愿随将军征战");
		dialog.findViewById(R.id.dialog_btn_confirm).performClick();
		h.until("the answer of 11706", () -> {
			TextView tv = ReflectionHelpers.getStaticField(ToastMgr.class, "_tv");
			return tv != null && tv.getText().toString().equals("申请已发出，请等待团长审核");
		}, 10000);
	}

	/** A legion's member reaches its siege city card (-310, 2800) and, from 我的军团, the legion's sciences (1704). */
	@Test
	public void legionMemberSeesItsCityAndSciences() throws Exception {
		final GameHarness h = new GameHarness();
		// a legion with three of its sciences (common/legion/lg_sc.json) raised
		h.enterCity("LEGION_SCIENCES", "[1,3,5,0,0,0,0,0,0]", "LEGION_CONTRIBUTIONS", "[100,300,500,0,0,0,0,0,0]");
		h.send(-302);
		h.waitFor(CorpsListView.class, 10000);
		h.click(R.id.corps_btn_button0);
		h.type(R.id.corps_et_legionname, "虎贲营");
		h.type(R.id.corps_et_legionabout, "同心协力");
		h.click(R.id.corps_btn_confirm);
		h.settle(1000);
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"ln\":\"虎贲营\"}]")));
		h.send(-310);
		SeigeCityCardView card = h.waitFor(SeigeCityCardView.class, 10000);
		final TextView level = (TextView) card.findViewById(R.id.seigeCard_requestlevel);
		h.until("the city of 12800", () -> level.getText().toString().equals("30"), 10000);
		h.send(-302);
		h.until("my legion", () -> h.shown(R.id.corps_science) != null, 10000);
		h.click(R.id.corps_science);
		ScienceView science = h.waitFor(ScienceView.class, 10000);
		final ListView sciences = (ListView) science.findViewById(R.id.corps_donate_lv);
		h.until("the sciences of 11704", () -> sciences.getAdapter() != null && sciences.getAdapter().getCount() == 3, 10000);
	}
}
