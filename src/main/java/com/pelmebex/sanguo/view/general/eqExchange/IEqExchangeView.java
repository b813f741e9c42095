/*
 * Contract the exchange controller uses to read the two selected general ids, refresh the general
 * list and attach the exchange button's click listener.
 */
package com.pelmebex.sanguo.view.general.eqExchange;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IEqExchangeView extends IGameViewBase {
    void setLeftSelectedIndex(int index);
    void setRightSelectedIndex(int index);
    void updataGenList();
    int getLeftGeneralId();
    int getRightGeneralId();
    void setChangeOnClickListener(View.OnClickListener onClickListener);
    
}
