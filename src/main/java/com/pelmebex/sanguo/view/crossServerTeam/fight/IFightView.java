/*
 * Callbacks that FightViewController calls after decoding server replies: fight system info,
 * attacker and defender data (defender may be null), battle-report sessions, order lists, and
 * integer counts taken from reply index 1.
 */
package com.pelmebex.sanguo.view.crossServerTeam.fight;

import com.pelmebex.sanguo.model.crossServerTeam.FightBattleModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FightSystemInfoModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFightView extends IGameViewBase {
	void loadFightSystemInfoData(FightSystemInfoModelData fightSystemInfoData);
	void loadFightData(FightBattleModelData atk,FightBattleModelData def);
	void showBattleReportResultDialog(SessionInfo[] session);
	// 更新调换顺序成功
	void updateSequenceSuccess(int matchTimes);
	// 更新阵型成功
	void updateFormationSuccess(int matchTimes);
	// 打开群英会调换顺序界面
	void openFightExchangeSequenceDialog(int[] orderList);
	// 关闭群英会交换顺序界面
	void closeFightExchangeSequenceDialog();
	// 显示自己的面板
	void showSelfFightInfo();
}
