/*
 * Marks the reclaim view; it adds nothing beyond IGameViewBase.
 */
package com.pelmebex.sanguo.view.res;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IResReclaimView extends IGameViewBase{

}
