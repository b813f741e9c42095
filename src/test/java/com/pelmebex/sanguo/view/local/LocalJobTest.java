/*
 * Robolectric test that opens a world city's local view three ways: the come button, a pushed -901
 * and a -902 carrying a bundle. After each it checks the first player's name. On the first view it
 * pages forward with 下一页, by typing a number and with 上一页, and opens a player's dialog. It then
 * presses back, finds the role's own city by its player name, and types a flag into the flag form.
 * All steps run in one test and share the same harness.
 */
package com.pelmebex.sanguo.view.local;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.email.EmailJobTest;
import com.pelmebex.sanguo.view.world.WorldJobTest;
import com.pelmebex.sanguo.view.world.WorldView;
import com.pelmebex.sanguo.view.world.city.CityChildView;
import com.pelmebex.sanguo.message.MessageFactory;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LocalJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	private static String firstName(final GameHarness h) throws Exception {
		// The players' reply is done when a LocalInfoView exists; the name is read from the one
		// h.find returns.
		h.until("the players of 11100", () -> h.find(LocalInfoView.class) != null, 10000);
		return ((TextView) h.find(LocalInfoView.class).findViewById(R.id.localInfo_tvName)).getText().toString();
	}

	/**
	 * The world city panel's come button (-900 with its city id), -901 with city and page in arg1
	 * and arg2, and -902 with city, page and grid in a bundle (a player's tips) each show the
	 * players of 11100 on that page; the page bar, clear of the chat and the CD row, takes the
	 * finger's 下一页, a page typed into its number box and 上一页 (1100 with the page). One walk:
	 * a second activity in the same run meets the local map's static bitmaps recycled.
	 */
	@Test
	public void localShowsThePlayersOfTheCity() throws Exception {
		final GameHarness h = new GameHarness();
		// Three pages are configured, and the LOCAL_SELF entry with nn 赵云龙 later marks the role's
		// own city.
		final WorldView w = WorldJobTest.openWorld(h, 0, "LOCAL_PAGES", "3", "LOCAL_SELF",
				",{\"pid\":1,\"nn\":\"赵云龙\",\"kid\":-1,\"fl\":\"赵\",\"hid\":1,\"olv\":0,\"lv\":1,\"gs\":1000,\"cci\":0,\"lp\":0,\"lg\":12,\"em\":0,\"lw\":\"\",\"pcd\":0}");
		h.waitForNoRequest();
		// City tag 0 on the world map is the city that is opened.
		CityTaps.tap(w.findViewWithTag(0));
		h.waitFor(CityChildView.class, 10000);
		h.click(R.id.world_ibCome);
		final LocalView first = h.waitFor(LocalView.class, 10000);
		assertEquals("孙文台", firstName(h));
		h.screenshot("local");
		// the page's number reads on its box
		final TextView page = (TextView) h.activity.findViewById(R.id.localPage_tvPageNumber);
		assertEquals("1", page.getText().toString());
		// The page box must show its number readably.
		EmailJobTest.assertReadable(page);
		h.click(R.id.localPage_btnNext);
		h.until("page 2", () -> "2".equals(page.getText().toString()), 10000);
		h.click(page);
		h.type(R.id.localPage_tvPageNumber, "3");
		// The typed page is submitted through the editor's done action, as the keyboard would.
		page.onEditorAction(EditorInfo.IME_ACTION_DONE);
		h.until("page 3", () -> "3".equals(page.getText().toString()), 10000);
		h.click(R.id.localPage_btnPrevious);
		h.until("page 2", () -> "2".equals(page.getText().toString()), 10000);
		h.click(h.find(LocalInfoView.class));
		h.waitFor(LocalDialogView.class, 10000);
		h.screenshot("local-dialog");
		// nothing in the tree sends -901: only its handler is there
		h.send(MessageFactory.creatMessage(-901, 0, 0));
		// Identity comparison shows the handler replaced the view rather than reusing it.
		h.until("a new local view", () -> h.find(LocalView.class) != first, 10000);
		assertEquals("孙文台", firstName(h));
		final LocalView second = h.find(LocalView.class);
		Message msg = MessageFactory.creatMessage(-902);
		Bundle bundle = new Bundle();
		bundle.putInt("cityId", 0);
		bundle.putInt("pageId", 0);
		// The key names are used exactly as spelled, so the handler reads them.
		bundle.putInt("localtionId", 10);
		msg.setData(bundle);
		h.send(msg);
		h.until("a new local view", () -> h.find(LocalView.class) != second, 10000);
		assertEquals("孙文台", firstName(h));
		// back closes 孙文台's panel; the role's own city (LOCAL_SELF) offers 军旗, whose form's typed flag reads on its field
		h.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		h.waitForNoRequest();
		final ArrayList<View> own = new ArrayList<View>();
		// Each poll searches for views whose text matches the own player's name; the list is kept
		// across polls and stops the wait once filled.
		h.until("the role's own city", () -> {
			h.find(LocalView.class).findViewsWithText(own, "赵云龙", View.FIND_VIEWS_WITH_TEXT);
			return !own.isEmpty();
		}, 10000);
		View city = own.get(0);
		// The search climbs from the matching text to its LocalInfoView, which must be an
		// ancestor.
		while (!(city instanceof LocalInfoView)) {
			city = (View) city.getParent();
		}
		h.click(city);
		// LocalConstant.TAG_FLAG serves as the flag button's view id.
		h.click(h.waitFor(LocalDialogView.class, 10000).findViewById(LocalConstant.TAG_FLAG));
		h.waitFor(LocalFormView.class, 10000);
		h.type(R.id.localForm_etInput, "常山");
		h.screenshot("local-flag");
		// The typed flag must read on its field.
		EmailJobTest.assertReadable((TextView) h.shown(R.id.localForm_etInput));
	}
}
