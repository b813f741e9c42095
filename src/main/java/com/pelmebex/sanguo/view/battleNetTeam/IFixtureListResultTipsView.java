/*
 * Adds no methods to IGameViewBase and serves only as a distinct type.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFixtureListResultTipsView extends IGameViewBase{

}
