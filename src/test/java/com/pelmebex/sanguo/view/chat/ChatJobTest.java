/*
 * Robolectric tests that drive the chat through GameHarness against servers started once for the
 * class. Each test builds a fresh harness, enters the city and opens the chat with openChat, then
 * acts as a player and polls with until for the changes that the server's replies bring. The tests
 * cover three paths: a typed line that comes back on the full board, the recorder's upload holding
 * the wait panel until its answer, and a received voice line that plays its clip to the end.
 */
package com.pelmebex.sanguo.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.chat.recorderitem.ChatRecorderVoiceInfoItemImageView;
import com.pelmebex.sanguo.view.chat.recordervoice.RecorderVoiceConstVar;
import com.pelmebex.sanguo.view.chat.recordervoice.RecorderVoiceView;
import com.pelmebex.sanguo.view.chat.waitpanel.WaitPanelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Every test runs on an 800x480 mdpi landscape screen with native graphics, so the layouts the
 * assertions and screenshots see are drawn as on a device of that size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChatJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		// Runs once before the first test; every test sends its requests to these servers.
		GameHarness.startServers();
	}

	/**
	 * One tap opens the chat: the lines the chat starts with show in the one-line preview for 5 s,
	 * then the bar folds to its open button.
	 */
	private static void openChat(GameHarness h) throws Exception {
		h.openChat();
		// Checks that the full chat layout is showing before the caller looks up views inside it.
		assertNotNull(h.shown(R.id.chat_layout_full));
	}

	@Test
	public void aSentLineComesBackOnTheBoard() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		openChat(h);
		h.type(R.id.chat_etInput, "今晚同攻洛阳");
		h.click(R.id.chat_input_submit);
		// 300 goes out; the server's 10300 puts the line with its sender on the full board.
		final View board = h.activity.findViewById(R.id.chat_full_list);
		// The board is polled for up to 10 s, because the line is added only when the server's
		// reply arrives.
		h.until("the line on the board", () -> GameHarness.dump(board, "").contains("今晚同攻洛阳"), 10000);
		// The sender's name, taken from the server's role data, is shown on the same board as the
		// line.
		assertTrue(GameHarness.dump(board, "").contains("赵云龙"));
		// its channel, 13 % 10 = 3, tagged with the name c_common/chat/area.json gives it
		assertTrue(GameHarness.dump(board, "").contains("【地区】"));
	}

	/**
	 * The recorder's send button (-108, then the upload to the server's brUrl) shows the wait panel;
	 * the upload's answer (-105, here "-1": no clip was recorded) closes it (-109) and the recorder
	 * stays open.
	 */
	@Test
	public void voiceUploadShowsTheWaitPanelUntilItsAnswer() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		openChat(h);
		h.click(R.id.chat_btn_voice);
		h.waitFor(RecorderVoiceView.class, 10000);
		// the finger's tap without running the queue after it, so that its messages run one by one
		h.waitForNoRequest();
		GameHarness.tap(h.shown(R.id.recorder_voice_send_btn));
		// -108 went to the queue before the upload thread started, so it runs first: one task at a
		// time, the panel is seen before the upload's answer can close it.
		for (int i = 0; i < 50 && h.find(WaitPanelView.class) == null; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertNotNull(h.find(WaitPanelView.class));
		// The upload's answer arrives later on the looper; until keeps running it until the panel
		// has been removed.
		h.until("the upload's answer closes the panel", () -> h.find(WaitPanelView.class) == null, 10000);
		// The answer closes only the panel, not the recorder view.
		assertNotNull(h.find(RecorderVoiceView.class));
	}

	/**
	 * Another role's voice line (the server spreads it with the player's own: 300's OTHER_LINE, of
	 * type 1003) plays when tapped: its clip comes from the brUrl's voice/ (user_7/clip1.amr, 7.4 s
	 * of silence: 370 empty frames of 20 ms), the unplayed circle goes and the playing animation
	 * runs until the clip ends.
	 */
	@Test
	public void aReceivedVoiceLinePlaysToItsEnd() throws Exception {
		final GameHarness h = new GameHarness();
		// The key/value pairs override the server's role data. OTHER_LINE adds another role's
		// voice message of type 1003, with its sender, its text, its clip path "user_7/clip1" and
		// its length of 7400 ms.
		h.enterCity("LEVEL", "85", "OTHER_LINE", "\"msg\":[1003,\"曹孟德\",\"\",\"随我来\",\"user_7/clip1\",7400]");
		openChat(h);
		h.type(R.id.chat_etInput, "谁在");
		h.click(R.id.chat_input_submit);
		ChatRecorderVoiceInfoItemImageView line = h.waitFor(ChatRecorderVoiceInfoItemImageView.class, 10000);
		// The length label shows 7400 ms as seconds: 7400 / 1000 = 7.4, followed by a double
		// quote.
		assertEquals("7.4\"", ((TextView) line.findViewById(R.id.chat_recorder_voice_duration)).getText().toString());
		// The unplayed mark is shown before any tap.
		assertTrue(line.findViewById(R.id.chat_recorder_voice_circle_img).isShown());
		// the device's player reads the clip as 7.4 s long
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RecorderVoiceConstVar.getInstance().getFileVoiceFilePath("user_7/clip1")),
				new ShadowMediaPlayer.MediaInfo(7400, 0));
		// The background image is both the tap target and the view whose background turns into the
		// playing animation.
		final View play = line.findViewById(R.id.chat_recorder_voice_bg_img);
		h.click(play);
		// Playback has started once the background is an AnimationDrawable and that animation is
		// running.
		h.until("the playing animation", () -> play.getBackground() instanceof AnimationDrawable
				&& ((AnimationDrawable) play.getBackground()).isRunning(), 10000);
		// A line that has been played hides its unplayed circle.
		assertFalse(line.findViewById(R.id.chat_recorder_voice_circle_img).isShown());
		h.settle(300); // the finger's click mark gone
		// The screenshot is taken while the animation still runs.
		h.screenshot("chat-voice-playing");
		// A 20 s limit leaves room for the 7.4 s clip; the animation has stopped once the
		// background is no longer an AnimationDrawable.
		h.until("the clip's end stops it", () -> !(play.getBackground() instanceof AnimationDrawable), 20000);
	}
}
