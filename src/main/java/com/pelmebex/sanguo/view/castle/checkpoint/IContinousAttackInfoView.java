/*
 * Contract with no members beyond IGameViewBase, used as ContinousAttackInfoView's type parameter.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IContinousAttackInfoView extends IGameViewBase {
}
