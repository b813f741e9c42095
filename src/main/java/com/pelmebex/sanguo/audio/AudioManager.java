/*
 * Front end over the music and sound-effect players that share one switch. loadSetting sets
 * _bugLenovo on devices whose brand is lenovo in any letter case. After that, every method returns
 * early or reports zero, and no audio plays. Otherwise loadSetting reads the two saved volumes,
 * passes them to the players and starts each player whose volume is above zero. The setters change
 * volumes in memory only, until saveSetting writes them and reloads.
 */
package com.pelmebex.sanguo.audio;

import android.content.SharedPreferences;
import android.os.Build;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.audio.music.Music;
import com.pelmebex.sanguo.audio.music.MusicPlayer;
import com.pelmebex.sanguo.audio.sound.SoundEffect;
import com.pelmebex.sanguo.audio.sound.SoundEffectsPlayer;
import com.pelmebex.sanguo.common.PreferenceManager;

public class AudioManager implements IAudioManager {

    /**
     * Starts false and is only ever set to true, by loadSetting.
     */
    boolean _bugLenovo = false;
    SoundEffectsPlayer _soundEffectsPlayer = new SoundEffectsPlayer();
    MusicPlayer _musicPlayer = new MusicPlayer();

    @Override
    public void playSoundEffect(ISoundEffect soundEffect) {
        if (!_bugLenovo) {
            _soundEffectsPlayer.play(((SoundEffect) soundEffect).file, 0);
        }
    }

    @Override
    public void playSoundEffect(ISoundEffect soundEffect, int loopTimes) {
        if (!_bugLenovo) {
            // SoundPool counts extra repeats, so loopTimes 3 becomes loop 2 and sounds three
            // times; loopTimes 0 becomes -1, which SoundPool treats as looping until stopped.
            _soundEffectsPlayer.play(((SoundEffect) soundEffect).file, loopTimes - 1);
        }
    }

    @Override
    public void playMusic(IMusic music) {
        if (!_bugLenovo) {
            _musicPlayer.play((Music) music);
        }
    }

    @Override
    public void stopMusic() {
        if (!_bugLenovo) {
            _musicPlayer.stop();
        }
    }

    @Override
    public boolean isFirstSetting() {
        if (!_bugLenovo) {
            SharedPreferences pf = PreferenceManager.getInstance();
            // -1 stands for a missing key. Saved volumes come from the players' ratios, which
            // start at 1 and are clamped to 0..1 by the setters, so a negative read means nothing
            // has been saved yet.
            float musicVolume = pf.getFloat("AudioManager.MusicVolume", -1.0f);
            return musicVolume < 0.0f;
        }
        return false;
    }

    @Override
    public void loadSetting() {

        // Build.BRAND can be null, and toLowerCase would throw on it, so it is replaced with an
        // empty string first.
        String bugBrand = Build.BRAND == null ? "" : Build.BRAND;
        if ("lenovo".equals(bugBrand.toLowerCase())) {
            _bugLenovo = true;
        }

        if (_bugLenovo) {
            if (Log.enable) Log.i("AudioManager", "is _bugLenovo... audio will be invalid!");
            return;
        }

        SharedPreferences pf = PreferenceManager.getInstance();
        // Missing keys read as 0, so before the first saveSetting both players stay unstarted and
        // silent.
        float soundEffectVolume = pf.getFloat("AudioManager.SoundEffectVolume", 0.0f);
        float musicVolume = pf.getFloat("AudioManager.MusicVolume", 0.0f);

        // Lets the device volume keys adjust the music stream, the same stream both players scale
        // their volume against.
        GameMain.getInstance().getActivity().setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);

        /**Music Volumn */
        _musicPlayer.setVolumnRatio(musicVolume);
        if (musicVolume > 0.0f) {
            // A player is started only once; lowering its volume to 0 later leaves it started.
            if (!_musicPlayer.getState()) {
                if (Log.enable) Log.i("AudioManager", "_musicPlayer:startUp...  musicVolume:" + musicVolume);
                _musicPlayer.startUp();
            }
        }

        /**Sound Effect Volumn */
        _soundEffectsPlayer.setVolumnRatio(soundEffectVolume);
        if (soundEffectVolume > 0.0f) {
            if (!_soundEffectsPlayer.getState()) {
                if (Log.enable) Log.i("AudioManager", "_soundEffectsPlayer:startUp...  soundEffectVolume:" + soundEffectVolume);
                _soundEffectsPlayer.startUp();
            }
        }
    }

    @Override
    public void saveSetting() {
        if (!_bugLenovo) {
            SharedPreferences pf = PreferenceManager.getInstance();
            SharedPreferences.Editor pf_edit = pf.edit();
            pf_edit.putFloat("AudioManager.SoundEffectVolume", _soundEffectsPlayer.getVolumnRatio());
            pf_edit.putFloat("AudioManager.MusicVolume", _musicPlayer.getVolumnRatio());

            // commit writes synchronously, so the values are stored before loadSetting reads them
            // back.
            pf_edit.commit();

            // Reloading starts any player whose volume has just gone from 0 to a positive value.
            loadSetting();
        }
    }

    @Override
    public void setSoundEffectVolume(float volume) {
        if (!_bugLenovo) {

            // Clamps to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0; the value stays in memory
            // until saveSetting.
            if (volume < 0f) volume = 0f;
            if (volume > 1.0f) volume = 1.0f;

            _soundEffectsPlayer.setVolumnRatio(volume);
        }
    }

    @Override
    public float getSoundEffectVolume() {
        if (!_bugLenovo) {
            return _soundEffectsPlayer.getVolumnRatio();
        }
        // Reports silence while audio is switched off by the brand check.
        return 0.0f;
    }

    @Override
    public void setMusicVolume(float volume) {
        if (!_bugLenovo) {
            if (volume < 0f) volume = 0f;
            if (volume > 1.0f) volume = 1.0f;

            _musicPlayer.setVolumnRatio(volume);
        }
    }

    @Override
    public float getMusicVolume() {
        if (!_bugLenovo) {
            return _musicPlayer.getVolumnRatio();
        }
        return 0.0f;
    }
}
