/*
 * Plays one background track at a time through a single MediaPlayer and can fade between tracks.
 * play reads _currentAction to choose between switching at once, fading out then in, or only
 * recording the requested track. Fades run as Timer tasks that step _fadeVolumnRatio every 60 ms
 * and end by changing _currentAction. The caller's thread, the timer thread and the completion
 * callback all read and write that state under _stateLock. play and stop do nothing until startUp
 * has run.
 */
package com.pelmebex.sanguo.audio.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.pelmebex.sanguo.GameMain;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayer  {

    private AudioManager _am = null;

    /**
     * User volume in 0..1; it reaches the MediaPlayer at once only after startUp has run.
     */
    private float _volumnRatio = 1.0f;
    private float _fadeVolumnRatio = 1.0f;

    private Music _currentMusic = null;

    private Timer _timer = null;
    private TimerTask _fadeOutTask = null;
    private TimerTask _fadeInTask = null;

    /**
     * Fade tasks cancel themselves on their next tick once this leaves their own phase, so
     * changing it is how a fade is stopped.
     */
    private MusicPlayerAction _currentAction = MusicPlayerAction.Stoped;
    private Object _stateLock = new Object();

    private MediaPlayer _mp = null;

    public boolean getState() {
        return this._mp != null;
    }

    public void startUp() {

        this._am = (AudioManager) GameMain.getInstance().getActivity().getSystemService(Context.AUDIO_SERVICE);

        this._mp = new MediaPlayer();

        this._timer = new Timer();

        // MediaPlayer reports no completion while looping, so this fires only for tracks played
        // with looping off, that is any type other than 1.
        this._mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                _intervalLoop();
            }
        });
    }

    public void shutDow() {
        synchronized (_stateLock) {
            // Marking Stoped first makes a running fade task cancel on its next tick. A pending
            // replay task then reaches play, finds getState false and does nothing.
            this._currentAction = MusicPlayerAction.Stoped;
            if (this._mp.isPlaying()) {
                this._mp.stop();
            }
            this._mp.release();
            this._mp = null;
        }
    }

    public void setVolumnRatio(float ratio) {
        this._volumnRatio = ratio;
        if (this._mp != null) {
            this._mp.setVolume(this._getCurVolumn(), this._getCurVolumn());
        }
    }

    public float getVolumnRatio() {
        return this._volumnRatio;
    }

    /**
     * Multiplies user ratio, system stream level and fade ratio. Example: ratio 0.6, stream at 10
     * of 15 and no fade give 0.6 × 0.667 × 1 = 0.4.
     */
    private float _getCurVolumn() {
        float audioMaxVolume = (float) this._am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float audioCurrentVolume = (float) this._am.getStreamVolume(AudioManager.STREAM_MUSIC);
        float audioRatio = audioCurrentVolume / audioMaxVolume;
        return this._volumnRatio * audioRatio * this._fadeVolumnRatio;
    }

    private void _intervalLoop() {

        synchronized (_stateLock) {
            _currentAction = MusicPlayerAction.Stoped;
            // type 2: replay after a pause
            if (_currentMusic.type == 2) {
                // Replays after 10000 ms only if nothing has started meanwhile, and it replays
                // whatever _currentMusic is by then, provided that track is still type 2.
                _timer.schedule(new TimerTask() {
                    public void run() {
                        synchronized (_stateLock) {
                            if (_currentMusic.type == 2 && _currentAction == MusicPlayerAction.Stoped) {
                                play(_currentMusic);
                            }
                        }
                    }
                }, 10000);
            }
        }
    }

    private void _fadeOut(final Runnable runable) {
        synchronized (_stateLock) {
            this._fadeVolumnRatio = 1.0f;

            // Each tick lowers the ratio by 0.028. From 1.0 it reaches the 0.001 floor on the 36th
            // tick, about 2.2 s after scheduling (100 ms delay plus 35 × 60 ms).
            this._fadeOutTask = new TimerTask() {
                public void run() {
                    synchronized (_stateLock) {
                        if (MusicPlayer.this._currentAction != MusicPlayerAction.FadeOuting) {
                            cancel();
                        } else {

                            MusicPlayer.this._fadeVolumnRatio -= 0.028;

                            if (MusicPlayer.this._fadeVolumnRatio <= 0.001) {
                                MusicPlayer.this._fadeVolumnRatio = 0.001f;
                                // Set before calling _stop, which then marks the player Stoped;
                                // the callback starts the next track from that state.
                                MusicPlayer.this._currentAction = MusicPlayerAction.Playing;
                                cancel();
                                MusicPlayer.this._stop();

                                // Runs on the timer thread while _stateLock is held; the lock is
                                // reentrant, so _fadeIn or _play inside it lock again without
                                // blocking.
                                runable.run();
                            }

                            // Also runs on the final tick, after runable, applying whatever fade
                            // ratio the runnable left: 0.001 for a fade-in or 1.0 for a direct
                            // play.
                            MusicPlayer.this._mp.setVolume(_getCurVolumn(), _getCurVolumn());
                        }
                    }
                }
            };
            // Scheduling before setting FadeOuting is fine, because the task needs _stateLock and
            // this thread holds it until the state is set.
            this._timer.schedule(this._fadeOutTask, 100, 60);
            this._currentAction = MusicPlayerAction.FadeOuting;
        }
    }

    private void _fadeIn() {
        synchronized (_stateLock) {

            this._fadeVolumnRatio = 0.001f;
            // Rises 0.028 per tick from 0.001 and reaches 1.0 on the 36th tick (35 ticks give only
            // 0.981), then hands over to Playing.
            this._fadeInTask = new TimerTask() {
                public void run() {
                    synchronized (_stateLock) {
                        if (MusicPlayer.this._currentAction != MusicPlayerAction.FadeIning) {
                            cancel();
                        } else {

                            MusicPlayer.this._fadeVolumnRatio += 0.028;

                            if (MusicPlayer.this._fadeVolumnRatio >= 1.0f) {
                                MusicPlayer.this._fadeVolumnRatio = 1.0f;
                                MusicPlayer.this._currentAction = MusicPlayerAction.Playing;
                                cancel();
                            }

                            MusicPlayer.this._mp.setVolume(_getCurVolumn(), _getCurVolumn());
                        }
                    }
                }
            };
            this._timer.schedule(this._fadeInTask, 100, 60);

            // _play sets Playing, so FadeIning has to be written after it or the first tick would
            // cancel the fade.
            this._play();
            this._currentAction = MusicPlayerAction.FadeIning;
        }
    }

    private void _play() {
        try {
            // Assets are tried first. openFd throws when the asset is missing or cannot be opened
            // as a descriptor, and the same name is then tried under the app's files directory.
            AssetFileDescriptor afd = GameMain.getInstance().getActivity().getAssets().openFd(this._currentMusic.file);

            // reset returns a stopped or previously prepared player to the idle state that
            // setDataSource requires.
            this._mp.reset();
            this._mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            this._mp.prepare();
        } catch (Exception e) {

            // fall back to the app's files directory
            try {
                this._mp.reset();
                this._mp.setDataSource(GameMain.getInstance().getActivity().getFilesDir() + File.separator + this._currentMusic.file);
                this._mp.prepare();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // type 1: loop forever
        if (this._currentMusic.type == 1) {
            this._mp.setLooping(true);
        } else {
            this._mp.setLooping(false);
        }

        this._mp.start();

        // Every caller shown holds _stateLock when this runs, so this write is guarded.
        this._currentAction = MusicPlayerAction.Playing;
    }

    private void _stop() {
        synchronized (_stateLock) {
            // Only stops playback; the next _play resets the MediaPlayer before reusing it.
            this._mp.stop();
            this._currentAction = MusicPlayerAction.Stoped;
        }
    }

    public void stop() {

        if (!this.getState()) return;

        synchronized (_stateLock) {
            if (this._currentAction == MusicPlayerAction.Stoped) {
                return;
            }
            // Stopping during a fade-out sets Stoped, so the fade task cancels without running its
            // callback and the queued track never starts.
            this._stop();
        }
    }

    public void play(final Music music) {

        if (!this.getState()) return;

        synchronized (_stateLock) {

            if (this._fadeVolumnRatio <= 0.0f) {

                if (this._currentAction == MusicPlayerAction.Stoped) {
                    return;
                }

                this._stop();
                return;
            }

            // Compares by reference: a request for the track already playing or fading is ignored,
            // but once stopped the same track can start again.
            if (this._currentMusic == music && this._currentAction != MusicPlayerAction.Stoped) {
                return; //same music.
            }

            // Recorded before branching, so a request during a fade-out replaces the track that
            // the fade's callback will start; the last request wins.
            this._currentMusic = music;

            if (this._currentAction == MusicPlayerAction.Playing) {
                // The new track's fade flag decides both how the old track ends and, inside the
                // callback, how the new one begins.
                if (!_currentMusic.fade) {
                    this._mp.stop();
                    this._play();
                }
                else {
                    this._fadeOut(new Runnable() {
                        public void run() {
                            if (_currentMusic.fade) {
                                _fadeIn();
                            } else {
                                _fadeVolumnRatio = 1.0f;
                                _play();
                            }
                        }
                    });
                }
            }
            else if (this._currentAction == MusicPlayerAction.FadeIning) {
                // Drops the unfinished fade-in. The new track then either starts at full fade
                // ratio with its volume applied at once, or begins a fresh fade-in from 0.001.
                this._fadeInTask.cancel();
                if (!music.fade) {
                    this._mp.stop();
                    this._fadeVolumnRatio = 1.0f;
                    this._play();
                    this._mp.setVolume(this._getCurVolumn(), this._getCurVolumn());
                }
                else{
                    this._fadeIn();
                }
            }
            else if (this._currentAction == MusicPlayerAction.FadeOuting) {
                // doing nothing
            }
            else if (this._currentAction == MusicPlayerAction.Stoped) {
                if (!music.fade) {
                    this._play();
                }
                else{
                    this._fadeIn();
                }
            }
        }
    }
}
