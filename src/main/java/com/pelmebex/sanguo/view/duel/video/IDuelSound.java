/*
 * Two shared instances are constants of the interface. Duel delegates to DuelSound and None does
 * nothing, so replay code can pass None to mute the cues without any null checks.
 */
package com.pelmebex.sanguo.view.duel.video;

/**
 * Sound cues of a duel replay, one per kind of event; type is the event's effect or result type.
 * Duel plays them through the game's audio (DuelSound), None stays silent.
 */
public interface IDuelSound {

	void normalAttack(int type);

	void normalAttackPassive(int type);

	void stratagem(int type);

	/**
	 * effValue is passed with the passive stratagem cue only.
	 */
	void stratagemPassive(int type, int effValue);

	void skill(int type);

	void skillPassive(int type);

	void attackSP(int type);

	IDuelSound Duel = new DuelSound();

	IDuelSound None = new IDuelSound() {
		public void normalAttack(int type) {
		}

		public void normalAttackPassive(int type) {
		}

		public void stratagem(int type) {
		}

		public void stratagemPassive(int type, int effValue) {
		}

		public void skill(int type) {
		}

		public void skillPassive(int type) {
		}

		public void attackSP(int type) {
		}
	};
}
