/*
 * Fixed table of the track constants handed to playMusic. Each entry sets its repeat type and fade
 * once, so every use of a track behaves the same way.
 */
package com.pelmebex.sanguo.audio.music;

/**
 * The game's background tracks (asset files under music/).
 */
public class Musics {
	public static final Music BGM_Login = new Music("music/bgm_login.ogg", 1, true);
	public static final Music BGM_City = new Music("music/bgm_city.ogg", 1, true);
	/**
	 * Type 2: this city track plays again 10 seconds after it ends instead of looping at once.
	 */
	public static final Music BGM_City2 = new Music("music/bgm_city2.ogg", 2, true);
	public static final Music BGM_Map = new Music("music/bgm_map.ogg", 1, true);
	public static final Music BGM_War = new Music("music/bgm_war.ogg", 1, true);
	public static final Music BGM_Fight = new Music("music/bgm_fight.ogg", 1, true);
	/** Result jingles play once and cut in without a fade. */
	public static final Music BGM_Win = new Music("music/bgm_win.ogg", 0, false);
	public static final Music BGM_Fail = new Music("music/bgm_fail.ogg", 0, false);
}
