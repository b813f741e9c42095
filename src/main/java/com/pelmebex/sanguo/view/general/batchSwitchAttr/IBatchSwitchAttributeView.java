/*
 * Callbacks the adapter and controller use to update the selection and refresh the window.
 */
package com.pelmebex.sanguo.view.general.batchSwitchAttr;

import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.List;

public interface IBatchSwitchAttributeView extends IGameViewBase {

	void adapterNotifyDataSetChanged();

	void setEqIdList(List<Integer> eqIdList);

}
