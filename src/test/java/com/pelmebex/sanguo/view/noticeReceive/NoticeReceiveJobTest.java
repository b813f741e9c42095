package com.pelmebex.sanguo.view.noticeReceive;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import android.widget.TextView;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NoticeReceiveJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** A system notice pushed by the server (10301, as the socket loop hands it on) scrolls over the stage. */
	@Test
	public void systemNoticeScrolls() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(10301, new JSONArray("[\"今晚八点国战开启，各国主公准备迎战\"]")));
		h.until("the scrolling notice", () -> h.shown(R.id.tv_Info) != null
				&& "今晚八点国战开启，各国主公准备迎战".equals(((TextView) h.shown(R.id.tv_Info)).getText().toString()), 10000);
	}
}
