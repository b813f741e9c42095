package com.pelmebex.sanguo.view.quest.dailylottery;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Marker interface for the lottery info panel; it fills itself from the player's data.
 */
public interface ILotteryInfoView extends IGameViewBase {
}
