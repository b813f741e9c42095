package com.pelmebex.sanguo.view.crossServerTeam.fight;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 模拟战斗界面
 * 
 */
public interface IFightBattleShowView extends IGameViewBase {
}
