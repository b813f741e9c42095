/*
 * Robolectric test of the asset download path: the asset task's start is held back, a missing
 * equipment image shows its fallback, and releasing the task downloads the image and shows it. An
 * executor override separates the task's future from every other AsyncTask. The test waits for the
 * held future, checks the fallback's color in the warehouse, then runs the future on its own
 * thread. Once the file exists, it clicks the equipment again to see the downloaded image.
 */
package com.pelmebex.sanguo.view.city;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileTask;
import com.pelmebex.sanguo.view.item.warehouse.WareHouseView;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs on the same 800x480 mdpi landscape screen with native graphics as the other job tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsDownloadJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		// Runs once before the first test; both the game's requests and the asset download go to
		// these servers.
		GameHarness.startServers();
	}

	/**
	 * A role past army 2013 enters the game, and CityViewCreator starts the asset download task
	 * (AssetsTask). Its thread starts late here, as on a busy device: the warehouse's 青釭剑 has no
	 * image in the assets nor in download.txt, so the fallback shows and the missing image (-112) is
	 * put next in the task's list; the task then downloads it from Assets_Download_Url (the login
	 * stand-in) into the files directory, and the equipment shows it.
	 */
	@Test
	public void missingImageIsDownloadedAndShown() throws Exception {
		// Holds the asset task's future once the executor is asked to run it. The test thread
		// reads this list while polling.
		final List<Runnable> held = new CopyOnWriteArrayList<Runnable>();
		// The override must be installed before the harness enters the city, because the task is
		// started during city creation.
		ShadowPausedAsyncTask.overrideExecutor(r -> {
			// Compares by identity with the task's mFuture field, which is the Runnable the
			// executor receives for that task. Every other task runs on the usual thread pool.
			if (r == ReflectionHelpers.getField(AssetsFileTask.getInstance(), "mFuture")) {
				held.add(r);
			} else {
				AsyncTask.THREAD_POOL_EXECUTOR.execute(r);
			}
		});
		final GameHarness h = new GameHarness();
		// WAR 2013 puts the role past army 2013; EQUIPMENT gives it one piece of equipment whose
		// image the client lacks.
		h.enterCity("WAR", "2013", "EQUIPMENT", "{\"id\":7,\"rid\":4,\"lv\":5,\"rf\":[]}");
		// From here on the download is held, so the warehouse must fall back.
		h.until("the download task started", () -> !held.isEmpty(), 10000);
		CityTaps.drag(h, 240, 0); // the market, at the map's left edge, into view
		// Building 6's first button opens the warehouse.
		CityTaps.press(CityTaps.openBuilding(h, 6), 0);
		WareHouseView house = h.waitFor(WareHouseView.class, 10000);
		final ImageView photo = (ImageView) house.findViewById(R.id.warehouse_equipment_photo);
		// Polled because the equipment photo is set only after the warehouse's data arrives.
		h.until("the 青釭剑 shown", () -> photo.getDrawable() != null, 10000);
		// Reads pixel (0, 0) without its alpha and compares it with the fallback image's color.
		assertEquals("the fallback image (8888)", 0x708090, color(photo));

		// The held future runs on a new thread only after the fallback has shown. By then the
		// missing image is already in the task's list.
		new Thread(held.get(0)).start();
		// The downloaded file lands in the app's files directory, under the screen-size folder and
		// the equipment image's id.
		final File image = new File(h.activity.getFilesDir(), "c_800x480/equipmentImg/4.png");
		h.until("the image downloaded", () -> image.isFile(), 10000);
		// Clicking the equipment's list button again shows its image anew, which now reads the
		// downloaded file.
		h.click(button(house.findViewById(R.id.warehouse_list), "青釭剑"));
		// The photo's first pixel now has the downloaded image's color instead of the fallback's.
		h.until("the downloaded image shown", () -> color(photo) == 0x2e8b57, 10000);
		h.screenshot("asset-download");
	}

	private static int color(ImageView v) {
		// Assumes the photo's drawable is a BitmapDrawable.
		Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
		// Masking with 0xffffff drops the alpha byte, so the pixel compares with a plain 0xRRGGBB
		// value.
		return b.getPixel(0, 0) & 0xffffff;
	}

	private static Button button(View v, String text) {
		// Searches depth first and returns the first Button whose text equals text exactly. It
		// returns null if no such button exists.
		if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
			return (Button) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			Button b = button(((ViewGroup) v).getChildAt(i), text);
			if (b != null) {
				return b;
			}
		}
		return null;
	}
}
