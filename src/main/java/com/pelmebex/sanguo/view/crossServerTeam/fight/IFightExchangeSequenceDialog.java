package com.pelmebex.sanguo.view.crossServerTeam.fight;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 
 * 群英会交换顺序界面
 * 
 *
 */
public interface IFightExchangeSequenceDialog extends IGameViewBase {
}
