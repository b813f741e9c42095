package com.pelmebex.sanguo.view.battleNet;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

/**
 * 群雄逐鹿历史记录界面
 */
public interface IBattleNetHistoryView extends IGameViewBase {

	/**
	 * 设定返回按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setReturnButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 设定上一页按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setPreviousButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 设定下一页按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setNextButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 更新
	 * 
	 * @param data
	 *            json数据
	 */
	public void update(JSONArray data);

	/**
	 * 通知数据已更新
	 */
	public void notifyDataSetChanged();

	/**
	 * 显示上一页
	 */
	public void previous();

	/**
	 * 显示下一页
	 */
	public void next();

	/**
	 * 设定来源界面
	 */
	public void setFrom(int from);

	/**
	 * 获取来源界面
	 * 
	 * @return
	 */
	public int getFrom();
}
