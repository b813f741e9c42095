/*
 * Checks the material collection screen reached from the city's 福地洞天 entrance by a role of level
 * 120. The first test checks that the screen shows the served stock. The second checks that a
 * material's collect panel can open again after the convenient card has folded it away. Both tests
 * take the same path: enter the city with the level override, drag the map so the entrance is on
 * screen, tap the entrance and wait for MaterialCollectionView.
 */
package com.pelmebex.sanguo.view.materialCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.common.PageCard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MaterialCollectionJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The city's 福地洞天 entrance (shown from level 120) opens material collection, as -8100 would
	 * (nothing sends it), showing the stock of "mcmd" (16500).
	 */
	@Test
	public void materialCollectionShowsStock() throws Exception {
		GameHarness h = new GameHarness();
		// The key/value pair sets the role's level to 120, so the entrance that the next lines tap
		// exists.
		h.enterCity("LEVEL", "120");
		CityTaps.drag(h, -300, -200); // the entrance, right of the part of the map a city first shows, into view
		h.click(CityTaps.entry(h, "福地洞天"));
		MaterialCollectionView v = h.waitFor(MaterialCollectionView.class, 10000);
		// Only the feather count is polled because both counts are filled from the same stock
		// answer. Once it reads 兽羽:12, the wood count can be checked with a plain assert.
		h.until("16500", () -> "兽羽:12".equals(((TextView) v.findViewById(R.id.material_collection_feather_count)).getText().toString()), 10000);
		assertEquals("森木:30", ((TextView) v.findViewById(R.id.material_collection_wood_count)).getText().toString());
	}

	/**
	 * A material's tap opens its collect panel; 便捷 (-8101) folds it away for the convenient card,
	 * and once that card is closed a tap on the same material opens its panel again.
	 */
	@Test
	public void collectPanelOpensAgainAfterTheConvenientCard() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "120");
		CityTaps.drag(h, -300, -200);
		h.click(CityTaps.entry(h, "福地洞天"));
		MaterialCollectionView v = h.waitFor(MaterialCollectionView.class, 10000);
		h.click(R.id.material_collection_wood);
		// h.shown is non-null only while a view with that id is on screen, so this waits until the
		// wood's collect panel is open.
		h.until("the wood's panel", () -> h.shown(R.id.material_collection_super_collect) != null, 10000);
		h.click(R.id.material_collection_convenient);
		// The convenient card is a PageCard; its close button is tapped as soon as the card
		// appears.
		h.click(h.waitFor(PageCard.class, 10000).findViewById(R.id.pagecard_close_button));
		h.until("the convenient card closed", () -> h.find(PageCard.class) == null, 10000);
		// The panel must still be folded once the card is gone. Checking this before the second
		// tap makes the reopen below prove that the panel comes back, not that it stayed open.
		assertNull(h.shown(R.id.material_collection_super_collect));
		// The wood is found inside v, the screen opened at the start, so this tap also shows that
		// the same screen survived the card.
		h.click(v.findViewById(R.id.material_collection_wood));
		h.until("the wood's panel again", () -> h.shown(R.id.material_collection_super_collect) != null, 10000);
	}
}
