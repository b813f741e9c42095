package com.pelmebex.sanguo.view.killBoss;

import com.pelmebex.sanguo.model.killBoss.KillBossInspireModelData;
import com.pelmebex.sanguo.model.killBoss.KillBossModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 斩魔主界面
 * 
 */
public interface IKillBossView extends IGameViewBase {
	/**
	 * 设置免费清除CDbut的可用次数
	 * 
	 * @param clearCdTimes
	 */
	void setClearCdTimes(int clearCdTimes);

	/**
	 * 初次刷新添加界面
	 * 
	 * @param killBossModelData
	 *            主数据
	 */
	void init(KillBossModelData killBossModelData);

	/**
	 * 刷新鼓舞信息
	 * 
	 * @param killBossInspireModelData
	 *            鼓舞数据
	 */
	void refreshInspireInfo(KillBossInspireModelData killBossInspireModelData);

	/**
	 * 获取界面上boss名称
	 * 
	 * @return boss名称
	 */
	String getBossName();

	/**
	 * Shows a line of battle situation text on the boss screen.
	 */
	void playSituationReport(String text);
}
