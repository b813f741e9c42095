package com.pelmebex.sanguo;

import static org.junit.Assert.assertNotNull;

import android.view.View;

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
		h.launch();
		h.until("the start screen", () -> h.shown(R.id.union_ly_gamestart) != null, 30000);
		h.click(R.id.union_ly_gamestart);
		h.until("the server list", () -> h.shown(R.id.unionserver_ly_list) != null, 10000);
		((android.view.ViewGroup) h.shown(R.id.unionserver_ly_list)).getChildAt(0).performClick();
		h.until("the opening movie", () -> h.shown(R.id.opening_movie_btn_next) != null, 30000);
		h.until("the name field", () -> {
			View next = h.shown(R.id.opening_movie_btn_next);
			if (next != null) {
				next.performClick();
			}
			return h.shown(R.id.role_etrolename) != null;
		}, 60000);
		h.type(R.id.role_etrolename, "赵云龙");
		h.click(R.id.role_confirm_button);
		h.until("the main city", () -> h.find(CityView.class) != null, 60000);
		long settle = System.currentTimeMillis() + 3000;
		h.until("the city to settle", () -> System.currentTimeMillis() > settle, 10000);
		System.out.println(GameHarness.dump(h.activity.getWindow().getDecorView(), ""));
		File shot = h.screenshot("main-city");
		System.out.println("Main city screenshot: " + shot);
		assertNotNull(h.find(CityView.class));
	}
}
