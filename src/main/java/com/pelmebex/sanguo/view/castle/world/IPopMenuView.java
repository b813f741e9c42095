/*
 * Declares the pop-up menu over a castle: setData fills it, getCastleId reads back the id, and the
 * caller sets listeners for watching and moving.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPopMenuView extends IGameViewBase {

    int getCastleId();

    void setWatchOnClickListener(View.OnClickListener listener);

    void setMoveOnClickListener(View.OnClickListener listener);

    void setData(int castleId, int makerType, int custId, int post);

}
