/*
 * Lists what ConferController needs from the confer screen: installing the show and bind
 * listeners, reading the selected show girl and the bind-or-unbind mode, refreshing the bind state
 * and requesting formation updates.
 */
package com.pelmebex.sanguo.view.harem.confer;

import android.view.View;

import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IConferView extends IGameViewBase{
	/**
	 * 设置展示按钮点击事件
	 */
	public void setOnShowClickListener(View.OnClickListener onClickListener);
	/**
	 * 设置绑定按钮点击事件
	 */
	public void setOnBindClickListener(View.OnClickListener onClickListener);
	/**
	 * 请求更新后宫上阵信息
	 */
	public void requestUpdateFormation();
	/**
	 * 获取册封秀女类型
	 */
	public String getConferShowgirlType();
	/**
	 * 获取册封秀女名字
	 */
	public String getConferShowgirlName();

	/**
	 * The controller treats null as no girl selected and shows a toast instead of proceeding.
	 */
	public ShowGirl getCurrentShowGirl();
	/**
	 * 刷新绑定状态
	 */
	public void refreshBindState();
	/**
	 * 返回是绑定还是解绑
	 */
	public boolean isBindClick();
	/**
	 * 显示册封秀女列表
	 */
	public void showConferList();
}
