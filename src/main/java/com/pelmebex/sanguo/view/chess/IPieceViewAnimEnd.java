/*
 * Callback that PieceView runs once playAnim's frames have lasted their summed duration.
 */
package com.pelmebex.sanguo.view.chess;

interface IPieceViewAnimEnd {
    void onAnimationEnd();
}
