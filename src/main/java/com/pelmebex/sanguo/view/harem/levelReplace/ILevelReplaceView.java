/*
 * Declares the level-replace screen actions that the controller calls: init, then heir info, then
 * the girl list when a heir arrives, and the success animation.
 */
package com.pelmebex.sanguo.view.harem.levelReplace;

import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface ILevelReplaceView extends IGameViewBase {
	
	/**
	 * 显示仕女传承人信息
	 * @param lreplaceGirl
	 */
	void showLevelReplaceShowgirlInfo(ShowGirl lreplaceGirl);
	
	/**
	 * 初始化左边仕女列表
	 */
	void initShowgirlList();
	
	/**
	 * 初始化
	 */
	void init();
	
	/**
	 * 显示传承完成信息
	 */
	void showReplaceSuccessMsg();
	
	/**
	 * 开始传承完成动画
	 */
	void startReplaceSuccessAnim();
}
