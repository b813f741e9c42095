/*
 * Declares what a science screen view offers its controller: showing the science list and details,
 * wiring and running the upgrade button, and reporting the shown science and whether a ten-level
 * upgrade is chosen.
 */
package com.pelmebex.sanguo.view.general.science;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IScienceView extends IGameViewBase
{
	/**显示一个科技*/
    public void showOnceScience(int id);
	/**显示科技界面*/
	public void showScienceList();
	/**显示一个科技的详细信息*/
	public void showScienceInfo(short rawId);
	/**显示一个科技的详细信息,true显示做一级升级动画*/
	public void showScienceInfo(short rawId,Boolean isOne);
	public void selectScience(short rawId);
	public void recordScienceInfo(int showInfoId);
	
	public void startButtonAnim();
	public void setNewData(int tab);
	public void setUpgradeOnClickListener(android.view.View.OnClickListener listener);
	
	public void doUpgrade();
	public void setUpgradeSuccess();

	public boolean isBatchUpgrade();
	
	/**
	 * ScienceController casts this to short for upgrade request 815 and to look up the upgraded
	 * science's description.
	 */
	public int  getShowId();
	
	public void showGirlGuide();
	
	public void respUpgradeBtnCoords();//返回科技界面升级按钮坐标
}
