package com.pelmebex.sanguo.view.crossServerTeam.fight;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 战报对话框
 * 
 */
public interface IFightBattleReportResultDialog extends IGameViewBase {

}
