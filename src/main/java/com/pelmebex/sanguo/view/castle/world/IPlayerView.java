/*
 * Declares the player figure on the world map: setPos places it, and each play method starts a
 * walking animation in one direction or the standing animation.
 */
package com.pelmebex.sanguo.view.castle.world;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPlayerView extends IGameViewBase {

    void setPos(int xPos, int yPos);

    void playTop();

    void playBottom();

    void playLeft();

    void playRight();

    void playStand();
}
