/*
 * Declares the paging view of the local area: read the current page, city and highest page, fill
 * in detail and the page-switch labels, and take listeners for previous, next and page entry.
 */
package com.pelmebex.sanguo.view.local;

import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.List;

public interface ILocalPageView extends IGameViewBase
{

	/**
	 * 获取当前页码
	 */
	public int getPageId();

	/**
	 * 获取当前城市编号
	 */
	public int getCityId();

	/**
	 * 设置详细
	 */
	public void setDetail(int pageId, int cityId);

	/**
	 * 设置 切换页码
	 */
	public void setSwitchText(List<Integer> pageList, List<Integer> siliList, List<Integer> fourList);

	/**
	 * Takes a listener for IME editor actions on the view's page text field.
	 */
	public void setLocalPageOnEditorActionListener(TextView.OnEditorActionListener l);

	/**
	 * 设置上一页 按钮点击事件
	 */
	public void setPreviousButtonOnClickListener(View.OnClickListener l);

	/**
	 * 设置下一页 按钮点击事件
	 */
	public void setNextButtonOnClickListener(View.OnClickListener l);

	/**
	 * 获取 最大页码
	 */
	public int getMaxPage();

}
