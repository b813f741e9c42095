package com.pelmebex.sanguo.view.world;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * A city marker (or fight entrance) on the world map, as a controller sees it.
 */
public interface IWorldCityInfoView extends IGameViewBase {
}
