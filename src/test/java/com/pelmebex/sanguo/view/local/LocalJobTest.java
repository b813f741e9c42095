package com.pelmebex.sanguo.view.local;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LocalJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	private static String firstName(final GameHarness h) throws Exception {
		h.until("the players of 11100", () -> h.find(LocalInfoView.class) != null, 10000);
		return ((TextView) h.find(LocalInfoView.class).findViewById(R.id.localInfo_tvName)).getText().toString();
	}

	/**
	 * -900 with a city id (as the world city panel sends it), -901 with city and page in arg1 and
	 * arg2, and -902 with city, page and grid in a bundle (a player's tips) each show the players
	 * of 11100 on that page. One walk: a second activity in the same run meets the local map's
	 * static bitmaps recycled.
	 */
	@Test
	public void localShowsThePlayersOfTheCity() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-900, Integer.valueOf(0)));
		final LocalView first = h.waitFor(LocalView.class, 10000);
		assertEquals("孙文台", firstName(h));
		h.send(MessageFactory.creatMessage(-901, 0, 0));
		h.until("a new local view", () -> h.find(LocalView.class) != first, 10000);
		assertEquals("孙文台", firstName(h));
		final LocalView second = h.find(LocalView.class);
		Message msg = MessageFactory.creatMessage(-902);
		Bundle bundle = new Bundle();
		bundle.putInt("cityId", 0);
		bundle.putInt("pageId", 0);
		bundle.putInt("localtionId", 10);
		msg.setData(bundle);
		h.send(msg);
		h.until("a new local view", () -> h.find(LocalView.class) != second, 10000);
		assertEquals("孙文台", firstName(h));
	}
}
