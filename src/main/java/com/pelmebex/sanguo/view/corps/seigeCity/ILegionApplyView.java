package com.pelmebex.sanguo.view.corps.seigeCity;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Contract between the legion siege-apply panel and its controller: the controller installs click
 * listeners and asks the view to refresh castle, siege and tax info.
 */
public interface ILegionApplyView extends IGameViewBase {
	
	/**
	 * 设置城池点击事件
	 * @param l
	 */
	void setCastleOnClickListener(View.OnClickListener l);
	
	/**
	 * 设置征税按钮点击事件
	 * @param l
	 */
	void setTaxButtonOnClickListener(View.OnClickListener l);
	
	/**
	 * 设置攻击按钮点击事件
	 * @param l
	 */
	void setAtkButtonOnClickListener(View.OnClickListener l);
	
	/**
	 * 显示指定城池的信息
	 * @param castleId
	 */
	void updateCastleInfoById(int castleId);
	
	/**
	 * 获取点击城池Id
	 * @return
	 */
	int getSelectedCastleId();
	
	/**
	 * 是否是攻击者
	 * @param castleId
	 * @return
	 */
	boolean isAtkLegion(int castleId);
	
	/**
	 * 更新军团攻城信息
	 */
	public void updateSeigeInfo();
	
	/**
	 * 显示征税次数
	 */
	public void updateTaxationCount();
}
