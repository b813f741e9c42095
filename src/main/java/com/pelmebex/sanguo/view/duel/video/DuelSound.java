/*
 * Maps duel events to sound effects: each method picks a clip from SoundEffects and sends it to
 * the audio manager of the GameMain singleton. Several methods ignore their type argument. Those
 * that use it play nothing for codes they do not list.
 */
package com.pelmebex.sanguo.view.duel.video;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.audio.ISoundEffect;
import com.pelmebex.sanguo.audio.sound.SoundEffects;

public class DuelSound implements IDuelSound {

	/**
	 * The audio manager is looked up at each call rather than cached, so it must already exist
	 * whenever a duel event fires.
	 */
	private void play(ISoundEffect se)
	{
		GameMain.getInstance().getAudioManager().playSoundEffect(se);
	}

	@Override
	public void normalAttack(int type) {
		play(SoundEffects.Fight_attack);
	}

	@Override
	public void normalAttackPassive(int type) {
		// The parity of the current millisecond acts as a rough coin flip between the two blood
		// sounds, so repeated hits need not sound alike.
		if (System.currentTimeMillis() % 2 == 0) {
			play(SoundEffects.Fight_attack_blood);
		} else {
			play(SoundEffects.Fight_attack_blood2);
		}
	}

	@Override
	public void stratagem(int type) {
		// Codes that are not listed play nothing; 16 and 32 share the fire sound.
		switch(type) {
			case 16:
			case 32:
				play(SoundEffects.Fight_Magic_Fire);
				break;
			case 15:
				play(SoundEffects.Fight_Magic_Thunder);
				break;
			case 21:
				play(SoundEffects.Fight_Magic_Water);
				break;
			case 17:
				play(SoundEffects.Fight_Magic_Stone);
				break;
			case 19:
				play(SoundEffects.Fight_Magic_Drum);
				break;
			case 18:
				play(SoundEffects.Fight_Magic_Dance);
				break;
			case 20:
				play(SoundEffects.Fight_Magic_Heal);
				break;
		}
	}

	@Override
	public void stratagemPassive(int type, int effValue) {
		// Type 18 plays the revive sound whatever effValue is. Type 20 plays it only when effValue
		// is positive. Every other type is silent.
		if (type == 18) {
			play(SoundEffects.Fight_Magic_Revive);
		} else if (type == 18) {
			if (effValue > 0) {
				play(SoundEffects.Fight_Magic_Revive);
			}
		} else if (type == 19) {
		} else if (type == 20) {
			if (effValue > 0) {
				play(SoundEffects.Fight_Magic_Revive);
			}
		}
	}

	@Override
	public void skill(int type) {
		play(SoundEffects.Fight_Stunt);
	}

	@Override
	public void skillPassive(int type) {
	}

	@Override
	public void attackSP(int type) {
		// Result types 2 and 3 go through the two-argument overload with an extra int. Types other
		// than 1 to 3 play nothing.
		switch(type) {
			case 1:
				play(SoundEffects.Fight_attack_hit);
				break;
			case 2:
				GameMain.getInstance().getAudioManager().playSoundEffect(SoundEffects.Fight_attack_hit, 1);
				break;
			case 3:
				GameMain.getInstance().getAudioManager().playSoundEffect(SoundEffects.Fight_attack_blood, 2);
				break;
		}
	}
}
