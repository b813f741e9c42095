package com.pelmebex.sanguo.view.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeRelativeModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.badge.tips.BadgeRelativeTipsView;
import com.pelmebex.sanguo.view.badge.tips.BadgeTipsView;
import com.pelmebex.sanguo.view.badge.upgrade.BadgeUpgradeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BadgeJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * -7300 opens the upgrade on the first badge (17200): one of level 4 shows the pieces its next
	 * level costs (common/badge_system_config/pieces_series/pieces_config.json).
	 */
	@Test
	public void badgesOpenOnUpgrade() throws Exception {
		GameHarness h = new GameHarness();
		// the corner's badge button shows from level 70
		h.enterCity("LEVEL", "70", "BADGES", "\"bpn\":100,\"bl\":[{\"eid\":5,\"rid\":1,\"lv\":4,\"sn\":2,\"wh_id\":-1,\"wp\":-1}]");
		h.click(R.id.br_ivBadge);
		assertNotNull(h.waitFor(BadgeUpgradeView.class, 10000));
		h.until("the next level's cost", () -> "强化消耗碎片: 50".equals(((TextView) h.shown(R.id.badge_upgrade_consume)).getText().toString()), 10000);
	}

	@Test
	public void rewardBadgeShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// as a badge in a reward list (first charge, crash box, gift bags) sends it
		h.send(MessageFactory.creatMessage(-7302, 1));
		h.waitFor(BadgeTipsView.class, 10000);
		// Badge 1's raw data (common/badge_system_config/badge/Badge_1.json) reached the tips.
		assertEquals("提高武力", ((TextView) h.shown(R.id.badge_tips_des)).getText().toString());
	}

	@Test
	public void chatBadgeShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// the chat link's data, read as ChatView reads it
		Badge badge = AssetsFileLoader.getInstance().getGson().fromJson("{\"eid\":5,\"rid\":1,\"lv\":3,\"sn\":2}", Badge.class);
		h.send(MessageFactory.creatMessage(-7301, badge));
		h.waitFor(BadgeTipsView.class, 10000);
		assertEquals("提高武力", ((TextView) h.shown(R.id.badge_tips_des)).getText().toString());
		// star 2, level 3: 15 at two stars plus the growth 1.9 of common/badge_system_config/attr_effect_value/grow_1.json
		assertEquals("普攻 +16", ((TextView) h.shown(R.id.badge_tips_attr_1)).getText().toString());
	}

	@Test
	public void chatGeneralBadgesShowTheGeneral() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// the chat link's data, read as ChatView reads it
		BadgeRelativeModelData data = AssetsFileLoader.getInstance().getGson().fromJson("{\"gid\":100}", BadgeRelativeModelData.class);
		h.send(MessageFactory.creatMessage(-7303, data));
		h.waitFor(BadgeRelativeTipsView.class, 10000);
		// general 100's raw data (common/general/gen_100.json)
		assertEquals("张宝", ((TextView) h.shown(R.id.badge_relative_name)).getText().toString());
	}
}
