package com.pelmebex.sanguo.view.battleNet;

import android.view.View;

import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 群雄逐鹿初赛
 */
public interface IBattleNetPreliminaryView extends IGameViewBase {

	/**
	 * 设定返回按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setExitButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 设定群雄逐鹿进度按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setProgressButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 设定帮助按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setHelpButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 更新战况
	 */
	public void updateBattleLog();

	/**
	 * 更新演武信息
	 */
	public void updateDuelData(DuelData data);
}
