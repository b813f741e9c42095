/*
 * Loads every effect from SoundEffects.getAll into a SoundPool when startUp runs and keeps each
 * sample id by name. It later plays an effect by that name at the user ratio, scaled by the system
 * music-stream level. A play call returns without sound before startUp, after shutDow, for an
 * unknown name or at zero ratio.
 */
package com.pelmebex.sanguo.audio.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;

import java.io.File;
import java.util.HashMap;

public class SoundEffectsPlayer {

    private AudioManager _am = null;
    private SoundPool _sp = null;
    /**
     * Samples from assets are keyed by the bare file name and samples from the files directory by
     * their full path, which is why play tries two keys.
     */
    private HashMap<String/*fileName*/, Integer/*id*/> _soundEffects = null;
    private float _volumnRatio = 1.0f;

    public boolean getState() {
        return this._sp != null;
    }

    public void startUp() {
        // At most 5 effect streams play at the same time.
        this._sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        this._am = (AudioManager) GameMain.getInstance().getActivity().getSystemService(Context.AUDIO_SERVICE);

        this._soundEffects = new HashMap<String, Integer>();

        for (SoundEffect eff : SoundEffects.getAll()) {
            this.prepareSoundEffect(eff.file);
        }
    }

    public void shutDow() {
        this._sp.release();
        this._sp = null;
        this._soundEffects = null;
    }

    public void setVolumnRatio(float ratio) {
        this._volumnRatio = ratio;
    }

    public float getVolumnRatio() {
        return this._volumnRatio;
    }


    private float _getCurVolumn() {
        float audioMaxVolume = (float) this._am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float audioCurrentVolume = (float) this._am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Example: ratio 0.5 with the stream at 6 of 12 plays at 0.25.
        float audioRatio = audioCurrentVolume / audioMaxVolume;
        return this._volumnRatio * audioRatio;
    }

    private void prepareSoundEffect(String fileName) {

        // first try assets
        try {
            int id = this._sp.load(GameMain.getInstance().getActivity().getAssets().openFd(fileName), 1);
            this._soundEffects.put(fileName, id);
        } catch (Exception e) {

            // second try documents
            try {
                String fullfileName = GameMain.getInstance().getActivity().getFilesDir() + File.separator + fileName;
                int id = this._sp.load(fullfileName, 1);
                this._soundEffects.put(fullfileName, id);
            } catch (Exception ex) {
                ex.printStackTrace();
                // When neither source loads, a message carrying the file name goes to the main
                // thread, and the effect stays out of the map.
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(8888, fileName));
            }
        }
    }

    public void play(String file, int loop) {

        if (!this.getState()) return;

        int id = -1;

        // first try assets
        try {
            // A missing key makes get return null, and unboxing that null into int throws, which
            // moves the lookup on to the full-path key.
            id = this._soundEffects.get(file);
        } catch (Exception e) {
            // second try documents
            try {
                id = this._soundEffects.get(GameMain.getInstance().getActivity().getFilesDir() + File.separator + file);
            } catch (Exception ex) {
                // The name is unknown in both forms, so nothing plays.
                return;
            }
        }

        float volumn = this._getCurVolumn();

        // A zero ratio skips playing entirely rather than playing at zero volume.
        if (this._volumnRatio <= 0.0f) {
            return;
        }

        // SoundPool plays once for loop 0 and repeats until stopped for -1; priority 1 and rate
        // 1.0 give normal speed.
        this._sp.play(id, volumn, volumn, 1, loop, 1.0f);
    }
}
