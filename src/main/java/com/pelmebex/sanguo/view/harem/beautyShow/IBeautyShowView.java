/*
 * Callbacks a beauty-show view exposes so that its controller can run dice animations and points,
 * refresh baskets and boxes, show box rewards, fill the event page with events and girl ids, and
 * toggle discount state.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBeautyShowView extends IGameViewBase
{

	void startDiceAnim();
	
	void setDicePoints(int dicePoints);
	
	void setReachDestinationStatues(int status);
	
	void stopDiceAnimOnSpecialTime();
	
	/*
	 * 更新行动力
	 */
	void setActionPoints(int actionPoints);
	/*
	 * 找到按钮加进度条
	 */
	void initProgress(int length);
	/*
	 * 收到购买骰子次数推送时刷新
	 */
	void setEnergyNum(int energy);
	/*
	 * 领取宝箱之后，刷新宝箱
	 */
	void updateBoxStatues();
	/*
	 * 刷新篮子
	 */
	void updateView();
	/*
	 * 刷新骰子
	 */
	void updateDiceStatues();
	/*
	 * 从事件页面回到主页面后，刷新宝箱可领状态
	 */
	void moveSceneEnd();
	/*
	 * 在事件页面刷新宝箱的打开和关闭状态
	 */
	void setIfCanGetBox(int money);
	/*
	 * 领取宝箱以后的提示信息
	 */
	void getBoxSuccess(int[] awards,int type,int money,int id);
	/*
	 * 刷新事件页面的点击内容
	 */
	void setEventId(int contentId);
	/*
	 * 设置秀女id
	 */
	void setGirlIds(int[] girlIds);
	
	/**
	 * Passes the event entries the event page should present.
	 */
	void showBeautyEvent(BeautyShowEvent[] events);

	void updateDiscountState(boolean eventOnly);
    
}
