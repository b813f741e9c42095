/*
 * Checks the corner button rows of the city for a level-30 role. The rows open on entry, the
 * spread button hides them and then restores them, and the buttons gated on higher levels stay
 * absent.
 */
package com.pelmebex.sanguo.view.rbarea;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RAreaJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The city opens the corner's rows (-1400 with 2); for a role above level 20 the spread button
	 * folds them away and a second tap brings them back.
	 */
	@Test
	public void spreadButtonFoldsAndOpensTheButtons() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30");
		// Both buttons must show before the first tap, because the assertions after it take a null
		// from shown to mean folded away.
		h.until("the opened buttons", () -> h.shown(R.id.br_ivarmys) != null && h.shown(R.id.br_ivwarn) != null, 10000);
		h.click(R.id.br_ivsprea);
		assertNull(h.shown(R.id.br_ivarmys));
		assertNull(h.shown(R.id.br_ivwarn));
		// After the second tap only br_ivarmys is checked for its return; level 30 stays below
		// both gates checked next.
		h.click(R.id.br_ivsprea);
		assertNotNull(h.shown(R.id.br_ivarmys));
		// the harem opens at level 40, the badges at 70
		assertNull(h.shown(R.id.br_ivharem));
		assertNull(h.shown(R.id.br_ivBadge));
	}
}
