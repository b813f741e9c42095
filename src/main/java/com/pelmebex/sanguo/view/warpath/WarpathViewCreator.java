/*
 * Handles message -400 by replacing the current scene with a freshly inflated war-path view and
 * starting the war background music, logging the elapsed time after each step.
 */
package com.pelmebex.sanguo.view.warpath;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.TimingLogger;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.music.Musics;

public class WarpathViewCreator implements IBindable
{

    @Override
    public boolean isBindValid()
    {
        return true;
    }

    @BindToMessage(-400)
    public void onEnterWarpathScene(Message msg) {
        TimingLogger timings = TimingLogger.get();
        // The stage is cleared first, so the old scene is no longer current when System.gc() is
        // requested and the new layout is inflated.
        GameMain.getInstance().getGameStage().switchScene(null);
        System.gc();
        timings.log("onEnterWarpathScene.System.gc()");
        final WarpathView _wv = (WarpathView) GameMain.getInstance().getActivity()
                .getLayoutInflater().inflate(R.layout.warpath, null);
        GameMain.getInstance().getGameStage().switchScene(_wv);
        timings.log("onEnterWarpathScene. switchScene(_wv)");
        GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_War);
        timings.log("onEnterWarpathScene. playMusic(...)");
    }
}
