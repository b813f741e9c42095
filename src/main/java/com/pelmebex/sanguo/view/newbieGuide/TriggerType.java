package com.pelmebex.sanguo.view.newbieGuide;

/**
 * 引导触发类型及引导公用状态
 * 
 */
public class TriggerType {
	/**
	 * 引导锁屏消失的时间戳
	 */
	public static long endAnimTime = 0;
	/**
	 * 是否屏幕不能点击,true:屏幕不能点击, false: 屏幕可以点击.默认可以点击
	 */
	public static boolean ouTouchSceen = false;
	/**
	 * 画线NewbieGuideView,是否显示点击屏幕图样
	 */
	public static boolean ouShowTouch = false;
	/**
	 * 记录播放过的animate类型，用以区分播放哪些效果
	 */
	public static String[] black_plays = null;
	/**
	 * 是否显示气泡，默认显示气泡
	 */
	public static boolean isShowBetterbl = true;
	/**
	 * 新手引导完成，完成后触发
	 */
	public static final int GUIDE_FINISH = 5;

	/**
	 * 点击城池建筑
	 */
	public static final int CLICK_BUILDING = 1;

	/**
	 * 中断引导,从地球进入关卡，又返回城池
	 */
	public static final int WARPATH_MAP = 2;

	/**
	 * 触发引导,自动触发指定引导
	 */
	public static final int AUTO = 3;

	/**
	 * 点击按钮
	 */
	public static final int CLICK_BUTTON = 4;

}
