/*
 * Checks two ways the server's notices reach the city: the notice page behind the notice button,
 * and a world notice scrolling on a strip at the top. The scroll test switches Robolectric to real
 * view animations and pauses the choreographer, so frames advance only with the looper clock. It
 * then samples rendered pixels through drawnNow, which stamps the looper time as the drawing time.
 * textSpan finds where the white text sits, and brightest measures how dark the strip keeps what
 * lies under it beside the text.
 */
package com.pelmebex.sanguo.view.boradcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ServerInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoradCastJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** Robolectric keeps this over the tests of a class: the next test runs animations its own way. */
	@After
	public void robolectricAnimations() {
		ShadowView.setUseRealViewAnimations(false);
	}

	/** The notice button shows the served setting's notice page (-2603) until it is closed. */
	@Test
	public void noticeButtonShowsTheNoticePage() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.notice);
		BoradCastView view = h.waitFor(BoradCastView.class, 10000);
		assertEquals("开服公告", ((TextView) view.findViewById(R.id.boradcast_bt_title)).getText().toString());
		WebView web = (WebView) view.findViewById(R.id.boradcast_wv_webview);
		// The url must begin with the setting's notice url followed by a `_time` query parameter.
		// Anything else after that prefix is ignored.
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ServerInfo.setting.notice.getUrl() + "?_time="));
		h.click(R.id.boradcast_iv_close);
		// Closing can take more than one frame, so the test polls until the harness no longer
		// finds the view.
		h.until("the notice closed", () -> h.find(BoradCastView.class) == null, 5000);
	}

	/**
	 * A world notice the server spreads (10302; the stand-in's WORLD_NOTICE, with its heartbeat)
	 * scrolls across the top of the city from the right, on a strip that keeps it readable over the
	 * player bar under it.
	 */
	@Test
	public void worldNoticeScrollsAcrossTheCity() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "WORLD_NOTICE", "\"msg\":[\"今晚八点国战开启，各国主公准备迎战\"]");
		// The line moves as a device's window draws it, frame by frame: Robolectric's own animation
		// runner would play it through before the line is laid out, and frames come as the looper's
		// clock goes on (not all at once).
		ShadowView.setUseRealViewAnimations(true);
		// With the choreographer paused, frames are delivered only as the looper's clock advances,
		// so successive polls see the line at successive positions.
		ShadowChoreographer.setPaused(true);
		// One-element arrays let the lambda keep state between polls, because captured locals must
		// be effectively final.
		final View[] strip = { null };
		final int[] first = { -1 };
		h.until("the notice moving across", () -> {
			View line = h.shown(R.id.tv_Info);
			// A null or zero-width line has not been laid out yet, so there is no position to
			// measure.
			if (line == null || line.getWidth() == 0) {
				return false;
			}
			int left = textSpan(drawnNow((View) line.getParent()))[0];
			// The first poll, or a poll that finds the line in a different parent, records a new
			// baseline instead of comparing against a strip that is gone.
			if (line.getParent() != strip[0] || first[0] < 0) {
				strip[0] = (View) line.getParent();
				first[0] = left;
				return false;
			}
			// The text must still be visible (not -1) and more than 100 px left of where it was
			// first seen. For example, a first left of 700 passes once left drops below 600.
			return left >= 0 && left < first[0] - 100;
		}, 60000);
		// beside the line's text, the strip lets what is under it (the bar's figures) show only dimly
		Bitmap screen = drawnNow(strip[0].getRootView());
		// at receives the strip's window offset, so strip-local x and y can index the whole-screen
		// bitmap.
		int[] span = textSpan(drawnNow(strip[0])), at = new int[2];
		strip[0].getLocationInWindow(at);
		// The inner condition skips every column within 4 px of the text span, so only pixels
		// beside the text are tested. Each of those must have its brightest channel below 0x40,
		// out of 255.
		for (int x = 0; x < strip[0].getWidth(); x++)
			for (int y = 0; y < strip[0].getHeight() && (x < span[0] - 4 || x > span[1] + 4); y++)
				assertTrue("under the strip at " + x + "," + y, brightest(screen.getPixel(at[0] + x, at[1] + y)) < 0x40);
		h.screenshot("world-notice");
	}

	/**
	 * v as the window draws it at the looper's time (Robolectric's window does not draw itself, so
	 * the time its views draw at would stay 0).
	 */
	private static Bitmap drawnNow(View v) {
		// Robolectric's window never sets its drawing time, so it is set here to the current
		// looper uptime. v must be attached, because its mAttachInfo is the object written.
		ReflectionHelpers.setField(ReflectionHelpers.getField(v, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
		return GameHarness.drawn(v);
	}

	/** The first and last column with a white pixel (the notice's text), or -1, -1. */
	private static int[] textSpan(Bitmap b) {
		// Both ends stay -1 when no pixel qualifies, which the poll above treats as "no text".
		int[] span = { -1, -1 };
		// A pixel counts as white when the high nibble of each of red, green and blue is F. For
		// example, 0xF5F2F0 passes and 0xEFFFFF does not, whatever the alpha.
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++)
				if ((b.getPixel(x, y) & 0xF0F0F0) == 0xF0F0F0) {
					span[0] = span[0] < 0 ? x : span[0];
					span[1] = x;
				}
		return span;
	}

	/**
	 * Alpha is ignored; only the largest colour channel counts.
	 */
	private static int brightest(int c) {
		return Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c)));
	}
}
