/*
 * Declares the control panel of the world map screen. Each setter takes a View.OnClickListener for
 * one button (token, store, buy attack, buy defence, box, clear move, clear attack, help, history,
 * history report and map refresh), so the caller owns all click handling. updateAll refreshes the
 * whole panel, and selectedAtkToken passes a castle id and a plan flag.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IHandleWorldView extends IGameViewBase {
    // 更新全部
    public void updateAll();

    public void setTokenOnClickListener(View.OnClickListener listener);

    public void setStoreButtonOnClickListener(View.OnClickListener listener);

    public void setBuyAtkButtonOnClickListener(View.OnClickListener listener);

    public void setBuyDefButtonOnClickListener(View.OnClickListener listener);

    public void setBoxButtonOnClickListener(View.OnClickListener listener);

    public void setClearMoveButtonOnClickListener(View.OnClickListener listener);

    public void setClearAttackButtonOnClickListener(
            View.OnClickListener listener);
    
    //边城战武将下拉框监听
    public void selectedAtkToken(int casId, boolean isPlan);

    public void setHelpButtonOnClickListener(View.OnClickListener listener);

    public void setHistoryReportOnClickListener(View.OnClickListener listener);
    
    public void setHistoryButtonOnClickListener(View.OnClickListener listener);
    //设置一键刷新地图监听事件
    void setRefreshMap(View.OnClickListener listener);
}
