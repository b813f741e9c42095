package com.pelmebex.sanguo.view.mainTargetPanel;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainTargetPanelJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -3651 opens the targets tab (the bar's target badge asked 2500 at the start: target 2). */
	@Test
	public void targetPanelShowsTheCurrentTarget() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-3651);
		PageCard card = h.waitFor(PageCard.class, 10000);
		TextView name = (TextView) card.getSelectedView().findViewById(R.id.target_tvTargetName);
		h.until("target name", () -> "训练武将".equals(name.getText().toString()), 10000);
	}
}
