package com.pelmebex.sanguo.audio;

/** A short sound; see audio.sound.SoundEffects. */
public interface ISoundEffect {
}
