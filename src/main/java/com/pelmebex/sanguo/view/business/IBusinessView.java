/*
 * View side of the business tab as BusinessViewController uses it: one call to redraw from model
 * data, one getter for the picked row, and two setters for the trade buttons.
 */
package com.pelmebex.sanguo.view.business;

import android.view.View;

import com.pelmebex.sanguo.model.business.BusinessModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Business tab (layout mcsubsystem_business): the trade ticket, the trade CD and the goods of the
 * market, of which one is picked to buy or sell.
 */
public interface IBusinessView extends IGameViewBase {
	void showBusiness(BusinessModelData data);

	/** Index of the picked goods (BusinessConstant's numbering), -1 if none. */
	int getSelectedGoods();

	void setBuyOnClickListener(View.OnClickListener l);

	void setSellOnClickListener(View.OnClickListener l);
}
