/*
 * Checks the game's first start from its front cover. On a supported screen, 是 in the sound
 * question stores music and sound volumes. On a 480x320 screen, a package popup first recommends
 * the update, and choosing 暂不更新 leads on to the same sound question.
 */
package com.pelmebex.sanguo.view.opening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.view.common.MsgDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstStartJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** A first start asks for music and sound over the front cover; 是 saves them on. */
	@Test
	public void theFirstStartAsksForSound() throws Exception {
		GameHarness h = new GameHarness();
		// launch starts the game from its front cover rather than entering the city, so the
		// first-start question appears.
		h.launch();
		MsgDialog question = h.soundQuestion();
		Button yes = (Button) question.findViewById(R.id.dialog_btn_confirm);
		assertEquals("是", yes.getText().toString());
		h.click(yes);
		// Both reads use -1 as the default, so a key that was never saved fails the check. The
		// delta 0 demands exactly 0.75 for music and 1 for sound.
		assertEquals(0.75f, PreferenceManager.getInstance().getFloat("AudioManager.MusicVolume", -1), 0);
		assertEquals(1f, PreferenceManager.getInstance().getFloat("AudioManager.SoundEffectVolume", -1), 0);
	}

	/** A screen of 480x320, whose assets the package lacks, recommends the update; 暂不更新 leads to the question. */
	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void aScreenWithoutItsAssetsRecommendsTheUpdate() throws Exception {
		final GameHarness h = new GameHarness();
		h.launch();
		h.until("the package popup", () -> h.shown(R.id.verify_package_tips) != null, 30000);
		// Only the fragment 分辨率非最佳适配 is required in the tips, not the whole text.
		assertTrue(((TextView) h.shown(R.id.verify_package_tips)).getText().toString().contains("分辨率非最佳适配"));
		// the login that follows the front cover leaves the popup standing
		h.until("the start screen", () -> h.shown(R.id.union_ly_gamestart) != null, 30000);
		Button left = (Button) h.shown(R.id.verify_package_leftBtn);
		// 暂不更新 may sit on either button, so the left one is tapped if its text matches and the
		// right one otherwise.
		h.click("暂不更新".equals(left.getText().toString()) ? left : h.shown(R.id.verify_package_rightBtn));
		// soundQuestion is called only to wait for the question, which proves that declining the
		// update leads on to it.
		h.soundQuestion();
	}
}
