package com.pelmebex.sanguo.view.mineFight;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MineFightJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The world map's mine button posts -4200; the mine field enters with 3101 and lists the battle log, then shows the inspire layers of 3107. */
	@Test
	public void mineFightShowsItsBattleLog() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-4200));
		final MineFightView v = h.waitFor(MineFightView.class, 10000);
		h.until("the battle log", () -> {
			ListView log = (ListView) v.findViewById(R.id.mineFightOperation_lvReport);
			return log.getAdapter() != null && log.getAdapter().getCount() == 2;
		}, 10000);
		h.until("the inspire layers of 3107", () -> "攻击+2%".equals(((TextView) v.findViewById(R.id.mineFightOperation_tvAttackLabel)).getText().toString()), 10000);
	}
}
