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

	/** -900 with a city id (as the world city panel sends it) shows that city's page of players. */
	@Test
	public void localShowsThePlayersOfTheCity() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-900, Integer.valueOf(0)));
		h.waitFor(LocalView.class, 10000);
		assertEquals("孙文台", firstName(h));
	}

	/** -901 takes city and page in arg1 and arg2. */
	@Test
	public void localByCityAndPage() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-901, 0, 0));
		h.waitFor(LocalView.class, 10000);
		assertEquals("孙文台", firstName(h));
	}

	/** -902 (a player's tips) takes city, page and grid in a bundle. */
	@Test
	public void localByLocation() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		Message msg = MessageFactory.creatMessage(-902);
		Bundle bundle = new Bundle();
		bundle.putInt("cityId", 0);
		bundle.putInt("pageId", 0);
		bundle.putInt("localtionId", 10);
		msg.setData(bundle);
		h.send(msg);
		h.waitFor(LocalView.class, 10000);
		assertEquals("孙文台", firstName(h));
	}
}
