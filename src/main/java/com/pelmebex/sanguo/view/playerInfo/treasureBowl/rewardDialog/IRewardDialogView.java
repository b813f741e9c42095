/*
 * Contract the treasure-bowl reward dialog view offers its controller for server results.
 */
package com.pelmebex.sanguo.view.playerInfo.treasureBowl.rewardDialog;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRewardDialogView extends IGameViewBase{
    void setDetail(int getState, int leftTimes);
    void getRewardSuccess();
}
