/*
 * Plays an arena pvp report to its result on a Robolectric surface that can be drawn on. The
 * DrawnSurface shadow, installed for the whole class by @Config, gives each SurfaceView one
 * 800x480 bitmap canvas and counts every posted frame in a static counter. The test reads that
 * counter after playToResult has sped the fight up and waited for its result view. The checks then
 * cover the bouts played, the frames drawn, the soldiers left in army 1, the loss line, and the
 * return button's way back to the arena.
 */
package com.pelmebex.sanguo.view.duel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.arena.ArenaView;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.duel.video.DuelVideo;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = DuelJobTest.DrawnSurface.class)
public class DuelJobTest {
	/** A surface that hands out a canvas, as a device's does once shown (Robolectric's gives none). */
	@Implements(SurfaceView.class)
	public static class DrawnSurface extends ShadowSurfaceView {
		/**
		 * Static and shared by every surface in the class and never reset, so the count only grows
		 * across tests in the same process.
		 */
		static final AtomicInteger frames = new AtomicInteger();
		/**
		 * Each shadowed SurfaceView gets its own holder, built with the shadow.
		 */
		private final SurfaceHolder holder = new FakeSurfaceHolder() {
			private final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

			@Override
			public Canvas lockCanvas() {
				// The same canvas is returned for every lock, so each frame draws over the
				// previous frame's pixels.
				return canvas;
			}

			@Override
			public void unlockCanvasAndPost(Canvas c) {
				// Counting here rather than in lockCanvas counts only frames that were posted.
				frames.incrementAndGet();
			}
		};

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The fight that opens, sped up by its button and played to its result. */
	public static DuelView playToResult(GameHarness h) throws Exception {
		// Up to 20 seconds are allowed for the duel view, since the report is fetched before the
		// fight opens.
		final DuelView duel = h.waitFor(DuelView.class, 20000);
		h.click(R.id.duel_speed_up);
		// Even with the speed-up clicked first, up to two minutes are allowed for the fight to
		// reach its result view.
		h.until("the fight's result", () -> duel.getDuelResultView().isShown(), 120000);
		return duel;
	}

	/** An arena challenger tapped (2605): its reply's pvp report is fetched from brUrl and played to its end, for a role above level 10. */
	@Test
	public void duelReportPlaysToItsResult() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30", "WAR", "1013");
		// press with 1 picks the entry of building 7 that leads to the arena view awaited next.
		CityTaps.press(CityTaps.openBuilding(h, 7), 1);
		ArenaView arena = h.waitFor(ArenaView.class, 10000);
		// The wait is on the first challenger row being shown, so the click below reaches a row on
		// screen.
		h.until("the challengers", () -> ((ViewGroup) arena.findViewById(R.id.arena_layEnemies)).getChildAt(0).isShown(), 10000);
		h.click(((ViewGroup) arena.findViewById(R.id.arena_layEnemies)).getChildAt(0));
		final DuelResultView result = playToResult(h).getDuelResultView();
		DuelVideo video = h.find(DuelVideo.class);
		assertTrue("rounds played: " + video.getBigBoutCount(), video.getBigBoutCount() >= 1);
		// More than 20 posts shows the video drew repeatedly, not once; frames from any earlier
		// test in the class would also be counted.
		assertTrue("frames drawn: " + DrawnSurface.frames.get(), DrawnSurface.frames.get() > 20);
		// Army 1 must end with 0 soldiers, and the message carries the bout count to explain a
		// failure.
		assertEquals("bouts " + video.getBigBoutCount(), 0, video.getArmyCurrentSoldier(1));
		// The loss line is awaited rather than asserted at once, so it may be filled after the
		// result view shows.
		h.until("the losses", () -> "敌方损失：200兵力".equals(((TextView) result.findViewById(R.id.ResultPanel_tvDefensedLoss)).getText().toString()), 10000);
		h.screenshot("duel-result");
		// its return button (-502) leaves the replay for the arena
		h.click(R.id.DuelResult_btnReturn);
		// Both conditions must hold: the duel view gone and the arena view found again.
		h.until("the arena again", () -> h.find(DuelView.class) == null && h.find(ArenaView.class) != null, 10000);
	}
}
