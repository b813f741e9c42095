package com.pelmebex.sanguo.view.battleNet;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 群雄逐鹿入口界面
 */
public interface IBattleNetEntranceView extends IGameViewBase {

	/**
	 * 响应点击事件
	 */
	public void onClick();

	/**
	 * 隐藏群雄逐鹿按钮
	 */
	public void hide();

	/**
	 * 显示群雄逐鹿按钮
	 */
	public void show();

	/**
	 * 显示群雄逐鹿按钮闪动效果
	 */
	public void showFlash();

	/**
	 * 隐藏群雄逐鹿按钮闪动效果
	 */
	public void hideFlash();

	/**
	 * 设定群雄逐鹿入口图片点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setIconOnClickListener(View.OnClickListener listener);
}
