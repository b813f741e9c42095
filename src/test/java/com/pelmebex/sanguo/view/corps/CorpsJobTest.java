package com.pelmebex.sanguo.view.corps;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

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
}
