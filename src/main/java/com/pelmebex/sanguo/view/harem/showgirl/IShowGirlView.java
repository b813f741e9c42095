package com.pelmebex.sanguo.view.harem.showgirl;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Marker interface for the show girl card; callers fill it through ShowGirlView directly.
 */
public interface IShowGirlView extends IGameViewBase {
}
