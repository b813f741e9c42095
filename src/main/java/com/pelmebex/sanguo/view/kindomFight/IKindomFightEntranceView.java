package com.pelmebex.sanguo.view.kindomFight;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The kingdom fight entrance on the world map; it shows the king's title and opens the panel.
 */
public interface IKindomFightEntranceView extends IGameViewBase {
}
