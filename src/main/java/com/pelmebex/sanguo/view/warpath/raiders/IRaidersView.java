/*
 * Contract between the raiders controller and its view. The controller hands in click listeners
 * for close, help and the two detail links. It also passes the map and army ids used to build
 * report links, and model data for the first, best and recent entries in either of two data
 * shapes.
 */
package com.pelmebex.sanguo.view.warpath.raiders;

import android.view.View;

import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralStrategyPlayerInfoModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersBestDownModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersFirstDownModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersNewestDownModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRaidersView extends IGameViewBase {

    public void setCloseButtonOnClickListener(View.OnClickListener onClickListener);

    public void setHelpButtonOnClickListener(View.OnClickListener onClickListener);

    public void updateFirstDown(WarpathRaidersFirstDownModelData firstDownModel);

    public void updateBestDown(WarpathRaidersBestDownModelData bestDownModel);

    public void updateNewestDown(WarpathRaidersNewestDownModelData newestDownModel);

    public void updateFirstDefeatedData(PassGateKillGeneralStrategyPlayerInfoModelData strategyPlayerInfoModelData);

    /**
     * The view rebuilds its recent list from this array, keeping the order given.
     */
    public void updateLastDefeatedData(PassGateKillGeneralStrategyPlayerInfoModelData[] playerInfoDatas);

    public void setBestTitleViewGone();

    public void setWarpathMapIdAndArmyId(int mapId, int armyId);

    public void setFirstDownLinkOnClickListener(View.OnClickListener onClickListener);

    public void setBestDownLinkOnClickListener(View.OnClickListener onClickListener);
}
