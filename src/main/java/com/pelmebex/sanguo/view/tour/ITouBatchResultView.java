/*
 * Marker view interface with no methods, implemented by TouBatchResultView.
 */
package com.pelmebex.sanguo.view.tour;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITouBatchResultView extends IGameViewBase {
}
