package com.pelmebex.sanguo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * The packaged resources hold what R names: each drawable and animation loads, and each layout
 * parses into views of classes that exist (the screens inflate them in their jobs' tests).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void everyLayoutDrawableAndAnimationLoads() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		List<String> failed = new ArrayList<String>();
		for (Field f : R.layout.class.getFields()) {
			XmlResourceParser p = res.getLayout(f.getInt(null));
			for (int t = p.next(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
				String tag = p.getName();
				if (t == XmlPullParser.START_TAG && !tag.equals("merge") && !tag.equals("include") && !viewClass(tag)) {
					failed.add("layout " + f.getName() + ": " + tag);
				}
			}
		}
		for (Field f : R.drawable.class.getFields()) {
			try {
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

	private static boolean viewClass(String tag) {
		for (String name : tag.contains(".") ? new String[] {tag} : new String[] {"android.widget." + tag, "android.view." + tag, "android.webkit." + tag}) {
			try {
				if (View.class.isAssignableFrom(Class.forName(name))) {
					return true;
				}
			} catch (ClassNotFoundException e) {
				// try the next package
			}
		}
		return false;
	}
}
