/*
 * Holds the officials' titles and reads the player's competition status from the model on each
 * call, with nothing cached.
 */
package com.pelmebex.sanguo.view.kingCompetition;

import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.model.GameModel;

/**
 * The king's officials and the player's competition status.
 */
public class KingCompetitionConstant {
	/** Official titles, by official index (0 is the highest). */
	public static final String[] names = new String[] {
			Strings.kingCompetition.$大司马$, Strings.kingCompetition.$大司徒$, Strings.kingCompetition.$大司空$,
			Strings.kingCompetition.$左丞相$, Strings.kingCompetition.$右丞相$, Strings.kingCompetition.$太常寺卿$,
			Strings.kingCompetition.$光禄寺卿$, Strings.kingCompetition.$卫尉寺卿$, Strings.kingCompetition.$宗正寺卿$,
			Strings.kingCompetition.$鸿胪寺卿$, Strings.kingCompetition.$司农寺卿$ };

	/**
	 * index must lie between 0 and names.length - 1; any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String getOffcialTitle(int index) {
		return names[index];
	}

	/** The player's status in the competition, as the stage data ("ks") last gave it. */
	public static int getStatus() {
		return GameModel.getInstance().getModelDataRoot().getKingStageModelData().getStatus();
	}
}
