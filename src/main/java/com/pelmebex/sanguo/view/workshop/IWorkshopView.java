/*
 * Lets the workshop controller push model data, gold and a sale animation into the view, hook its
 * two sell buttons, and read back the stock, both sale totals and whether gold is chosen.
 */
package com.pelmebex.sanguo.view.workshop;

import android.view.View;
import com.pelmebex.sanguo.model.workshop.WorkshopModelData;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The workshop tab (layout mcsubsystem_workshop) as its controller uses it.
 */
public interface IWorkshopView extends IGameViewBase {
	void setDetail(WorkshopModelData newValue);

	void updateGold();

	void playAnimation(int count);

	void setNormalSellButtonOnClickListener(View.OnClickListener l);

	void setBlackmarketSellButtonClickListener(View.OnClickListener l);

	int getRepertoryNum();

	int getBlackmarketSellTotal();

	int getNormalSellTotal();

	boolean isUseGold();
}
