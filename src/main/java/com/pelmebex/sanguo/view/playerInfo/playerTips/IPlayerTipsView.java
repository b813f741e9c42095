/*
 * Describes the player tips popup as its controller uses it: it receives a SimplePlayerInfo to
 * display.
 */
package com.pelmebex.sanguo.view.playerInfo.playerTips;

import com.pelmebex.sanguo.model.playerInfo.SimplePlayerInfo;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPlayerTipsView extends IGameViewBase {
	/** 显示玩家信息 */
	void updateTips(SimplePlayerInfo tips_simplePlayerInfo);
}
