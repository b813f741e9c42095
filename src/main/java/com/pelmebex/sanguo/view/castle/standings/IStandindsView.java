/*
 * Contract a standings screen implements so its controller can attach the upgrade listener and
 * push score, tips and upgrade state.
 */
package com.pelmebex.sanguo.view.castle.standings;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IStandindsView extends IGameViewBase{
	
	public void setUpgradeOnClickListener(View.OnClickListener l); //升级
	public void setNewStandNum(int newNum);//设置当前战果
	public void setNewTips(String newTips);//更新升级提示
	public void setUpgradeData();

}
