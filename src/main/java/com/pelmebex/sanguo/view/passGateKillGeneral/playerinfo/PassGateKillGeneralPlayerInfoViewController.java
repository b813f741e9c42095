/*
 * Controller for the pass-gate player info view, passing the view to its generic base and adding
 * nothing.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral.playerinfo;

import com.pelmebex.sanguo.view.GameViewControllerBase;

public class PassGateKillGeneralPlayerInfoViewController extends
		GameViewControllerBase<IPassGateKillGeneralPlayerInfoView>
{

	public PassGateKillGeneralPlayerInfoViewController(IPassGateKillGeneralPlayerInfoView iGameView)
	{
		super(iGameView);
	}
}
