/*
 * Handles message -1000 by building the resource scene. It clears the current scene, then reads
 * farmType and farmPager from the message's Bundle, where a missing key reads as 0. It inflates
 * the res layout as a ResView, sets its page, switches it to the farm type and installs it on the
 * stage.
 */
package com.pelmebex.sanguo.view.res;

import android.os.Bundle;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class ResViewCreator implements IBindable {
    @Override
    public boolean isBindValid() {
        return true;
    }

    @BindToMessage(-1000)
    public void onCreate(Message msg) {
        GameMain.getInstance().getGameStage().switchScene(null);
        Bundle bd = (Bundle) msg.obj;
        int farmType = bd.getInt("farmType");
        int farmPager = bd.getInt("farmPager");

        ResView fieldView = (ResView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.res, null);

        fieldView.setFarmPager(farmPager);
        fieldView.switchScene(farmType);
        GameMain.getInstance().getGameStage().switchScene(fieldView);
    }
}
