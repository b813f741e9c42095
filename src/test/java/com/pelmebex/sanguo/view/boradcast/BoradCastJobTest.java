package com.pelmebex.sanguo.view.boradcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ServerInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BoradCastJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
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
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ServerInfo.setting.notice.getUrl() + "?_time="));
		h.click(R.id.boradcast_iv_close);
		h.until("the notice closed", () -> h.find(BoradCastView.class) == null, 5000);
	}
}
