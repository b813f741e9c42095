package com.pelmebex.sanguo.view.local;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 地区详细页面view层接口
 */
public interface ILocalDialogView extends IGameViewBase
{

	/**
	 * 设置详细
	 */
	public void setDetail(Bundle data);

	/**
	 * 设置挑战 button 点击事件
	 */
	public void setAttackButtonOnClickListener(View.OnClickListener l);

	/**
	 * 设置进城 点击事件
	 */
	public void setEnterButtonOnClickListener(View.OnClickListener l);

	/**
	 * 设置军旗 点击事件
	 */
	public void setFlagButtonOnClickListener(View.OnClickListener l);

	/**
	 * 设置留言 点击事件
	 */
	public void setMessageButtonOnClickListener(View.OnClickListener l);

	/**
	 * 设置vip 点击事件
	 */
	public void setVipButtonOnClickListener(View.OnClickListener l);

	/**
	 * 设置邮件 点击事件
	 */
	public void setMailButtonOnClickListener(View.OnClickListener l);

	/**
	 * 设置比较 点击事件
	 */
	public void setCompareButtonOnClickListener(View.OnClickListener l);

	/**
	 * 设置tips 点击事件
	 */
	public void setTipsOnClickListener(View.OnClickListener l);

	/**
	 * 设置留言View 显示隐藏
	 */
	public void setMessageVisibility(boolean bool);

	/**
	 * 获取 playerId
	 */
	public int getPlayerId();

	/**
	 * 获取 title
	 */
	public String getTitle();

	/**
	 * 获取照片
	 */
	public String getPhotoName();

	/**
	 * 更新旗帜和名字
	 */
	public void updateLocalInfoFlagName();

	/**
	 * 更新留言
	 */
	public void updateMessage();

}
