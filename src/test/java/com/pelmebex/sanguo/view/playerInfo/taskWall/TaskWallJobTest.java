/*
 * Opens the 积分墙 event, pushed at login through EVENTS, and checks the task wall's description, its
 * current points and the two mission rows, including the first row's progress.
 */
package com.pelmebex.sanguo.view.playerInfo.taskWall;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.playerInfo.EventsHub;
import com.pelmebex.sanguo.view.tour.TourJobTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TaskWallJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -7400 asks 7502/7501; the reply's url gives the page texts over HTTP, then -7401 opens the wall. */
	@Test
	public void taskWallShowsItsMissionsAndFetchedText() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("STEP", "1000", "WAR", "1020", "CITY", "2", "EVENTS", ",[23,0,2000000000,\"积分墙\"]");
		EventsHub.open(h, "积分墙");
		TaskWallView wall = h.waitFor(TaskWallView.class, 10000);
		assertEquals("完成任务即可领取积分，积分可开启宝箱",
				((TextView) wall.findViewById(R.id.task_wall_active_descript)).getText().toString());
		// The mission rows carry the same id, so the wall's own points line is looked up among its children.
		TextView points = null;
		// Only direct children are scanned, and a later match replaces an earlier one. If none
		// matches, points stays null and the next line throws NullPointerException.
		for (int i = 0; i < wall.getChildCount(); i++) {
			if (wall.getChildAt(i).getId() == R.id.task_wall_integral) {
				points = (TextView) wall.getChildAt(i);
			}
		}
		assertEquals("当前积分:30", points.getText().toString());
		ListView missions = (ListView) wall.findViewById(R.id.task_wall_lv);
		// The adapter holds two missions. The first row is then read through getChildAt(0), which
		// needs the list to have been laid out.
		assertEquals(2, missions.getAdapter().getCount());
		// labelled returns the label and value together, so the whole progress line is compared.
		assertEquals("任务进度：1/1", TourJobTest.labelled(missions.getChildAt(0), R.id.task_wall_progress));
		h.screenshot("task-wall");
	}
}
