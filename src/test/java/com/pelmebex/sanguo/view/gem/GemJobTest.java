package com.pelmebex.sanguo.view.gem;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;

import org.json.JSONArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GemJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void gemsOpenOnSplit() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-4900);
		final GemSplitView v = h.waitFor(GemSplitView.class, 10000);
		// 13700's gem list (gmd.gl) reaches the stone count.
		h.until("the stone count", () -> GameHarness.dump(v, "").contains("当前魂石数量：25"), 10000);
	}

	@Test
	public void gemsOpenOnMount() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.settle(3000);
		// the mount list holds blue and better equipment, which the server's equipment update
		// (10500) brings
		h.send(MessageFactory.creatMessage(10500, new JSONArray("[{\"el\":[{\"id\":7,\"rid\":4,\"lv\":5,\"rf\":[]}]}]")));
		// as the warehouse's "去拆卸", the promote list and the hero palace send it
		h.send(-4901);
		PageCard page = h.waitFor(PageCard.class, 10000);
		assertEquals(GemCreator.MOUNT, page.getSelectedButton().getId());
		final GemMountView v = h.waitFor(GemMountView.class, 10000);
		assertEquals(1, ((ListView) v.findViewById(R.id.gemMount_lvEquipment)).getCount());
		assertEquals("青釭剑", ((TextView) v.findViewById(R.id.gem_tvEquipmentName)).getText().toString());
		// 13700's souls (gl[1]: three of level 1); check level 1 and mount it: 3703 [7, 1]
		h.until("the souls", () -> GameHarness.dump(v, "").contains("1级战魂 x3"), 10000);
		((ListView) v.findViewById(R.id.gemMount_lvGem)).setItemChecked(0, true);
		h.click(R.id.gemMount_btnMount);
		h.until("one soul used", () -> GameHarness.dump(v, "").contains("1级战魂 x2"), 10000);
		assertEquals(1, GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(0).getMountLevel());
		// its dismount (3704 [7]) gives the soul back
		h.click(R.id.gemMount_btnDismount);
		h.until("the soul back", () -> GameHarness.dump(v, "").contains("1级战魂 x3"), 10000);
		assertEquals(0, GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(0).getMountLevel());
	}
}
