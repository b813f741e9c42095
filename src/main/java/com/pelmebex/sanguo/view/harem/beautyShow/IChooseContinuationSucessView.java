package com.pelmebex.sanguo.view.harem.beautyShow;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Marker interface for the ten-draw result popup; it adds nothing to IGameViewBase.
 */
public interface IChooseContinuationSucessView extends IGameViewBase {
}
