/*
 * Lists what the equipment screen's view gives its controller: showing generals, their details and
 * typed equipment lists, tab red-dot flags, the warehouse button listener, and a countdown. The
 * countdown is switched on with setCountWhetherTag and started with startTimeTick, and countDown
 * receives the remaining milliseconds.
 */
package com.pelmebex.sanguo.view.general.equipment;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IEquipmentView extends IGameViewBase{
	
	public boolean getIsShowWarDefendEqlist();
	/**
	 * 显示武将的列表
	 */
	public void showGeneralList();
	/**
	 * 显示武将的详细信息
	 */
	public void showGeneralInfo(int generalRawId);
	
	/**
	 * 选中指定武将
	 */
	void choiceGeneral(int generalRawId);
	
	/**
	 * 显示某种类型的装备的列表
	 */
	public void showEquipmentList(int type,boolean isShowWarDefendEqlist);
	
	public void startTipsAnim();
	
	/**
	 * 刷新tag红点装备列表tag标志更新
	 * @param tabNum
	 */
	public void setNewData(int tabNum);
	public void showEquipment(int tabNum);
	public void hideEquipment(int tabNum);
	
	void countDown(long millisUntilFinished);
	
	/**武将装备列表的界面右上角的仓库按钮*/
	public void setWarehouseOnClickListener(View.OnClickListener onClickListener);

	void freshView();

	/*
	 *盔甲穿戴倒计时功能 
	 */
	void setCountWhetherTag(boolean needCount);
	void startTimeTick();
}
