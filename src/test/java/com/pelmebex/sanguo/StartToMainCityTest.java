/*
 * Runs the whole start path once against the local game servers and checks that the player reaches
 * the main city. The servers start once per class. The test enters the city through GameHarness
 * and lets it settle for 3000 ms. It then saves a screenshot and prints its path, checks that a
 * CityView exists, and checks that the player name field shows the expected role name.
 */
package com.pelmebex.sanguo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.pelmebex.sanguo.view.city.CityView;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The program's start: logo, front cover, guest login, server list, connect, role creation, main city. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartToMainCityTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void guestCreatesRoleAndReachesMainCity() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.settle(3000);
		File shot = h.screenshot("main-city");
		System.out.println("Main city screenshot: " + shot);
		assertNotNull(h.find(CityView.class));
		assertEquals("赵云龙", ((TextView) h.activity.findViewById(R.id.player_name)).getText().toString());
	}
}
