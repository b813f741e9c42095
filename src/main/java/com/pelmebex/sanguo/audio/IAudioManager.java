/*
 * Contract for the game's audio. Tracks and effects are played through the IMusic and ISoundEffect
 * handles. loadSetting reads the two volume levels back and saveSetting stores them.
 */
package com.pelmebex.sanguo.audio;

/**
 * Background music and sound effects with their saved volumes.
 */
public interface IAudioManager {

	void playSoundEffect(ISoundEffect soundEffect);

	/** loopTimes is the total number of plays; 0 loops forever. */
	void playSoundEffect(ISoundEffect soundEffect, int loopTimes);

	void playMusic(IMusic music);

	void stopMusic();

	/** True while no music volume has ever been saved. */
	boolean isFirstSetting();

	void loadSetting();

	void saveSetting();

	void setSoundEffectVolume(float volume);

	float getSoundEffectVolume();

	void setMusicVolume(float volume);

	float getMusicVolume();
}
