/*
 * Immutable description of one background track: which file it uses, how it repeats and whether
 * switching to it fades. MusicPlayer reads the public fields directly.
 */
package com.pelmebex.sanguo.audio.music;

import com.pelmebex.sanguo.audio.IMusic;

/**
 * A track played by MusicPlayer from the assets (or the files directory).
 */
public class Music implements IMusic {
	/** Asset path of the track. */
	public final String file;
	/** 1 loops forever, 2 plays again 10 s after it ends, any other value plays once. */
	public final int type;
	/** Whether switching to this track fades out the old one and fades this one in. */
	public final boolean fade;

	public Music(String file, int type, boolean fade) {
		this.file = file;
		this.type = type;
		this.fade = fade;
	}
}
