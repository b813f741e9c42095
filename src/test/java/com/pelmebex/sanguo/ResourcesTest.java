/*
 * Checks under Robolectric, on an 800 by 480 landscape mdpi screen, that the packaged resources
 * load. One test reads each R.drawable and R.anim id by reflection and loads it. The other enters
 * the game city, parses every layout for android:id values, inflates the layouts with the game's
 * activity, and compares the parsed ids with those named by findViewById calls in the main
 * sources. Both tests collect every failure and assert once at the end, so one run reports them
 * all.
 */
package com.pelmebex.sanguo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/**
 * The packaged resources hold what the code names: each drawable and animation loads, each layout
 * inflates inside the running game, and each id that the code looks up stands in a layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ResourcesTest {
	/** Layouts whose views read their screen's model data while inflating: their jobs' tests inflate them once it came. */
	private static final Set<String> NEED_SCREEN_DATA = new HashSet<String>(Arrays.asList("cgb_reward_info_view",
			"corps_my_legion", "friend_show", "task_wall", "warpath_embattle", "inherit", "castle_world", "brillianthoue_baihutang"));

	@Test
	public void everyDrawableAndAnimationLoads() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		List<String> failed = new ArrayList<String>();
		for (Field f : R.drawable.class.getFields()) {
			try {
				// Each public static field of R.drawable holds one resource id; getInt(null) reads
				// it because the field is static.
				assertNotNull(res.getDrawable(f.getInt(null), null));
			} catch (Throwable e) {
				failed.add("drawable " + f.getName() + ": " + e);
			}
		}
		for (Field f : R.anim.class.getFields()) {
			int id = f.getInt(null);
			try {
				XmlResourceParser p = res.getXml(id);
				while (p.next() != XmlPullParser.START_TAG) {
				}
				// An animation-list root is a frame drawable, which AnimationUtils cannot load, so
				// it goes through getDrawable instead.
				if (p.getName().equals("animation-list")) {
					assertNotNull(res.getDrawable(id, null));
				} else {
					assertNotNull(AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), id));
				}
			} catch (Throwable e) {
				failed.add("anim " + f.getName() + ": " + e);
			}
		}
		assertTrue(String.join("\n", failed), failed.isEmpty());
	}

	@Test
	public void everyLayoutInflatesInTheGameAndHoldsTheIdsTheCodeLooksUp() throws Exception {
		GameHarness.startServers();
		GameHarness h = new GameHarness();
		h.enterCity();
		// Layouts are inflated with the game's activity as context, so the city is entered and
		// given 3000 ms to settle first.
		h.settle(3000);
		Resources res = h.activity.getResources();
		LayoutInflater inflater = LayoutInflater.from(h.activity);
		List<String> failed = new ArrayList<String>();
		Set<String> laidOut = new HashSet<String>();
		for (Field f : R.layout.class.getFields()) {
			XmlResourceParser p = res.getLayout(f.getInt(null));
			for (int t = p.next(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
				// Only start tags carry attributes; an element without an android:id yields the
				// default 0 and is skipped.
				int id = t == XmlPullParser.START_TAG ? p.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) : 0;
				if (id != 0) {
					laidOut.add(res.getResourceEntryName(id));
				}
			}
			// Layouts in NEED_SCREEN_DATA still contribute their ids but are not inflated here.
			if (!NEED_SCREEN_DATA.contains(f.getName())) {
				try {
					// A throwaway FrameLayout parent lets layout params resolve, and attachToRoot
					// false keeps the result detached.
					inflater.inflate(f.getInt(null), new FrameLayout(h.activity), false);
				} catch (Throwable e) {
					failed.add("layout " + f.getName() + ": " + e);
				}
			}
		}
		// An id declared only outside layout files is reported here as well.
		for (String id : idsLookedUp()) {
			if (!laidOut.contains(id)) {
				failed.add("id " + id + " is in no layout");
			}
		}
		assertTrue(String.join("\n", failed), failed.isEmpty());
	}

	private static Set<String> idsLookedUp() throws IOException {
		Set<String> ids = new TreeSet<String>();
		// Only the literal form findViewById(R.id.name) is found; ids passed through variables are
		// not.
		Pattern lookup = Pattern.compile("findViewById\\(\\s*R\\.id\\.(\\w+)\\s*\\)");
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
			// Casting the iterator method reference to Iterable allows a plain for loop, inside
			// which readAllBytes may throw IOException, as a lambda could not.
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
				Matcher m = lookup.matcher(new String(Files.readAllBytes(file), "UTF-8"));
				while (m.find()) {
					ids.add(m.group(1));
				}
			}
		}
		return ids;
	}
}
