/*
 * Declares what the harem incorporate screen must do for its controller: refresh the shown
 * showgirl, formation and list, clear info, start the animation and show ids.
 */
package com.pelmebex.sanguo.view.harem.incorporate;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IIncorporateView extends IGameViewBase
{
	/**
	 * 刷新当前显示的仕女
	 */
	void refreshCurrentShowgirl();
	
	/**
	 * 刷新布阵
	 */
	void refreshFormation(int[] formation);
	
	/**
	 * 刷新仕女列表
	 */
	void refreshShowgirlList();

	/**
	 * 隐藏当前仕女
	 */
	void clearShowgirlInfo();

	/**
	 * 动画开始
	 */
	void startAnim();
	
	/**
	 * 生成有效id包括内有仕女和备选仕女
	 */
	void generateShowgirlId(int id);
	
	/**
	 * 显示正在合并的仕女
	 */
	void showIncorporateShowgirl(int id);
}
