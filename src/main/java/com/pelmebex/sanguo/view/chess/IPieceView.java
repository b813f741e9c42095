/*
 * Contract for one board piece: its type and grid position, a click listener, a type-change
 * animation with an end callback, and a link back to its ChessView.
 */
package com.pelmebex.sanguo.view.chess;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPieceView extends IGameViewBase {
    void setType(int newValue);

    void setPos(int x, int y);

    int getX_2();

    int getY_2();

    void setPieceOnClickListener(View.OnClickListener l);

    void playAnim(int newType);

    void setOnAnimEnd(IPieceViewAnimEnd l);

    void setParentView(ChessView v);
    ChessView getParentView();
}
