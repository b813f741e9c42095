package com.pelmebex.sanguo.view.general.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.general.equipment.better.EquipmentBetterView;
import com.pelmebex.sanguo.view.general.equipment.equipmentips.EquipmentTipsView;
import com.pelmebex.sanguo.view.general.equipment.warDefendBetter.WarDefendBetterView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class EquipmentJobsTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void rewardEquipmentShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-309, 1));
		assertNotNull(h.waitFor(EquipmentTipsView.class, 10000));
		h.settle(1000);
	}

	@Test
	public void warDefendPrepShowsItsItems() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-311);
		assertNotNull(h.waitFor(WarDefendBetterView.class, 10000));
		h.settle(2000);
	}

	@Test
	public void betterEquipmentShowsItsItems() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-320);
		assertNotNull(h.waitFor(EquipmentBetterView.class, 10000));
		h.settle(2000);
	}

	@Test
	public void chatEquipmentShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// the chat link's data, read as ChatView reads it
		Equipment eq = AssetsFileLoader.getInstance().getGson().fromJson("{\"id\":7,\"rid\":1,\"lv\":5,\"ls\":1}", Equipment.class);
		h.send(MessageFactory.creatMessage(-304, eq));
		h.waitFor(EquipmentTipsView.class, 10000);
		assertEquals("环首刀", ((TextView) h.shown(R.id.eqName)).getText().toString());
		assertEquals("1级可装备", ((TextView) h.shown(R.id.eqWearingRequire)).getText().toString());
	}
}
