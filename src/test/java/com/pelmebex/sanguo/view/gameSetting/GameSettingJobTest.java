/*
 * Opens the settings through card 9 of the VIP window and checks them two ways. The first test
 * reads the server name and the five reminders, samples a check box's mark before and after a tap
 * with mark, and confirms that turning all reminders off is stored in the preferences. The second
 * test installs PackagedSoundPool for itself only and hooks ShadowMediaPlayer. This shows that the
 * effect and music boxes load and play packaged assets, and the war track's media info must be
 * registered before the music starts.
 */
package com.pelmebex.sanguo.view.gameSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.music.Musics;
import com.pelmebex.sanguo.audio.sound.SoundEffects;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.warpath.WarpathView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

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
		// Card 9 is the settings tab, so GameSetView is awaited next.
		h.click(h.waitFor(PageCard.class, 10000).getCard(9));
		h.waitFor(GameSetView.class, 10000);
		assertEquals("当前服务器：本地服", ((TextView) h.shown(R.id.set_tv_server)).getText().toString());
		assertEquals(5, ((ListView) h.shown(R.id.set_lv_warning)).getAdapter().getCount());
		// a reminder's box draws its mark at its left (the check box pictures): on, then off by a tap
		CheckBox box = (CheckBox) ((ListView) h.shown(R.id.set_lv_warning)).getChildAt(0).findViewById(R.id.set_rbWarning1);
		h.screenshot("settings-reminders");
		// The mark's pixel is exactly 0xFF2E9E3E while the reminder is on and 0xFF9E9E9E after one
		// tap, so any change to the box pictures changes these values.
		assertEquals(0xFF2E9E3E, mark(box));
		h.click(box);
		assertEquals(0xFF9E9E9E, mark(box));
		// The check below reads BUY_JUNLING with a default of true, so only a stored false passes.
		h.click(R.id.set_btn_none);
		// The junling purchase (PlayerInfoView) reads this reminder.
		assertFalse(PreferenceManager.getInstance().getBoolean(WarningConstant.BUY_JUNLING, true));
	}

	/**
	 * The 音效 box loads the effects' files from the package into the SoundPool; the 音乐 box starts
	 * the music player, which then plays the campaign map's track from its packaged file.
	 */
	@Test
	@Config(shadows = PackagedSoundPool.class)
	public void musicAndSoundBoxesPlayThePackagedFiles() throws Exception {
		final ShadowMediaPlayer[] music = new ShadowMediaPlayer[1];
		// The create listener keeps the shadow of the last MediaPlayer built, since the player is
		// made inside the game.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = shadow);
		// a packaged file's data source is its place in the package
		DataSource.setFileDescriptorTransform((fd, offset) -> "package@" + offset);
		GameHarness h = new GameHarness();
		h.enterCity();
		AssetFileDescriptor war = h.activity.getAssets().openFd(Musics.BGM_War.file);
		DataSource warSource = DataSource.toDataSource(war.getFileDescriptor(), war.getStartOffset(), war.getLength());
		// The source is given a MediaInfo of 1000 ms duration with no preparation delay before any
		// player uses it.
		ShadowMediaPlayer.addMediaInfo(warSource, new ShadowMediaPlayer.MediaInfo(1000, 0));
		h.click(R.id.player_btn_vipshow);
		h.click(h.waitFor(PageCard.class, 10000).getCard(9));
		h.waitFor(GameSetView.class, 10000);
		h.click(R.id.set_cb_effect);
		// The level-up effect is looked up by its asset's start offset, the same key
		// PackagedSoundPool stores.
		assertTrue("the level-up effect loaded from the package", PackagedSoundPool.loaded.contains(h.activity.getAssets().openFd(SoundEffects.UI_Level_up.file).getStartOffset()));
		h.click(R.id.set_cb_music);
		// The cards are closed and the warpath opened, so the campaign map's track is the one the
		// player starts.
		h.click(R.id.pagecard_close_button);
		h.click(R.id.br_ivwarn);
		h.waitFor(WarpathView.class, 10000);
		// The two DataSources compare equal because both came from the same offset through the
		// transform above.
		assertEquals("the campaign map's track from the package", warSource, music[0].getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, music[0].getState());
	}

	/** SoundPool's load of a packaged file (native code, which Robolectric skips) kept by its place in the package. */
	@Implements(SoundPool.class)
	public static class PackagedSoundPool extends ShadowSoundPool {
		/**
		 * Static and never cleared, so offsets from any test in the process stay listed; the check
		 * only asks for contains.
		 */
		static final List<Long> loaded = new ArrayList<Long>();

		@Implementation
		protected int load(AssetFileDescriptor afd, int priority) {
			loaded.add(afd.getStartOffset());
			// The sound id is the list's size, so ids start at 1 and grow with each load: the
			// third load returns 3.
			return loaded.size();
		}
	}

	/** The colour drawn at the middle of the box's left compound drawable. */
	private static int mark(CheckBox box) {
		Bitmap b = GameHarness.drawn(box);
		// x is the left padding plus half the left drawable's width, and y is the box's middle: a
		// 32-wide drawable after 4 padding reads x 4+16 = 20.
		return b.getPixel(box.getPaddingLeft() + box.getCompoundDrawables()[0].getBounds().width() / 2, box.getHeight() / 2);
	}
}
