package com.pelmebex.sanguo.view.crossServerTeam.fight;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 浮动武将tips
 * 
 */
public interface IFightPlayerInfoTipsView extends IGameViewBase {
	
}
