/*
 * Pushes the system notice 10301 into the game as a server message and checks that its text
 * reaches the stage's top window container. The scrolling line is removed when its animation ends,
 * and Robolectric finishes that within a few frames. The test therefore records each added child's
 * text through a hierarchy listener instead of looking for the view afterwards.
 */
package com.pelmebex.sanguo.view.noticeReceive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import java.util.ArrayList;
import java.util.List;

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
		// The line leaves the stage when its animation ends; Robolectric runs it in a few frames.
		final List<String> scrolled = new ArrayList<String>();
		((ViewGroup) h.activity.findViewById(R.id.gameStage_topWindowContainer)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			public void onChildViewAdded(View parent, View child) {
				// Every child added to the container is expected to hold a tv_Info text view; a
				// child without one would throw here.
				scrolled.add(((TextView) child.findViewById(R.id.tv_Info)).getText().toString());
			}

			public void onChildViewRemoved(View parent, View child) {
			}
		});
		// The message's payload is a JSON array whose first element is the notice's text.
		h.send(MessageFactory.creatMessage(10301, new JSONArray("[\"今晚八点国战开启，各国主公准备迎战\"]")));
		h.until("the scrolling notice", () -> scrolled.contains("今晚八点国战开启，各国主公准备迎战"), 10000);
	}
}
