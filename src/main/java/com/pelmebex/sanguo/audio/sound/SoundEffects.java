/*
 * Constant table of every sound effect, plus the list the player walks to preload them. A constant
 * missing from that list is not loaded in advance.
 */
package com.pelmebex.sanguo.audio.sound;

/**
 * The game's sound effects (asset files under sound/); all are preloaded by SoundEffectsPlayer.
 */
public class SoundEffects {
	public static final SoundEffect UI_Level_up = new SoundEffect("sound/ui_level_up.ogg");
	public static final SoundEffect Fight_attack = new SoundEffect("sound/fight_attack.ogg");
	public static final SoundEffect Fight_attack_blood = new SoundEffect("sound/fight_attack_blood.ogg");
	public static final SoundEffect Fight_attack_blood2 = new SoundEffect("sound/fight_attack_blood2.ogg");
	public static final SoundEffect Fight_attack_hit = new SoundEffect("sound/fight_attack_hit.ogg");
	public static final SoundEffect Fight_Magic_Fire = new SoundEffect("sound/fight_magic_fire.ogg");
	public static final SoundEffect Fight_Magic_Thunder = new SoundEffect("sound/fight_magic_thunder.ogg");
	public static final SoundEffect Fight_Magic_Water = new SoundEffect("sound/fight_magic_water.ogg");
	public static final SoundEffect Fight_Magic_Stone = new SoundEffect("sound/fight_magic_stone.ogg");
	public static final SoundEffect Fight_Magic_Drum = new SoundEffect("sound/fight_magic_drum.ogg");
	public static final SoundEffect Fight_Magic_Dance = new SoundEffect("sound/fight_magic_dance.ogg");
	public static final SoundEffect Fight_Magic_Heal = new SoundEffect("sound/fight_magic_heal.ogg");
	public static final SoundEffect Fight_Magic_Revive = new SoundEffect("sound/fight_magic_revive.ogg");
	public static final SoundEffect Fight_Stunt = new SoundEffect("sound/fight_stunt.ogg");

	/**
	 * A new constant has to be added here as well, or it is left out of the preload. The order
	 * follows the declarations above, and no entry repeats.
	 */
	private static final SoundEffect[] ALL = { UI_Level_up, Fight_attack, Fight_attack_blood,
			Fight_attack_blood2, Fight_attack_hit, Fight_Magic_Fire, Fight_Magic_Thunder,
			Fight_Magic_Water, Fight_Magic_Stone, Fight_Magic_Drum, Fight_Magic_Dance,
			Fight_Magic_Heal, Fight_Magic_Revive, Fight_Stunt };

	public static SoundEffect[] getAll() {
		// Returns the shared array itself, not a copy, so callers must not write to it.
		return ALL;
	}
}
