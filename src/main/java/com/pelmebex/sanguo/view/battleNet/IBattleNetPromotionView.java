package com.pelmebex.sanguo.view.battleNet;

import android.view.View;

import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 群雄逐鹿晋级赛
 * 
 */
public interface IBattleNetPromotionView extends IGameViewBase {

	/**
	 * 设定返回按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setExitButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 设定帮助按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setHelpButtonOnClickListener(View.OnClickListener listener);

	/**
	 * 设定群雄逐鹿进度按钮点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setProgressButtonOnClickListener(View.OnClickListener listener);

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
	 * 更新战况
	 */
	public void updateLog();

	/**
	 * 更新阵型
	 */
	public void updateFormation(FormationModelData formation);

	/**
	 * 更新
	 */
	public void update();

	/**
	 * 请求鲜花
	 */
	public void requestFlowers();

	/**
	 * 更新鲜花
	 * 
	 * @param count
	 *            数量
	 */
	public void updateFlowers(int count, int position);

	/**
	 * 设定左边鲜花点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setLeftFlowerOnClickListener(View.OnClickListener listener);

	/**
	 * 设定右边鲜花点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setRightFlowerOnClickListener(View.OnClickListener listener);

	/**
	 * 设定左边历史点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setLeftHistoryOnClickListener(View.OnClickListener listener);

	/**
	 * 设定右边历史点击监听器。
	 * 
	 * @param listener
	 *            点击监听器
	 */
	public void setRightHistoryOnClickListener(View.OnClickListener listener);

	/**
	 * Triggers the log for the left side; the meaning of "trigger" rests with the implementation.
	 */
	public void leftLogTrigger();

	/**
	 * Right-side counterpart of leftLogTrigger.
	 */
	public void rightLogTrigger();

	/**
	 * Teardown hook, separate from the listener setters; callers are expected to invoke it when
	 * the view is discarded.
	 */
	public void destroy();
}
