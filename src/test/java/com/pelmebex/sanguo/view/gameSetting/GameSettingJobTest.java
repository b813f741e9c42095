package com.pelmebex.sanguo.view.gameSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.widget.CheckBox;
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
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameSettingJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The settings tab of the VIP window: the served server's name, the reminders, a tap that turns
	 * one off as its box shows, all off.
	 */
	@Test
	public void settingsShowTheServerAndTurnRemindersOff() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_btn_vipshow);
		h.click(h.waitFor(PageCard.class, 10000).getCard(9));
		h.waitFor(GameSetView.class, 10000);
		assertEquals("当前服务器：本地服", ((TextView) h.shown(R.id.set_tv_server)).getText().toString());
		assertEquals(5, ((ListView) h.shown(R.id.set_lv_warning)).getAdapter().getCount());
		// a reminder's box draws its mark at its left (the check box pictures): on, then off by a tap
		CheckBox box = (CheckBox) ((ListView) h.shown(R.id.set_lv_warning)).getChildAt(0).findViewById(R.id.set_rbWarning1);
		h.screenshot("settings-reminders");
		assertEquals(0xFF2E9E3E, mark(box));
		h.click(box);
		assertEquals(0xFF9E9E9E, mark(box));
		h.click(R.id.set_btn_none);
		// The junling purchase (PlayerInfoView) reads this reminder.
		assertFalse(PreferenceManager.getInstance().getBoolean(WarningConstant.BUY_JUNLING, true));
	}

	/** The colour drawn at the middle of the box's left compound drawable. */
	private static int mark(CheckBox box) {
		Bitmap b = GameHarness.drawn(box);
		return b.getPixel(box.getPaddingLeft() + box.getCompoundDrawables()[0].getBounds().width() / 2, box.getHeight() / 2);
	}
}
