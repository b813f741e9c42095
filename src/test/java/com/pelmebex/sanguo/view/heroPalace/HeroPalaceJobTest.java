package com.pelmebex.sanguo.view.heroPalace;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HeroPalaceJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** From level 81 the city shows the hero palace's entrance (common/hero_palace/hero_palace_info.json); a tap opens it. */
	@Test
	public void heroPalaceShowsTheRanking() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "81");
		View name = h.find(CityView.class).findViewWithTag("isLoaded");
		h.click((View) name.getParent());
		h.waitFor(HeroPalaceView.class, 10000);
		// 16800's three first places reached the screen
		h.until("16800", () -> text(h, R.id.hero_palace_team_name).equals("常山子龙"), 10000);
		assertEquals("虚位以待", text(h, R.id.hero_palace_crossrealm_name));
		assertEquals("黄巾张宝", text(h, R.id.hero_palace_battle_name));
	}

	private static String text(GameHarness h, int id) {
		return ((TextView) h.activity.findViewById(id)).getText().toString();
	}
}
