/*
 * Declares the world map screen: setting it up, resetting positions, opening or hiding a castle's
 * pop menu, redrawing castles, and playing move and fire animations.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IWorldView extends IGameViewBase {

    void setInit();

    void showPopMenu(int castleId);

    void hidePopMenu();

    void updateCastle();

    void setReturnButtonOnClickListener(View.OnClickListener listener);

    void playMoveAnim(int fromCastle, int toCastle);

    void playFireById(int index, int num);

    void resetPos();
}
