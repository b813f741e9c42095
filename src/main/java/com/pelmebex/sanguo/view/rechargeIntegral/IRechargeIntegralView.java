/*
 * Declares what a recharge-integral view must provide: three click listeners it accepts from a
 * caller, filling from RechargeIntegralModelData and setter calls, and reading back the selected
 * index, a limit index and the reward name and color lists.
 */
package com.pelmebex.sanguo.view.rechargeIntegral;

import android.view.View;

import com.pelmebex.sanguo.model.rechargeIntegral.RechargeIntegralModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.List;

public interface IRechargeIntegralView extends IGameViewBase {
	void setOnGetRewardClickListener(View.OnClickListener listener);
	void setOnRechargeClickListener(View.OnClickListener listener);
	void setOnCloseClickListener(View.OnClickListener listener);
	int getCurrentChecked();
	void init(RechargeIntegralModelData data);
	void setCurrentIntegral(String integral);
	void setRewardNameAndColor(int index);
	void setImageViewFilter(int index);
	void setPlayerInfo(int[] info, int headID, int viplevel);
	int getLimitIndex();
	void setExchangeCount(int count);
	List<String> getRewardNameList();
	List<Integer> getRewardColorList();
}
