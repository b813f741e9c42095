package com.pelmebex.sanguo.view.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.city.CityView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
		h.enterCity("LEVEL", "85", "HALL_LEVEL", "12"); // the farm shows from city hall level 12
		CityTaps.drag(h, 240, -200); // the farm, at the map's lower left, into view
		h.click(h.find(CityView.class).findViewWithTag(25));
		h.waitFor(ResView.class, 10000);
		h.until("the fields of 11200", () -> GameModel.getInstance().getModelDataRoot().getResModelData().getFarmlandGridInfoList().size() == 2, 10000);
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

	private static String text(GameHarness h, int id) {
		return ((TextView) h.shown(id)).getText().toString();
	}
}
