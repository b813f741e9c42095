/*
 * Walks the 过关斩将 gate from the city. Each test enters the city with its own server settings
 * (level, beaten lists, cleared time), drags the map, opens the gate through open, and reads the
 * army names in the numbered slots. A fight goes through the warpath card's attack button and
 * DuelJobTest.playToResult, and the duel result's return button then leads back to the same gate
 * view. Its slots are polled until the refreshed map is drawn, because the server's reply fills
 * them after the view is shown.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.duel.DuelJobTest;
import com.pelmebex.sanguo.view.warpath.dialog.WarpathDialogView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = DuelJobTest.DrawnSurface.class)
public class PassGateKillGeneralJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * findViewById returns null for an absent id, so a missing view throws NullPointerException
	 * here; a view of another type throws ClassCastException.
	 */
	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The city's 过关斩将 entrance (from level 61) opens it; 6601 brings map 1. */
	private static PassGateKillGeneralView open(GameHarness h) throws Exception {
		h.click(CityTaps.entry(h, "过关斩将"));
		PassGateKillGeneralView v = h.waitFor(PassGateKillGeneralView.class, 10000);
		// The map name is the sign that the view has been filled, so callers never read enemy
		// slots before the reply arrives.
		h.until("map 1", () -> "黄巾之乱".equals(text(v, R.id.passGateKillGeneral_mapName)), 10000);
		return v;
	}

	/**
	 * Nothing beaten yet: the map's first army (张宝) stands alone. Its attack (6602) beats it, and
	 * once the fight is left the page shows it with the next army, 张梁 (common/warstory_master/wsm_1.json); the
	 * gate opened again shows the same.
	 */
	@Test
	public void beatenArmyOpensTheNext() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "KINGDOM", "1", "CITY", "206");
		CityTaps.drag(h, -300, -200); // the entrance, at the map's lower right, into view
		PassGateKillGeneralView v = open(h);
		assertEquals("张宝", text(v, R.id.passGateKillGeneral_enemyName1));
		h.screenshot("passgate");
		h.click(R.id.passGateKillGeneral_enemy1);
		h.click(h.waitFor(WarpathDialogView.class, 10000).findViewById(R.id.warpath_ivattack));
		// the fight (10701) plays first; the map held meanwhile (16601) draws once it is left
		DuelJobTest.playToResult(h);
		h.click(R.id.DuelResult_btnReturn);
		// Waiting for slot 2 tells the refreshed map apart from the one shown before the fight,
		// which held a single army.
		h.until("16601 with 张宝 beaten", () -> h.shown(R.id.passGateKillGeneral_enemyName2) != null, 10000);
		h.screenshot("passgate-beaten");
		assertEquals("张梁", text(v, R.id.passGateKillGeneral_enemyName2));
		h.click(R.id.passGateKillGeneral_close);
		// Reopening builds a new view instance, so the two armies read from it reflect the state
		// the server kept and not the old view.
		PassGateKillGeneralView again = open(h);
		h.until("the next army", () -> h.shown(R.id.passGateKillGeneral_enemyName2) != null, 10000);
		assertEquals("张宝", text(again, R.id.passGateKillGeneral_enemyName1));
		assertEquals("张梁", text(again, R.id.passGateKillGeneral_enemyName2));
		h.screenshot("passgate-again");
	}

	/**
	 * 张宝 beaten before (GATE_BEATEN): the page holds him and 张梁, and a tap on 张梁, the second
	 * slot, opens his card (the slot's tag picks the army); his fight won, the map holds both beaten
	 * (GATE_WON) and shows the third army, 程远志.
	 */
	@Test
	public void secondArmyOfAPageIsFought() throws Exception {
		GameHarness h = new GameHarness();
		// Before the fight GATE_BEATEN lists one army, and GATE_WON lists the two that count as
		// beaten once the fight is won.
		h.enterCity("LEVEL", "85", "GATE_BEATEN", "[101]", "GATE_WON", "[101,102]");
		CityTaps.drag(h, -300, -200);
		PassGateKillGeneralView v = open(h);
		h.until("two armies", () -> h.shown(R.id.passGateKillGeneral_enemyName2) != null, 10000);
		assertEquals("张梁", text(v, R.id.passGateKillGeneral_enemyName2));
		h.click(R.id.passGateKillGeneral_enemy2);
		WarpathDialogView card = h.waitFor(WarpathDialogView.class, 10000);
		// The card shows the army of the tapped second slot, confirming that the slot picks the
		// army and not a fixed first position.
		assertEquals("张梁", text(card, R.id.warpath_tvarmy_name2));
		h.click(card.findViewById(R.id.warpath_ivattack));
		DuelJobTest.playToResult(h);
		h.click(R.id.DuelResult_btnReturn);
		h.until("16601 with 张梁 beaten", () -> h.shown(R.id.passGateKillGeneral_enemyName3) != null, 10000);
		assertEquals("程远志", text(v, R.id.passGateKillGeneral_enemyName3));
		// The defeated marker is polled on its own, as it may be drawn after the third name slot
		// appears.
		h.until("张梁 marked beaten", () -> h.shown(R.id.passGateKillGeneral_defeated2) != null, 10000);
		h.screenshot("passgate-second");
	}

	/**
	 * Map 1 cleared up to its guard (the stand-in's GATE_*: 6600, 6601): the gate opens on the guard
	 * page, 守将：张角, whose card offers the challenge (5 a day); 重置, free once a day, brings back
	 * the armies, 张宝 first and unbeaten.
	 */
	@Test
	public void clearedMapShowsGuardAndResets() throws Exception {
		GameHarness h = new GameHarness();
		// Builds [101,102,...,130], thirty entries, matching GATE_WS 130 so every army up to the
		// guard counts as beaten.
		StringBuilder beaten = new StringBuilder("[101");
		for (int id = 102; id <= 130; id++) {
			beaten.append(',').append(id);
		}
		// GATE_CLEARED is 10000 less than SERVER_TIME, placing the clear before the time the
		// server reports.
		h.enterCity("LEVEL", "85", "SERVER_TIME", "1781000000", "GATE_CLEARED", "1780990000", "GATE_WS", "130",
				"GATE_BEATEN", beaten.append(']').toString());
		CityTaps.drag(h, -300, -200);
		PassGateKillGeneralView v = open(h);
		// Slot 6 holds the guard, so its appearance shows that the view opened on the guard page
		// rather than on an army page.
		h.until("the guard page", () -> h.shown(R.id.passGateKillGeneral_enemyName6) != null, 10000);
		assertEquals("张角", text(v, R.id.passGateKillGeneral_enemyName6));
		assertEquals("守将：张角", text(v, R.id.passGateKillGeneral_holdGeneral));
		h.click(R.id.passGateKillGeneral_enemy6);
		WarpathDialogView guard = h.waitFor(WarpathDialogView.class, 10000);
		assertEquals("守将 ● 张角", text(guard, R.id.warpath_tvarmy_name2));
		assertEquals("当前可攻击", text(guard, R.id.warpath_ivTip));
		assertEquals("可挑战守将次数：5", text(guard, R.id.warpath_ivChallengeTimes));
		h.screenshot("passgate-guard");
		h.click(R.id.warpathArmyPanel_close);
		assertEquals("免费重置次数:1", text(v, R.id.passGateKillGeneral_resetFreeTimes));
		h.click(R.id.passGateKillGeneral_reset);
		// The toast comes from the reset reply, so it is polled instead of read at once.
		h.until("重置成功", () -> "重置成功".equals(GameHarness.toast()), 10000);
		h.until("the first page", () -> h.shown(R.id.passGateKillGeneral_enemyName1) != null, 10000);
		assertEquals("张宝", text(v, R.id.passGateKillGeneral_enemyName1));
		// After the reset, slot 1's defeated marker is not shown, so shown returns null.
		assertNull(h.shown(R.id.passGateKillGeneral_defeated1));
		h.screenshot("passgate-reset");
	}
}
