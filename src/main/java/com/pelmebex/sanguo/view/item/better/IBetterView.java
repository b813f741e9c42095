/*
 * Declares what an equipment upgrade screen must offer. It exposes the item in the upgrade slot
 * and refreshes for the warehouse, equipment and magic panels. It takes listeners for the upgrade
 * and sort buttons, answers checks such as batch mode, level overflow and the five-heart
 * selection, and handles gold and guide steps.
 */
package com.pelmebex.sanguo.view.item.better;

import android.view.View;

import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Every method is abstract and the interface also carries the IGameViewBase contract, so an
 * implementing view supplies all layout, animation and state behind these calls.
 */
public interface IBetterView extends IGameViewBase
{	
	//获取当前强化栏里的装备
	Equipment getCurrentEquipment();
    //刷新仓库界面(包括袋子里装备的刷新)
    void RefreshWareHouse();
    //刷新装备界面(头盔，衣服，书)
    void RefreshEquipment( Equipment equipment );
    /**
     * 让强化界面排序按钮变灰
     */
    void sortByUsed();
    //打开强化界面之后，升星按钮的动画
    void openBetterBtnAnim();
    /**
     * 设置强化成功播放的动画 
     */
	void setBetterSuccessAnim();
	/**
	 * 按钮选择够五颗心时，进度框和0/5变绿色
	 */
	boolean bothUpgradeToFive();
	//set升星按钮的OnclickListener
	void upBetterOnclickListener(View.OnClickListener listener);
	/**
	 * @param listener
	 * 排序按钮监听注册
	 */
	void sortOnClickListener(View.OnClickListener listener);
	/**
	 * @return
	 * 判断是否强化到1级
	 */
	boolean getIfDemoteToLevOne();
	//当前强化的是第几个数据（0， 1， 2）
	byte getCurrentMagic();
	//判断装备强化等级是否溢出
	boolean eqLevelOverFlow(Equipment equipment, int eqSort);
	/**
	 * 判断批量升星和单次升星
	 * @return  true批量升星，false包含单次升星
	 */
	boolean isBatchBatter();
	void respUpgradeBtnCoords();
	/**
	 * 刷新魔法栏
	 */
	void RefreshMagic();
	/**
	 * 强化英雄栏里坐骑秘籍书
	 */
	void respUpgradeBtnCoordsForHorse();
	/**
	 * 强化英雄栏选择坐骑
	 */
	void selectHorse();
	/**
	 * 强化英雄栏快速添加材料
	 */
	void selectWeapon(int index);
	/**
	 * 当dialog页面选择使用元宝时，清空dialog内勾选，并且恢复单个阶段提示。
	 */
	int  clearPrice();
	/**
	 * 当dialog页面选择使用元宝时，再改回页面时控制显示
	 */
	void useGoldTrue();
	/**
	 * 添加帮助引导的正式函数
	 */
	void openGuideLesson();
	/**
	 * 在使用引导宏调整完五颗心的位置之后，调用此方法，用来接收五颗心的坐标。
	 */
	void dealHorseGuide();
	/**
	 * 同步银币
	 */
	void updateSilver(int oldValue, int newValue);
	void CDInfoChange();
}
