/*
 * Immutable handle of one sound file, passed to playSoundEffect to play it.
 */
package com.pelmebex.sanguo.audio.sound;

import com.pelmebex.sanguo.audio.ISoundEffect;

/**
 * A sound loaded into SoundEffectsPlayer's SoundPool from the assets (or the files directory).
 */
public class SoundEffect implements ISoundEffect {
	/** Asset path of the sound. */
	public final String file;

	public SoundEffect(String file) {
		this.file = file;
	}
}
