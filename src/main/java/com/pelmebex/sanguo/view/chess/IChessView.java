/*
 * Contract between ChessViewController and the chess screen: the controller hands it button
 * listeners and, from server replies, asks it to redraw, animate and show dialogs.
 */
package com.pelmebex.sanguo.view.chess;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONObject;

public interface IChessView extends IGameViewBase {
    void updateChessBoard();

    /**
     * move_count is the positive increase in cmd.csc computed by the controller.
     */
    void playAnim(int move_count);

    void setBeginButtonOnClickListener(View.OnClickListener click_listener);
    void setBuyOnClickListener(View.OnClickListener l);
    void setBuyVisible();
    void playInitAnim();
    boolean isPlaying();

    boolean isPlayingInit();

    void showDialog(JSONObject a);
    void showDialogs(JSONObject b);
}
