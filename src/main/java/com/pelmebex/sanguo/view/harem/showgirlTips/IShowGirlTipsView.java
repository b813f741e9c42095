package com.pelmebex.sanguo.view.harem.showgirlTips;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Marker interface for the show girl tips popup; ShowgirlTipsCreator fills it directly.
 */
public interface IShowGirlTipsView extends IGameViewBase {
}
