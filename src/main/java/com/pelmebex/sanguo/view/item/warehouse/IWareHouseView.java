/*
 * Declares what a warehouse screen must offer. It refreshes stored items, capacity and the
 * selected item, and records the outcome of single and batch sales. It registers click listeners
 * for the demote, sell, bind, buy-space and move-to-equipment buttons, and sets bind text and tip
 * flicker.
 */
package com.pelmebex.sanguo.view.item.warehouse;

import android.view.View;

import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * All members are abstract; implementers also satisfy IGameViewBase.
 */
public interface IWareHouseView extends IGameViewBase {

	/**
	 * 刷新仓库
	 */
	void RefreshWareHouse( int i );
	
	/**
	 * 刷新仓库容量
	 */
	void RefreshSpace();
	
	/**
	 * 记录出售装备后的信息
	 */
	void recordSellInfo( int eqType );
	
	/**
	 * 记录批量出售装备后的信息
	 */
	void recordBatchSellInfo( );
	
	/**
	 * 刷新选中的装备界面
	 */
	void RefreshEquipment( Equipment eq );
	
	  /**
     * 获取当前显示的装备
     * @return 装备
     */
    Equipment getCurrentEquipment();
    //降阶按钮OnclickListener
    void setDemoteButtonOnClickListener( View.OnClickListener onClickListener );
    //出售装备按钮OnclickListener
    void setSellButtonOnClickListener( View.OnClickListener onClickListener );
    //绑定按钮OnclickListener
    void setBindingButtonOnClickListener( View.OnClickListener onClickListener );
    //买仓库位按钮OnclickListener
    void setBuySpaceButtonOnClickListener( View.OnClickListener onClickListener );
    /**
     * 这里设置延迟发送绑定请求
     * @param message
     */
    void setBindBtnTV( String message );
    //立即绑定注册
    void SetBindEqTV( String message );
    /**
     * 仓库装备更换至用户的方法
     */
    void setWarehouse_to_equipOnclickListener( View.OnClickListener onClickListener );
    /**
     * 推迟tip闪烁
     */
    void changeFlicker();
}
