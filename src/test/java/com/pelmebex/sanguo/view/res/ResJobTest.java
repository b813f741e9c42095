package com.pelmebex.sanguo.view.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.city.CityView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ResJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The city's farm (-1000 with the farm bundle) shows the resource fields of 11200; its page row,
	 * clear of the chat and the CD row, takes the finger's 下一页 and 上一页 (1200 with the page).
	 */
	@Test
	public void resShowsTheFields() throws Exception {
		GameHarness h = new GameHarness();
		openFarm(h, "0");
		assertEquals(2, GameModel.getInstance().getModelDataRoot().getResModelData().getFarm_giveup_num());
		assertEquals("本区域不允许占领其他玩家农田", text(h, R.id.resPage_farmexplainAdd));
		h.screenshot("res");
		h.click(R.id.resPage_btnNext);
		h.until("page 2", () -> "2".equals(text(h, R.id.resPage_tvPageNumber)), 10000);
		h.click(R.id.resPage_btnPrevious);
		h.until("page 1", () -> "1".equals(text(h, R.id.resPage_tvPageNumber)), 10000);
		// A field's panel (its tip plate res_ivTip, 归属 on its art, has no action): its 占领 (id 1)
		// sends 1201, whose 11201 (result 0) closes the panel.
		h.click(h.find(ResInfoView.class));
		ResPanelView panel = h.waitFor(ResPanelView.class, 10000);
		// Another's field held for three more hours (ft): its countdown runs and the panel stays.
		h.until("the countdown's first tick", () -> h.find(ResPanelView.class) == null
				|| !text(h, R.id.resPanel_tvSecondValue).isEmpty(), 10000);
		assertEquals(panel, h.find(ResPanelView.class));
		String left = text(h, R.id.resPanel_tvSecondValue);
		assertTrue(left, left.startsWith("02:5"));
		h.screenshot("res-panel");
		h.click(panel.findViewById(1));
		h.until("the panel closed by 11201", () -> h.find(ResPanelView.class) == null, 10000);
	}

	/**
	 * 开垦 on the role's own field (field 2 of 11200, taken as 1800's clock starts): 军功, not 银币,
	 * shows its output and gold cost from res_new's tables (field 2 of 涿郡 outputs 10, the role is
	 * of level 85: 10 x 0.5 x (85/24 + 4) x 6 x 6 an output of six hours, 30 gold for quality 15), and
	 * its confirm reclaims (1208, 11207 closes the panel with 开垦成功). The panel covers the fields.
	 */
	@Test
	public void resReclaimsAnotherType() throws Exception {
		GameHarness h = new GameHarness();
		openFarm(h, "0");
		h.click(field(h, "赵云龙"));
		h.waitFor(ResPanelView.class, 10000);
		h.click(h.find(ResPanelView.class).findViewById(7));
		ResReclaimView reclaim = h.waitFor(ResReclaimView.class, 10000);
		assertNotNull("the fields show through", reclaim.getBackground());
		ViewGroup types = (ViewGroup) reclaim.findViewById(R.id.res_reclaimtype_list);
		h.click(((ViewGroup) types.getChildAt(0)).getChildAt(1)); // 银币, 军功 in the first row
		assertEquals("军功", text(h, R.id.resReclaim_tvSelectTypeValue));
		assertEquals("1260/6小时", text(h, R.id.resReclaim_tvBaseOutputValue));
		assertEquals("30", text(h, R.id.resReclaim_tvExpendGoldValue));
		h.screenshot("res-reclaim");
		h.click(R.id.resReclaim_changeType);
		h.click(VipJobTest.dialog().findViewById(R.id.dialog_btn_confirm));
		h.until("开垦成功 of 11207", () -> h.find(ResReclaimView.class) == null && "开垦成功".equals(GameHarness.toast()), 10000);
	}

	/**
	 * 丰收平原's field of another, protected until 9000 on 1800's clock (1204's FIELD_PROTECT): its
	 * panel's state shows the protection and its countdown on a second line, whole.
	 */
	@Test
	public void resShowsProtection() throws Exception {
		GameHarness h = new GameHarness();
		openFarm(h, "9000");
		h.click(R.id.resPage_farmSwitchPlain);
		h.until("the plain's field of 11200", () -> field(h, "刘玄德") != null, 10000);
		h.click(field(h, "刘玄德"));
		h.waitFor(ResPanelView.class, 10000);
		h.until("the state's first tick", () -> text(h, R.id.resPanel_tvStateValue).contains(":"), 10000);
		TextView state = (TextView) h.shown(R.id.resPanel_tvStateValue);
		assertTrue(state.getText().toString(), state.getText().toString().startsWith("保护(产量保护加成)\n 02:"));
		assertEquals(2, state.getLineCount());
		assertTrue("the countdown cut", state.getLayout().getHeight() <= state.getHeight());
		h.screenshot("res-panel-protected");
	}

	/**
	 * 占领 on another's field answered 3 (no soldiers, 11201), then 出战 in the dialog: the fight goes
	 * to the same field (1201 with its page and field, and false), whose 11201 closes the panel.
	 */
	@Test
	public void resFightsOnShortOfSoldiers() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "HALL_LEVEL", "12", "FIELD_ATTACK", "3", "FIELD_BATTLE", "");
		CityTaps.drag(h, 240, -200);
		h.click(h.find(CityView.class).findViewWithTag(25));
		h.waitFor(ResView.class, 10000);
		h.until("the fields of 11200", () -> field(h, "曹孟德") != null, 10000);
		h.click(field(h, "曹孟德"));
		h.click(h.waitFor(ResPanelView.class, 10000).findViewById(1));
		h.until("the dialog of 11201's 3", () -> VipJobTest.dialog() != null && VipJobTest.dialog().isShowing(), 10000);
		h.click(VipJobTest.dialog().findViewById(R.id.dialog_btn_confirm));
		h.until("the panel closed by 11201", () -> h.find(ResPanelView.class) == null, 10000);
	}

	/** The city's farm (-1000 with the farm bundle) with the fields of 11200; the outskirts' field protected until protectEnd. */
	private static void openFarm(GameHarness h, String protectEnd) throws Exception {
		h.enterCity("LEVEL", "85", "HALL_LEVEL", "12", "FIELD_PROTECT", protectEnd); // the farm shows from city hall level 12
		CityTaps.drag(h, 240, -200); // the farm, at the map's lower left, into view
		h.click(h.find(CityView.class).findViewWithTag(25));
		h.waitFor(ResView.class, 10000);
		h.until("the fields of 11200", () -> GameModel.getInstance().getModelDataRoot().getResModelData().getFarmlandGridInfoList().size() == 3, 10000);
	}

	/** The field whose occupant's name shows on it (its name line, inside the field's tile). */
	private static TextView field(GameHarness h, String name) {
		ArrayList<View> found = new ArrayList<View>();
		h.find(ResView.class).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
		return found.isEmpty() ? null : (TextView) found.get(0);
	}

	private static String text(GameHarness h, int id) {
		return ((TextView) h.shown(id)).getText().toString();
	}
}
