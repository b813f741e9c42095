package com.pelmebex.sanguo.view.castle;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.CastleWorldModelData;
import com.pelmebex.sanguo.view.castle.checkpoint.CheckpointView;
import com.pelmebex.sanguo.view.castle.world.PopMenuView;
import com.pelmebex.sanguo.view.castle.world.WorldView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CastleJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The castle world lays out the castles of the model as it is built, so the castle list (5800) is
	 * there first, as the city hall asks it for a role from level 21; the entrance sends -5900 with 1
	 * (show the fire), which asks 5828: castle 9 of 15829 burns.
	 */
	@Test
	public void castleWorldShowsTheCastles() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		final CastleWorldModelData world = GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
		h.until("the castle list", () -> world.getCastleList().length == 24, 10000);
		h.send(MessageFactory.creatMessage(-5900, Integer.valueOf(1)));
		WorldView w = h.waitFor(WorldView.class, 10000);
		final View castle9 = w.findViewWithTag(9);
		assertEquals("35人", ((TextView) castle9.findViewById(R.id.castle_tvPeopleNum)).getText().toString());
		assertEquals("三面围攻", ((TextView) w.findViewWithTag(3).findViewById(R.id.castle_tvAroundState)).getText().toString());
		h.until("the fire on castle 9", () -> castle9.findViewById(R.id.castle_ivFire).getVisibility() == View.VISIBLE, 10000);
	}

	/** Tapping castle 9 pops its menu; its first button (-5901) opens its checkpoint with the tents of 15801. */
	@Test
	public void castleMenuOpensTheCheckpoint() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.until("the castle list", () -> GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData().getCastleList().length == 24, 10000);
		h.send(MessageFactory.creatMessage(-5900, Integer.valueOf(1)));
		WorldView w = h.waitFor(WorldView.class, 10000);
		// A castle (a ScaleableLayout) clicks on its own DOWN and UP.
		View castle9 = w.findViewWithTag(9);
		long t = SystemClock.uptimeMillis();
		castle9.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		castle9.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		final PopMenuView menu = h.waitFor(PopMenuView.class, 10000);
		// 邺城 is Wei's (15800), the role is Shu's: the menu offers to attack it (进击) rather than to look (查看).
		h.until("the menu of castle 9", () -> "进击".equals(((TextView) menu.findViewById(R.id.castlePopMenu_tvBtnText1)).getText().toString()), 10000);
		menu.findViewById(R.id.castlePopMenu_ivBtnImg1).performClick();
		final CheckpointView c = h.waitFor(CheckpointView.class, 10000);
		h.until("the page of 15801", () -> "邺城".equals(((TextView) c.findViewById(R.id.castleCheckpoint_tvCastleName)).getText().toString()), 10000);
		assertEquals("夏侯惇", ((TextView) c.findViewById(R.id.castleTent_tvTentName)).getText().toString());
	}
}
