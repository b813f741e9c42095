/*
 * Calls the controller makes on the freedom-position view: push model data, pass the one-key cost
 * rows, and show the level-requirement prompt.
 */
package com.pelmebex.sanguo.view.general.freedom;

import com.pelmebex.sanguo.model.general.FreedomPositionModleData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFreedomPosition  extends IGameViewBase{
	// 数据更新
	void setFreedomPositionModleData(
			FreedomPositionModleData freedomPositionModleData);

	// 设置一键升级所需资源提示
	void setTips(int[][] date);
	
	// 显示升级提示信息
	void showToast() ;
}
