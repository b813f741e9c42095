package com.pelmebex.sanguo.view.battleNet;

import android.view.View;

import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 群雄逐鹿报名界面
 */
public interface IBattleNetSignUpView extends IGameViewBase {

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
	 * 设定历史按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setHistoryLinkOnClickListener(View.OnClickListener listener);

	/**
	 * 设定立即报名按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setSignUpButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 设定编辑按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setFormationOnClickListener(View.OnClickListener listener);

	/**
	 * 设定同步按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setSyncButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 更新形象
	 * 
	 * @param formation
	 *            形象数据
	 */
	public void updateFormation(FormationModelData formation);
}
