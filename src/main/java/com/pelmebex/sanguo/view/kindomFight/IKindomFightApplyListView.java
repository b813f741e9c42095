/*
 * KindomFightApplyListViewController sets the three listeners once, on first attach, and passes to
 * updateList each "al" model update whose apply items are non-null.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.view.View;

import com.pelmebex.sanguo.model.kindomFight.ApplyListModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The kingdom fight apply list: a page of 8 applicants, the apply toggle and the page buttons.
 */
public interface IKindomFightApplyListView extends IGameViewBase {

	public void setApplyButtonOnClickListener(View.OnClickListener listener);

	public void setPreviousButtonOnClickListener(View.OnClickListener listener);

	public void setNextButtonOnClickListener(View.OnClickListener listener);

	public void updateList(ApplyListModelData newValue);
}
