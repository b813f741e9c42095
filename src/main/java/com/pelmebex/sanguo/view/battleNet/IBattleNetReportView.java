package com.pelmebex.sanguo.view.battleNet;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 群雄逐鹿战报界面
 */
public interface IBattleNetReportView extends IGameViewBase {

	/**
	 * 设定返回按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setExitButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 请求指定年份进度
	 * 
	 * @param year
	 *            年份
	 */
	public void request(int year);

	/**
	 * 清空界面
	 */
	public void empty();

	/**
	 * 更新战报
	 */
	public void update();

	/**
	 * 获取年份
	 * 
	 * @return
	 */
	public int getSession();
}
