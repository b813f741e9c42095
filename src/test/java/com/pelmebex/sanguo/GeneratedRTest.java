/*
 * Checks that two resource ids in R keep fixed values, so code holding these numbers still finds
 * the same layout and string.
 */
package com.pelmebex.sanguo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The R that aapt makes keeps the values of the committed R (pinned by res/values/public.xml). */
public class GeneratedRTest {
	@Test
	public void generatedRKeepsCommittedValues() {
		assertEquals(0x7f0300cf, R.layout.game_stage);
		assertEquals(0x7f070000, R.string.ac_nonull);
	}
}
