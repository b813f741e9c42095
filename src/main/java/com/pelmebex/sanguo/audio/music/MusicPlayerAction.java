/*
 * The four player states; two of them are the fade phases of a track switch.
 */
package com.pelmebex.sanguo.audio.music;

/** State of MusicPlayer. */
public enum MusicPlayerAction {
	Stoped, Playing, FadeOuting, FadeIning
}
