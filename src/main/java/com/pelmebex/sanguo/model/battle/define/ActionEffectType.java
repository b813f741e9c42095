/*
 * Looks up the success rate and the stratagem-damage flag of an action-effect type, using the type
 * as the index into two parallel 17-entry tables.
 */
package com.pelmebex.sanguo.model.battle.define;

public class ActionEffectType {
	private static final float[] SUCCESS_RATES = { 1.0f, 0.35f, 0.35f, 0.85f,
			0.85f, 0.6f, 0.8f, 1.0f, 0.7f, 0.7f, 0.65f, 0.65f, 0.18f, 1.0f,
			0.7f ,1.0f,1.0f};
	private static final boolean[] HAS_STG_DAM = { false, true, true, true,
			true, true, false, false, true, true, true, true, false, false,
			true ,true,true};

	/**
	 * Valid types run from 0 to 16; for example, type 12 gives 0.18 and no stratagem damage. Any
	 * index outside that range throws ArrayIndexOutOfBoundsException.
	 */
	public static final float getSuccessRate(int actionEffectType) {
		return SUCCESS_RATES[actionEffectType];
	}

	public static final boolean hasStratagemDamage(int actionEffectType) {
		return HAS_STG_DAM[actionEffectType];
	}
}
