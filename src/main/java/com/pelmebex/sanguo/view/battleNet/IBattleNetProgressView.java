package com.pelmebex.sanguo.view.battleNet;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

/**
 * 群雄逐鹿进度界面
 */
public interface IBattleNetProgressView extends IGameViewBase {

	/**
	 * 设定返回按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setExitButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 设定战报链接点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setReportLinkOnClickListener(View.OnClickListener listener);

	/**
	 * 设定历史链接点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setHistoryLinkOnClickListener(View.OnClickListener listener);

	/**
	 * 设定帮助按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setHelpButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 请求指定年份进度
	 * 
	 * @param year
	 *            年份
	 */
	public void request(int year);

	/**
	 * 更新进度表格
	 * 
	 * @param data
	 *            表格数据
	 * @param year
	 *            年份
	 */
	public void update(JSONArray data, String year);

	/**
	 * 获取年份
	 * 
	 * @return
	 */
	public int getSession();
}
