package com.pelmebex.sanguo.view.gameSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.view.common.PageCard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameSettingJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The settings tab of the VIP window: the served server's name, the reminders, all off. */
	@Test
	public void settingsShowTheServerAndTurnRemindersOff() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_btn_vipshow);
		h.click(h.waitFor(PageCard.class, 10000).getCard(9));
		h.waitFor(GameSetView.class, 10000);
		assertEquals("当前服务器：本地服", ((TextView) h.shown(R.id.set_tv_server)).getText().toString());
		assertEquals(5, ((ListView) h.shown(R.id.set_lv_warning)).getAdapter().getCount());
		h.click(R.id.set_btn_none);
		// The junling purchase (PlayerInfoView) reads this reminder.
		assertFalse(PreferenceManager.getInstance().getBoolean(WarningConstant.BUY_JUNLING, true));
	}
}
