/*
 * Declares a view for converting equipment attributes, with a setter for the selected equipment id
 * and a call to show that equipment's info.
 */
package com.pelmebex.sanguo.view.general.equipment.attributExchange;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 装备属性转换
 *
 */
public interface IAttributeExchangeView extends IGameViewBase {
	
	/**
	 * 设置当前使用的装备Id
	 * @param eqId
	 */
	public void setSelectEqId(int eqId);
	
	void showEqInfo();
}
