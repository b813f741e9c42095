/*
 * Marker interface for the pass-gate player info view, giving the controller its view type.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral.playerinfo;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPassGateKillGeneralPlayerInfoView extends IGameViewBase
{
	
}
