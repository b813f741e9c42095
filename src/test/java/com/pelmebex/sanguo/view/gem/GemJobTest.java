/*
 * Reaches the gem window the way a player does, through the corner's 强化 button and the items
 * card's 战魂 tab, and checks its split and mount views against the server's replies. The static
 * gems helper does this navigation and is shared with GemCardsJobTest. It needs a harness that has
 * already entered the city, and it returns the gem window's own PageCard. The mount test changes
 * the equipment held before it navigates. It then reads the mount level back from the GameModel
 * singleton, so the view and the model are checked against the same reply.
 */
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
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GemJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The gems' window as the items' 战魂 tab opens it (from game step 4000, which the server's
	 * player info update 10400 brings), then the tab of that card id.
	 */
	static PageCard gems(GameHarness h, int tab) throws Exception {
		// Gives the entered city 3 seconds before the game step is raised by 10400.
		h.settle(3000);
		h.send(MessageFactory.creatMessage(10400, new JSONArray("[{\"gs\":4000}]")));
		// the corner's 强化 button
		h.click(R.id.br_ivstrong);
		final PageCard items = h.waitFor(PageCard.class, 10000);
		// A tab with no width yet cannot be hit, so the click waits until layout has sized it.
		h.until("the tabs laid out", () -> items.getCard(R.layout.active_item).getWidth() > 0, 10000);
		h.click(items.getCard(R.layout.active_item));
		// The window opens on the split view, so that view appearing shows the items tab click
		// took effect before the gem window's PageCard is looked up.
		h.waitFor(GemSplitView.class, 10000);
		// find is enough here, because the window is already shown when the split view exists.
		final PageCard card = h.find(PageCard.class);
		h.until("the tabs laid out", () -> card.getCard(tab).getWidth() > 0, 10000);
		h.click(card.getCard(tab));
		return card;
	}

	@Test
	public void gemsOpenOnSplit() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		gems(h, GemCreator.SPLIT);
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
		h.send(MessageFactory.creatMessage(10500, new JSONArray("[{\"el\":[{\"id\":7,\"rid\":4,\"lv\":4,\"rf\":[]}]}]")));
		gems(h, GemCreator.MOUNT);
		final GemMountView v = h.waitFor(GemMountView.class, 10000);
		// Exactly one row is expected, for the single piece with id 7 sent above.
		assertEquals(1, ((ListView) v.findViewById(R.id.gemMount_lvEquipment)).getCount());
		assertEquals("青釭剑", ((TextView) v.findViewById(R.id.gem_tvEquipmentName)).getText().toString());
		// 13700's souls (gl[1]: three of level 1); check level 1 and mount it: 3703 [7, 1]
		h.until("the souls", () -> GameHarness.dump(v, "").contains("1级战魂 x3"), 10000);
		ListView souls = (ListView) v.findViewById(R.id.gemMount_lvGem);
		h.click(souls.getChildAt(0));
		// The check must register before 挂载 is pressed, because the mount takes the checked soul
		// level.
		h.until("level 1 checked", () -> souls.getCheckedItemPosition() == 0, 10000);
		h.click(R.id.gemMount_btnMount);
		h.until("one soul used", () -> GameHarness.dump(v, "").contains("1级战魂 x2"), 10000);
		// Asserted only after the list shows two souls left, so the reply has reached both the
		// view and the GameModel singleton.
		assertEquals(1, GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(0).getMountLevel());
		// its dismount (3704 [7]) gives the soul back
		h.click(R.id.gemMount_btnDismount);
		h.until("the soul back", () -> GameHarness.dump(v, "").contains("1级战魂 x3"), 10000);
		// After the dismount the list is back at three souls and the model's mount level at 0.
		assertEquals(0, GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(0).getMountLevel());
	}
}
